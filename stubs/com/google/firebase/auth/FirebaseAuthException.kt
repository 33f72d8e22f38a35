// Stand-in for Firebase Auth for this build (not the real Firebase library).
package com.google.firebase.auth

/** Base of the failures that FirebaseAuth and FirebaseUser tasks report. */
open class FirebaseAuthException(message: String) : Exception(message)

/** The e-mail address or Google account already belongs to an account. */
class FirebaseAuthUserCollisionException(message: String) : FirebaseAuthException(message)

/** No account has that e-mail address. */
class FirebaseAuthInvalidUserException(message: String) : FirebaseAuthException(message)

/** The password does not match the account's. */
class FirebaseAuthInvalidCredentialsException(message: String) : FirebaseAuthException(message)
