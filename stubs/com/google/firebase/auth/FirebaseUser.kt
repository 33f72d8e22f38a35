// Stand-in for Firebase Auth for this build (not the real Firebase library).
package com.google.firebase.auth

import com.google.android.gms.tasks.Task

/** An account known to FirebaseAuth: a guest (isAnonymous) until linked to an e-mail or Google account. */
class FirebaseUser internal constructor(
    private val auth: FirebaseAuth,
    val uid: String,
    email: String?,
    isAnonymous: Boolean
) {
    @Volatile
    var email: String? = email
        internal set

    @Volatile
    var isAnonymous: Boolean = isAnonymous
        internal set

    /** No profile name is ever set in this stand-in. */
    val displayName: String? = null

    /** Attaches an e-mail/password or Google credential to this account, which stops being a guest. */
    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> = auth.link(this, credential)
}
