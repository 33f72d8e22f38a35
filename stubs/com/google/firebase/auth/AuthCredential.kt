// Stand-in for Firebase Auth for this build (not the real Firebase library).
package com.google.firebase.auth

/** A proof of identity handed to FirebaseAuth.signInWithCredential or FirebaseUser.linkWithCredential. */
abstract class AuthCredential internal constructor(val provider: String)

internal class EmailAuthCredential(val email: String, val password: String) : AuthCredential("password")

/** Identified by its Google ID token (or, without one, by its access token). */
internal class GoogleAuthCredential(val token: String) : AuthCredential("google.com")
