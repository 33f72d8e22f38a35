// Stand-in for Firebase Auth for this build (not the real Firebase library):
// accounts and the signed-in user live in memory for the running process.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlin.random.Random

class FirebaseAuth private constructor() {

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private class EmailAccount(val user: FirebaseUser, val password: String)

    private val lock = Any()
    private val accountsByEmail = HashMap<String, EmailAccount>()
    private val accountsByGoogleToken = HashMap<String, FirebaseUser>()
    private val listeners = ArrayList<AuthStateListener>()
    private var signedIn: FirebaseUser? = null

    val currentUser: FirebaseUser?
        get() = synchronized(lock) { signedIn }

    /**
     * Each call makes a new guest with a fresh uid, even when a guest is already signed in; the
     * real SDK returns the anonymous user already signed in.
     */
    fun signInAnonymously(): Task<AuthResult> {
        val guest = FirebaseUser(this, newUid(), null, true)
        return signedInAs(guest, isNewUser = true)
    }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val key = emailKey(email, password)
        val user = synchronized(lock) {
            if (accountsByEmail.containsKey(key)) {
                null
            } else {
                FirebaseUser(this, newUid(), key, false).also { accountsByEmail[key] = EmailAccount(it, password) }
            }
        } ?: return Tasks.forException(emailTaken())
        return signedInAs(user, isNewUser = true)
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val key = emailKey(email, password)
        val account = synchronized(lock) { accountsByEmail[key] }
            ?: return Tasks.forException(
                FirebaseAuthInvalidUserException("There is no account with this e-mail address.")
            )
        if (account.password != password) {
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("The password is wrong."))
        }
        return signedInAs(account.user, isNewUser = false)
    }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = when (credential) {
        is EmailAuthCredential -> signInWithEmailAndPassword(credential.email, credential.password)
        is GoogleAuthCredential -> {
            var isNew = false
            // Any token string is accepted without checking it with Google, and one token always
            // yields the same user; the real SDK has the token verified by the server.
            val user = synchronized(lock) {
                accountsByGoogleToken.getOrPut(credential.token) {
                    isNew = true
                    FirebaseUser(this, newUid(), null, false)
                }
            }
            signedInAs(user, isNew)
        }
        else -> Tasks.forException(FirebaseAuthException("Unsupported credential: ${credential.provider}."))
    }

    fun signOut() {
        synchronized(lock) { signedIn = null }
        notifyListeners()
    }

    fun addAuthStateListener(listener: AuthStateListener) {
        synchronized(lock) { listeners.add(listener) }
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        synchronized(lock) { listeners.remove(listener) }
    }

    /** Does the work of FirebaseUser.linkWithCredential. */
    internal fun link(user: FirebaseUser, credential: AuthCredential): Task<AuthResult> {
        val failure: Exception? = synchronized(lock) {
            when (credential) {
                is EmailAuthCredential -> {
                    val key = emailKey(credential.email, credential.password)
                    when {
                        accountsByEmail.containsKey(key) -> emailTaken()
                        user.email != null -> FirebaseAuthException("This account already has an e-mail address.")
                        else -> {
                            accountsByEmail[key] = EmailAccount(user, credential.password)
                            user.email = key
                            user.isAnonymous = false
                            null
                        }
                    }
                }
                is GoogleAuthCredential -> {
                    if (accountsByGoogleToken.containsKey(credential.token)) {
                        FirebaseAuthUserCollisionException("This Google account is already linked to another account.")
                    } else {
                        accountsByGoogleToken[credential.token] = user
                        user.isAnonymous = false
                        null
                    }
                }
                else -> FirebaseAuthException("Unsupported credential: ${credential.provider}.")
            }
        }
        return if (failure != null) {
            Tasks.forException(failure)
        } else {
            Tasks.forResult(AuthResult(user, AdditionalUserInfo(false)))
        }
    }

    /**
     * The returned task is already complete and listeners have run before it returns; real
     * Firebase tasks complete later, after a server round trip.
     */
    private fun signedInAs(user: FirebaseUser, isNewUser: Boolean): Task<AuthResult> {
        synchronized(lock) { signedIn = user }
        notifyListeners()
        return Tasks.forResult(AuthResult(user, AdditionalUserInfo(isNewUser)))
    }

    private fun notifyListeners() {
        val snapshot = synchronized(lock) { listeners.toList() }
        snapshot.forEach { it.onAuthStateChanged(this) }
    }

    /** Like the real SDK, empty e-mails or passwords are rejected at the call, not in the task. */
    private fun emailKey(email: String, password: String): String {
        require(email.isNotEmpty()) { "The e-mail address must not be empty." }
        require(password.isNotEmpty()) { "The password must not be empty." }
        return email.lowercase()
    }

    private fun emailTaken() =
        FirebaseAuthUserCollisionException("The e-mail address is already used by another account.")

    private fun newUid(): String = buildString {
        repeat(28) { append(UID_CHARS[Random.nextInt(UID_CHARS.length)]) }
    }

    companion object {
        private const val UID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
