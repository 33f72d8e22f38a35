// Stand-in for Firebase Auth for this build (not the real Firebase library).
package com.google.firebase.auth

/** What a successful sign-in, sign-up or link hands back. */
class AuthResult internal constructor(
    val user: FirebaseUser?,
    val additionalUserInfo: AdditionalUserInfo?
)
