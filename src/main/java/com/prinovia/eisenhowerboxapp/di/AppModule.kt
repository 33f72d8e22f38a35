/*
 * Tells Hilt how to build the Firebase, Google sign-in, repository and connectivity objects for
 * the singleton component. No provider is scoped, so each injection runs its method again.
 * Firebase.auth and FirebaseFirestore.getInstance() return their shared default instances, while
 * the requests, the observer and AuthRepositoryImpl are built anew. The two BeginSignInRequest
 * bindings are told apart by the companion's @Named strings, which AuthRepositoryImpl's
 * constructor uses as well.
 */
package com.prinovia.eisenhowerboxapp.di

import android.app.Application
import android.content.Context
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.prinovia.eisenhowerboxapp.R
import com.prinovia.eisenhowerboxapp.data.repository.AuthRepositoryImpl
import com.prinovia.eisenhowerboxapp.internet_connection.ConnectivityObserver
import com.prinovia.eisenhowerboxapp.internet_connection.NetworkConnectivityObserver
import com.prinovia.eisenhowerboxapp.repository.AuthRepository
import com.prinovia.eisenhowerboxapp.repository.FireRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    fun provideFirebaseAuth(): FirebaseAuth = Firebase.auth

    @Provides
    fun provideFirebaseFirestore(): FirebaseFirestore = FirebaseFirestore.getInstance()

    /** The signed-in user's tasks, where the screens write them. */
    @Provides
    fun provideFireDataRepository(): FireRepository = FireRepository(
        FirebaseFirestore.getInstance().collection("users")
            .document(FirebaseAuth.getInstance().currentUser?.uid.toString())
            .collection("tasks")
    )

    /**
     * Root users collection; AuthRepositoryImpl writes one document per uid into it.
     */
    @Provides
    fun provideUsersRef(db: FirebaseFirestore): CollectionReference = db.collection("users")

    /**
     * Built on the application context from ApplicationContextModule, so the client holds no
     * activity.
     */
    @Provides
    fun provideOneTapClient(@ApplicationContext context: Context): SignInClient =
        Identity.getSignInClient(context)

    /**
     * Sign-in request: only authorized accounts are offered, and auto-select is on, so a single
     * matching account can be chosen without the account picker.
     */
    @Provides
    @Named(SIGN_IN_REQUEST)
    fun provideSignInRequest(app: Application): BeginSignInRequest = googleRequest(app, true)

    /**
     * Sign-up request: every account is listed and auto-select stays off, so the user always picks
     * one.
     */
    @Provides
    @Named(SIGN_UP_REQUEST)
    fun provideSignUpRequest(app: Application): BeginSignInRequest = googleRequest(app, false)

    /**
     * Requests an ID token for the same web_client_id the one-tap requests use, plus the e-mail
     * address, so both sign-in paths yield tokens for one server client.
     */
    @Provides
    fun provideGoogleSignInOptions(app: Application): GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(app.getString(R.string.web_client_id))
            .requestEmail()
            .build()

    @Provides
    fun provideGoogleSignInClient(app: Application, options: GoogleSignInOptions): GoogleSignInClient =
        GoogleSignIn.getClient(app, options)

    @Provides
    fun provideAuthRepository(
        auth: FirebaseAuth,
        oneTapClient: SignInClient,
        @Named(SIGN_IN_REQUEST) signInRequest: BeginSignInRequest,
        @Named(SIGN_UP_REQUEST) signUpRequest: BeginSignInRequest,
        signInClient: GoogleSignInClient,
        usersRef: CollectionReference
    ): AuthRepository =
        AuthRepositoryImpl(auth, oneTapClient, signInRequest, signUpRequest, signInClient, usersRef)

    /**
     * Because it is given the Application, the observer's ConnectivityManager lookup ties it to no
     * screen.
     */
    @Provides
    fun provideConnectivityObserver(application: Application): ConnectivityObserver =
        NetworkConnectivityObserver(application)

    /** Sign-in offers only accounts used here before; sign-up offers every Google account. */
    private fun googleRequest(app: Application, authorizedOnly: Boolean): BeginSignInRequest =
        BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(app.getString(R.string.web_client_id))
                    .setFilterByAuthorizedAccounts(authorizedOnly)
                    .build()
            )
            .setAutoSelectEnabled(authorizedOnly)
            .build()

    /**
     * The providers and AuthRepositoryImpl both refer to these constants, so changing a value
     * keeps the bindings matched.
     */
    companion object {
        const val SIGN_IN_REQUEST = "signInRequest"
        const val SIGN_UP_REQUEST = "signUpRequest"
    }
}
