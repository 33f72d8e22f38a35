/*
 * Drives the login screen, where a user can go to email sign-in, start Google One Tap sign-in, or
 * enter as a guest. EisenLoginScreen draws LoginScreenContent and then reacts to four view-model
 * states in order: one-tap sign-in, one-tap sign-up, Firebase sign-in and user creation. A
 * successful one-tap begin result is turned into an IntentSenderRequest by launchSignIn and
 * started through the activity-result launcher. The launcher's callback exchanges the returned ID
 * token for a Firebase credential, which feeds signInState. signInState then leads to either
 * createUser or the home screen, and a true createUserState leads to the welcome screen.
 */
package com.prinovia.eisenhowerboxapp.screens.login

import android.app.Activity.RESULT_OK
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.GoogleAuthProvider
import com.prinovia.eisenhowerboxapp.R
import com.prinovia.eisenhowerboxapp.components.ConnectivityStatus
import com.prinovia.eisenhowerboxapp.components.EisenhowerLogo
import com.prinovia.eisenhowerboxapp.components.ProgressBar
import com.prinovia.eisenhowerboxapp.internet_connection.utils.collectState
import com.prinovia.eisenhowerboxapp.model.Response
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens
import com.prinovia.eisenhowerboxapp.ui.theme.surfaceColor

@ExperimentalComposeUiApi
@Composable
fun EisenLoginScreen(navController: NavHostController, model: LoginScreenViewModel = hiltViewModel()) {
    Scaffold(
        content = { padding ->
            LoginScreenContent(padding, navController, model) { model.oneTapSignIn() }
        }
    )
    // Captured here because the result callback runs outside composition, where LocalContext
    // cannot be read, and the toast needs a Context.
    val context = LocalContext.current
    // Registered on every composition before any state branch uses it, so both the sign-in and
    // sign-up branches pass the same remembered launcher to launchSignIn.
    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartIntentSenderForResult(),
            onResult = { result ->
                if (result.resultCode == RESULT_OK) {
                    // Only a RESULT_OK result reaches this block, so a cancelled or dismissed One
                    // Tap sheet does nothing.
                    try {
                        // getSignInCredentialFromIntent throws ApiException when the intent holds
                        // no usable credential, and the catch below turns that into a toast.
                        val credential = model.oneTapClient.getSignInCredentialFromIntent(result.data)
                        // The Google ID token alone is enough to build the Firebase credential, so
                        // the access-token argument is null.
                        val googleCredentials = GoogleAuthProvider.getCredential(credential.googleIdToken, null)
                        model.signInWithGoogle(googleCredentials)
                    } catch (it: ApiException) {
                        print(it)
                        Toast.makeText(context, context.getString(R.string.something_went_wrong),
                            Toast.LENGTH_LONG).show()
                    }
                }
            })


    // Sign-in starts here with the oneTap registered user and new user will be registered
    when (val signInState = model.oneTapSignInState.value){
        is Response.Loading -> ProgressBar()
        is Response.Success -> signInState.data?.let{
            // Keyed on the BeginSignInResult, so recomposition with the same result does not
            // relaunch the sheet, but a new result does.
            LaunchedEffect(key1 = it){
                launchSignIn(launcher, it)
            }
        }
        is Response.Failure -> signInState.e?.let{e ->
            LaunchedEffect(key1 = Unit){
                print(e)
                // Falls back to one-tap sign-up only when the failure message equals this exact
                // text; any other sign-in failure is only printed.
                if (e.message == "16: Cannot find a matching credential.")
                    model.oneTapSignUp()
            }
        }
    }

    // Mirrors the sign-in branch: a successful sign-up begin result is launched through the same
    // launcher, so its outcome also ends in signInWithGoogle.
    when (val signUpState = model.oneTapSignUpState.value){
        is Response.Loading -> ProgressBar()
        is Response.Success -> signUpState.data?.let{
            LaunchedEffect(key1 = it){
                launchSignIn(launcher, it)
            }
        }
        is Response.Failure -> signUpState.e?.let{e ->
            LaunchedEffect(key1 = Unit){
                print(e)
            }
        }
    }

    // The Boolean carried by a successful sign-in picks the next step: true runs createUser, false
    // goes straight to the home screen.
    val signInResponse = model.signInState.value
    when(signInResponse) {
        is Response.Loading -> ProgressBar()
        is Response.Success -> signInResponse.data?.let {
            if (it) {
                // Keyed on the Boolean, so createUser runs once for this result rather than on
                // every recomposition.
                LaunchedEffect(it) { model.createUser() }
            } else {
                LaunchedEffect(Unit) {
                    navController.navigate(EisenhowerScreens.EisenHomeScreen.name) {
                        // Popping LoginScreen inclusively removes it from the back stack, so
                        // pressing back from home does not return to login.
                        popUpTo(EisenhowerScreens.LoginScreen.name){
                            inclusive = true
                        }
                    }
                }
            }
        }
        is Response.Failure -> signInResponse.e?.let {
            LaunchedEffect(Unit) { print(it) }
        }
    }

    // Only a true result navigates; false leaves the user on this screen without a message.
    when(val registeredUserResponse = model.createUserState.value) {
        is Response.Loading -> ProgressBar()
        is Response.Success -> registeredUserResponse.data?.let {
            if (it) {
                LaunchedEffect(Unit) {
                    navController.navigate(EisenhowerScreens.WelcomeScreen.name){
                        popUpTo(EisenhowerScreens.LoginScreen.name){
                            inclusive = true
                        }
                    }
                }
            }
        }
        is Response.Failure -> registeredUserResponse.e?.let {
            LaunchedEffect(Unit) { print(it) }
        }
    }
}

