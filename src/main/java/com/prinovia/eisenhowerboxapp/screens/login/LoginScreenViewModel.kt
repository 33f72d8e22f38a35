/*
 * Holds the login screen's sign-in state and actions. One-tap sign-in and sign-up, Google
 * credential sign-in and Firestore user creation each collect a repository flow in viewModelScope
 * and write every emitted value into a Compose State the UI reads. Email/password, anonymous and
 * account-linking actions call FirebaseAuth directly and report back through caller callbacks and
 * toasts. Connectivity changes are folded into the base view model's InternetState from
 * construction on. The loading LiveData is shared state that keeps account creation from starting
 * twice at once.
 */
package com.prinovia.eisenhowerboxapp.screens.login

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.prinovia.eisenhowerboxapp.R
import com.prinovia.eisenhowerboxapp.internet_connection.ConnectionState
import com.prinovia.eisenhowerboxapp.internet_connection.ConnectivityObserver
import com.prinovia.eisenhowerboxapp.internet_connection.state.InternetState
import com.prinovia.eisenhowerboxapp.model.EUser
import com.prinovia.eisenhowerboxapp.model.Response
import com.prinovia.eisenhowerboxapp.repository.AuthRepository
import com.prinovia.eisenhowerboxapp.screens.BaseViewModel
import com.prinovia.eisenhowerboxapp.utils.findActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class LoginScreenViewModel @Inject constructor(
    private val repo: AuthRepository,
    val oneTapClient: SignInClient,
    private val connectivityObserver: ConnectivityObserver
) : BaseViewModel<InternetState>(InternetState()) {

    /**
     * Init blocks and property initializers run in textual order, so observation starts before the
     * fields below exist; it uses only the constructor's observer and the base state.
     */
    init {
        observeConnectivity()
    }

    /**
     * Each Response state starts as Success with null data, so the UI sees an idle success until
     * the matching call collects its first value.
     */
    private val _oneTapSignInState = mutableStateOf<Response<BeginSignInResult>>(Response.Success(null))
    val oneTapSignInState: State<Response<BeginSignInResult>> = _oneTapSignInState

    private val _oneTapSignUpState = mutableStateOf<Response<BeginSignInResult>>(Response.Success(null))
    val oneTapSignUpState: State<Response<BeginSignInResult>> = _oneTapSignUpState

    private val _signInState = mutableStateOf<Response<Boolean>>(Response.Success(null))
    val signInState: State<Response<Boolean>> = _signInState

    private val _createUserState = mutableStateOf<Response<Boolean>>(Response.Success(null))
    val createUserState: State<Response<Boolean>> = _createUserState

    private val auth: FirebaseAuth = Firebase.auth

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * Every call launches a new collector; calling twice leaves two coroutines writing into the
     * same state until their flows end or the view model is cleared.
     */
    fun oneTapSignIn(): Job =
        viewModelScope.launch {
            repo.oneTapSignInWithGoogle().collect { state ->
                _oneTapSignInState.value = state
            }
        }

    fun createUser(): Job =
        viewModelScope.launch {
            repo.createUserInFirestore().collect { state ->
                _createUserState.value = state
            }
        }

    fun oneTapSignUp(): Job =
        viewModelScope.launch {
            repo.oneTapSignUpWithGoogle().collect { state ->
                _oneTapSignUpState.value = state
            }
        }

    fun signInWithGoogle(googleCredential: AuthCredential) = viewModelScope.launch {
        repo.firebaseSignInWithGoogle(googleCredential).collect { state ->
            _signInState.value = state
        }
    }

    // A new LiveData is built on every access
    val authState: LiveData<Boolean>
        get() = liveData(Dispatchers.IO) {
            // The builder block runs on the IO dispatcher once the LiveData gets an active
            // observer, forwarding each auth-state value from the repository flow.
            repo.firebaseAuthState.collect {
                emit(it)
            }
        }

    fun signInWithEmailAndPassword(
        email: String,
        password: String,
        context: Context,
        home: () -> Unit
    ) =
        viewModelScope.launch {
            // The try only covers exceptions thrown while starting the sign-in; a rejected
            // password arrives as an unsuccessful task in the listener, which shows the same
            // toast.
            try {
                auth.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener() { task ->
                        if (task.isSuccessful) {
                            home()
                        } else {
                            Toast.makeText(
                                context, R.string.password_wrong, Toast.LENGTH_LONG
                            ).show()
                        }
                    }
            } catch (e: Exception) {
                Toast.makeText(
                    context, R.string.password_wrong, Toast.LENGTH_LONG
                ).show()
            }

        }

    fun createUserWithEmailAndPassword(
        email: String,
        password: String,
        context: Context,
        home: () -> Unit
    ) {
        // Loading starts as false, so the first call proceeds; while a creation is pending,
        // further calls do nothing.
        if (_loading.value == false) {
            _loading.value = true
            auth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener() { task ->
                    if (task.isSuccessful) {
                        // Takes the text before the first '@' of the new user's email as the
                        // display name; if the email is null the name is null.
                        val displayName = task.result?.user?.email?.split('@')?.get(0)
                        createUser(displayName,home)
                    } else {
                        Toast.makeText(
                                context,
                                context.getString(R.string.something_went_wrong),
                                Toast.LENGTH_LONG
                            )
                            .show()
                    }
                    // Runs after either branch, so loading clears once the Auth task completes,
                    // before the Firestore write started by createUser finishes.
                    _loading.value = false
                }
        }
    }

    private fun createUser(displayName: String?, onComplete: () -> Unit) {
        // toString on a null uid or display name yields the text "null", not an empty string.
        val userId = auth.currentUser?.uid.toString()
        val user = EUser(
            null,
            userId = userId,
            displayName = displayName.toString(),
            email = auth.currentUser?.email ?: ""
        ).toMap()
        // onComplete fires when the Firestore add finishes whether it succeeded or failed, so
        // navigation happens either way.
        FirebaseFirestore.getInstance().collection("users")
            .add(user)
            .addOnCompleteListener {
                onComplete()
            }
    }

    /**
     * On success the current user becomes an anonymous account, which the linking methods below
     * can later attach a credential to.
     */
    fun anonymousLogin(context: Context, onComplete: () -> Unit) {
        auth.signInAnonymously().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                onComplete()
            } else {
                Toast.makeText(
                        context,
                        context.getString(R.string.auth_failed), Toast.LENGTH_SHORT
                    ).show()
            }
        }
    }

    fun linkWithEmailAndPassword(
        credential: AuthCredential,
        context: Context,
        onDone: () -> Unit
    ) {
        val activity = context.findActivity()
        // Both !! operators throw if no user is signed in or the context has no activity; the
        // activity-scoped listener is removed when that activity stops.
        auth.currentUser!!.linkWithCredential(credential)
            .addOnCompleteListener(activity!!) { task ->
                if (task.isSuccessful) {
                    onDone()
                } else {
                    Toast.makeText(
                            context,
                            context.getString(R.string.linking_failed), Toast.LENGTH_SHORT
                        ).show()
                }
            }
    }

    fun linkWithGmail(
        credential: AuthCredential,
        context: Context,
        isSuccess: () -> Unit
    ) {
        auth.currentUser!!.linkWithCredential(credential)
            .addOnCompleteListener(context.findActivity()!!) { task ->
                if (task.isSuccessful) {
                    isSuccess()
                } else {
                    Toast.makeText(
                            context,
                            context.getString(R.string.linking_failed), Toast.LENGTH_SHORT
                        ).show()
                }
            }
    }

    /**
     * Repeated connection states are dropped, each change maps to true only for Available, and the
     * result is copied into InternetState; collection ends when viewModelScope is cancelled.
     */
    private fun observeConnectivity() {
        connectivityObserver.connectionState
            .distinctUntilChanged()
            .map { it == ConnectionState.Available }
            .onEach { isConnected ->
                setState { copy(isConnected) }
            }
            .launchIn(viewModelScope)
    }
}
