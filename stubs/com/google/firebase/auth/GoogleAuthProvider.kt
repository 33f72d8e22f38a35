// Stand-in for Firebase Auth for this build (not the real Firebase library).
package com.google.firebase.auth

class GoogleAuthProvider private constructor() {
    companion object {
        @JvmStatic
        fun getCredential(idToken: String?, accessToken: String?): AuthCredential {
            val token = idToken ?: accessToken
            require(!token.isNullOrEmpty()) { "A Google credential needs an ID token or an access token." }
            return GoogleAuthCredential(token)
        }
    }
}
