package com.prinovia.eisenhowerboxapp.repository

import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.firebase.auth.AuthCredential
import com.prinovia.eisenhowerboxapp.model.Response
import kotlinx.coroutines.flow.Flow

interface AuthRepository {
    fun oneTapSignInWithGoogle(): Flow<Response<BeginSignInResult>>

    fun oneTapSignUpWithGoogle(): Flow<Response<BeginSignInResult>>

    /** Success(true) for a user signed in for the first time, Success(false) for a known one. */
    fun firebaseSignInWithGoogle(googleCredential: AuthCredential): Flow<Response<Boolean>>

    fun createUserInFirestore(): Flow<Response<Boolean>>

    /** True while a user is signed in. */
    val firebaseAuthState: Flow<Boolean>
}
