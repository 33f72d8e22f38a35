/*
 * Performs Google sign-in with Firebase. The one-tap calls ask the Identity client to begin
 * sign-in with the matching named request. firebaseSignInWithGoogle exchanges the resulting
 * credential with FirebaseAuth, and createUserInFirestore stores the current user under
 * users/{uid}. Each of these returns a cold flow from response(), so nothing runs until it is
 * collected and every collection repeats the work. firebaseAuthState, by contrast, stays open for
 * as long as it is collected.
 */
package com.prinovia.eisenhowerboxapp.data.repository

import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.prinovia.eisenhowerboxapp.di.AppModule
import com.prinovia.eisenhowerboxapp.model.EUser
import com.prinovia.eisenhowerboxapp.model.Response
import com.prinovia.eisenhowerboxapp.repository.AuthRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

class AuthRepositoryImpl @Inject constructor(
    private val auth: FirebaseAuth,
    private val oneTapClient: SignInClient,
    @Named(AppModule.SIGN_IN_REQUEST) private val signInRequest: BeginSignInRequest,
    @Named(AppModule.SIGN_UP_REQUEST) private val signUpRequest: BeginSignInRequest,
    private val signInClient: GoogleSignInClient,
    private val usersRef: CollectionReference
) : AuthRepository {

    /**
     * A failed Task makes await() throw, and response() reports that as Failure.
     */
    override fun oneTapSignInWithGoogle() = response { oneTapClient.beginSignIn(signInRequest).await() }

    override fun oneTapSignUpWithGoogle() = response { oneTapClient.beginSignIn(signUpRequest).await() }

    override fun firebaseSignInWithGoogle(googleCredential: AuthCredential) = response {
        // Without additionalUserInfo the user counts as known, which gives false.
        auth.signInWithCredential(googleCredential).await().additionalUserInfo?.isNewUser ?: false
    }

    override fun createUserInFirestore() = response {
        // With nobody signed in nothing is written, yet the result is still Success(true).
        auth.currentUser?.let { user ->
            val record = EUser(null, user.uid, user.displayName.toString(), user.email ?: "").toMap()
            // The uid is the document id, so calling this again overwrites that user's record
            // instead of adding a new one.
            usersRef.document(user.uid).set(record).await()
        }
        true
    }

    override val firebaseAuthState: Flow<Boolean> = callbackFlow {
        val listener = FirebaseAuth.AuthStateListener { trySend(it.currentUser != null) }
        auth.addAuthStateListener(listener)
        awaitClose { auth.removeAuthStateListener(listener) }
    }

    /** Loading, then Success with the block's value, or Failure with what it threw. */
    private fun <T> response(block: suspend () -> T): Flow<Response<T>> = flow {
        emit(Response.Loading)
        emit(
            try {
                Response.Success(block())
            } catch (e: Exception) {
                Response.Failure(e)
            }
        )
    }
}
