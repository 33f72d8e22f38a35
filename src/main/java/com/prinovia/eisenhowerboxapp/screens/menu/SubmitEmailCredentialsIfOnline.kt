/*
 * Returns a click handler that links an email and password credential only when connectivity is
 * confirmed, then hides the soft keyboard. Unlike SubmitEmailCredentials it checks no validity
 * flag, only the internet state, and it reads that state and the field values when clicked.
 */
package com.prinovia.eisenhowerboxapp.screens.menu

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.google.firebase.auth.EmailAuthProvider
import com.prinovia.eisenhowerboxapp.internet_connection.state.InternetState
import com.prinovia.eisenhowerboxapp.screens.login.LoginScreenViewModel

@ExperimentalComposeUiApi
@Composable
internal fun SubmitEmailCredentialsIfOnline(
    email: MutableState<String>,
    password: MutableState<String>,
    viewModel: LoginScreenViewModel,
    context: Context,
    keyboardController: SoftwareKeyboardController?,
    internetState: State<InternetState>,
    onComplete: () -> Unit
): () -> Unit = {
    if (internetState.value.isConnectivityAvailable == true) {
        // onComplete is passed as the view model's callback, so it runs when linking finishes, not
        // during the click.
        viewModel.linkWithEmailAndPassword(
            EmailAuthProvider.getCredential(
                email.value.trim(),
                password.value.trim()
            ),
            context
        ) {
            onComplete()
        }
        // The keyboard is hidden right after linking starts, without waiting for it to finish;
        // when offline it stays open, and a null controller skips this step.
        keyboardController?.hide()
    }
}
