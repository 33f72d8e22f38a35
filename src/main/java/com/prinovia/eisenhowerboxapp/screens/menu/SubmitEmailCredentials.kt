/*
 * Returns keyboard actions that, on any IME action, link the current account to an email and
 * password credential through the view model. onComplete runs from the view model's callback, not
 * straight after the key press.
 */
package com.prinovia.eisenhowerboxapp.screens.menu

import android.content.Context

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.google.firebase.auth.EmailAuthProvider
import com.prinovia.eisenhowerboxapp.screens.login.LoginScreenViewModel

@Composable
internal fun SubmitEmailCredentials(
    valid: Boolean,
    email: MutableState<String>,
    password: MutableState<String>,
    viewModel: LoginScreenViewModel,
    context: Context,
    onComplete:() -> Unit
): KeyboardActions = KeyboardActions {
    // valid is captured when the actions are built, so the key press uses the value from the last
    // recomposition; if false it does nothing.
    if (!valid) return@KeyboardActions
    // Both values are trimmed, so leading or trailing spaces in the password are dropped too.
    viewModel.linkWithEmailAndPassword(
        EmailAuthProvider.getCredential(
            email.value.trim(),
            password.value.trim()
        ),
        context
    ) {
        onComplete()
    }
}