/**
 * Wraps the pending intent's IntentSender from the begin result in a request the
 * StartIntentSenderForResult launcher accepts.
 */
private fun launchSignIn(launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>, it: BeginSignInResult){
    val intentSenderRequest = IntentSenderRequest.Builder(it.pendingIntent.intentSender).build()
    launcher.launch(intentSenderRequest)
}

@ExperimentalComposeUiApi
@Composable
fun LoginScreenContent(
    padding: PaddingValues,
    navController: NavHostController,
    viewModel: LoginScreenViewModel,
    oneTapSignIn: () -> Unit
){
    // The collected state's isConnectivityAvailable is nullable, and each button below acts only
    // when it is exactly true, so null (not yet known) disables them like false.
    val state = viewModel.collectState()
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding),
        color = MaterialTheme.colors.surfaceColor
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
            // The connectivity banner is shown only once a connectivity value exists.
            state.value.isConnectivityAvailable?.let { ConnectivityStatus(it) }
            EisenhowerLogo(modifier = Modifier.padding(top = 12.dp, bottom = 16.dp), fontWeight = FontWeight.ExtraBold)
            Spacer(modifier = Modifier.height(30.dp))
            Surface(
                modifier = Modifier
                    .clickable {
                        // We go to email sign in screen
                        if (state.value.isConnectivityAvailable == true) {
                            // Pushed without popping, so back from the email screen returns here.
                            navController.navigate(EisenhowerScreens.LoginWithEmailScreen.name)
                        }
                    }
                    .fillMaxWidth(0.9f),
                shape = CircleShape,
                color = Color.Red,
            ) {
                Text(
                    text = stringResource(id = R.string.sign_in_with_email),
                    modifier = Modifier
                        .padding(
                            start = 20.dp,
                            top = 24.dp,
                            end = 20.dp,
                            bottom = 24.dp
                        )
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.ExtraBold,
                    color = Color.White
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            val signIn = stringResource(id = R.string.sign_in_google)
            // The lambda reads state.value at click time, so it checks current connectivity. It is
            // rebuilt only when the state holder or the oneTapSignIn lambda changes identity.
            val action: () -> Unit = remember(state, oneTapSignIn) {
                { if (state.value.isConnectivityAvailable == true) oneTapSignIn() }
            }
            GoogleSignInButton(text = signIn, onClick = action)
            Spacer(modifier = Modifier.height(20.dp))
            val context = LocalContext.current
            Surface(
                modifier = Modifier
                    .clickable {
                        if (state.value.isConnectivityAvailable == true) {
                            // anonymousLogin takes a Context and a completion callback. The
                            // navigation to the welcome screen runs inside that callback, and it
                            // drops LoginScreen from the back stack.
                            viewModel.anonymousLogin(
                                context
                            ) {
                                navController.navigate(EisenhowerScreens.WelcomeScreen.name) {
                                    popUpTo(EisenhowerScreens.LoginScreen.name) {
                                        inclusive = true
                                    }
                                }
                            }
                        }
                    }
                    .fillMaxWidth(0.9f),
                shape = CircleShape,
                color = Color.Gray,
            ) {
                Text(
                    text = stringResource(id = R.string.guest_login),
                    modifier = Modifier
                        .padding(
                            start = 20.dp,
                            top = 24.dp,
                            end = 20.dp,
                            bottom = 24.dp
                        )
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.ExtraBold,
                    color = Color.White
                )
            }
        }
    }
}
