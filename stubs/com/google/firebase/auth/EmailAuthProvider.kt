// Stand-in for Firebase Auth for this build (not the real Firebase library).
package com.google.firebase.auth

class EmailAuthProvider private constructor() {
    companion object {
        @JvmStatic
        fun getCredential(email: String, password: String): AuthCredential =
            EmailAuthCredential(email, password)
    }
}
