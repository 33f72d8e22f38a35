// Stand-in for Firebase Auth for this build (not the real Firebase library).
package com.google.firebase.auth

/** isNewUser is true when the sign-in just created the account. */
class AdditionalUserInfo internal constructor(val isNewUser: Boolean)
