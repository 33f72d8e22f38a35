/*
 * Builds the e-mail form. Field values and the create-account toggle live in rememberSaveable
 * state, so they survive configuration changes. The view model's loading LiveData disables the
 * password field and the button. The submit button calls sign-in or account creation depending on
 * the toggle, passing the trimmed credentials, the context and the home navigation lambda.
 */
package com.prinovia.eisenhowerboxapp.screens.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.asFlow
import androidx.navigation.NavHostController
import com.prinovia.eisenhowerboxapp.R
import com.prinovia.eisenhowerboxapp.components.EisenhowerLogo
import com.prinovia.eisenhowerboxapp.components.EmailInput
import com.prinovia.eisenhowerboxapp.components.PasswordInput
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens
import com.prinovia.eisenhowerboxapp.ui.theme.surfaceColor

/**
 * Signs in with an e-mail and password, or creates that account; both go home on success.
 */
@Composable
fun LoginWithEmailScreen(navController: NavHostController, model: LoginScreenViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // false means sign-in mode; the link under the button flips it.
    val createAccount = rememberSaveable { mutableStateOf(false) }
    val email = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    val passwordVisibility = rememberSaveable { mutableStateOf(false) }
    // Plain remember is enough: a FocusRequester is not saved and is only needed while the screen
    // is shown.
    val passwordFocusRequester = remember { FocusRequester() }
    // asFlow turns the LiveData into a Flow for collectAsState, and false is used until the first
    // value arrives.
    val loading by model.loading.asFlow().collectAsState(false)
    // Whitespace-only input counts as empty, so "   " in either field keeps the button disabled.
    val validInputs = email.value.trim().isNotEmpty() && password.value.trim().isNotEmpty()
    // Popping up to LoginScreen inclusively removes both login screens from the back stack, so
    // Back from home does not return to them.
    val home = {
        navController.navigate(EisenhowerScreens.EisenHomeScreen.name) {
            popUpTo(EisenhowerScreens.LoginScreen.name) { inclusive = true }
        }
    }
    // surfaceColor picks a light or dark shade from the current theme.
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.surfaceColor) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
            EisenhowerLogo(modifier = Modifier.padding(top = 12.dp, bottom = 16.dp))
            // The e-mail keyboard action moves focus to the password field through the requester
            // attached below.
            EmailInput(
                emailState = email,
                onAction = KeyboardActions { passwordFocusRequester.requestFocus() }
            )
            PasswordInput(
                modifier = Modifier.focusRequester(passwordFocusRequester),
                passwordState = password,
                labelId = stringResource(R.string.password),
                enabled = !loading,
                passwordVisibility = passwordVisibility
            )
            SubmitButton(
                text = stringResource(if (createAccount.value) R.string.create_account else R.string.sign_in),
                loading = loading,
                validInputs = validInputs
            ) {
                if (createAccount.value) {
                    // The values are trimmed again here, so what is sent is what validInputs
                    // checked: " pw1 " is sent as "pw1".
                    model.createUserWithEmailAndPassword(email.value.trim(), password.value.trim(), context, home)
                } else {
                    model.signInWithEmailAndPassword(email.value.trim(), password.value.trim(), context, home)
                }
            }
            Row(modifier = Modifier.padding(15.dp)) {
                Text(text = stringResource(if (createAccount.value) R.string.already_have_account else R.string.new_user))
                // Tapping switches the button's action and both labels on the next recomposition;
                // the typed values are kept.
                Text(
                    text = stringResource(if (createAccount.value) R.string.sign_in else R.string.sign_up),
                    modifier = Modifier
                        .clickable { createAccount.value = !createAccount.value }
                        .padding(start = 5.dp),
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colors.primary
                )
            }
        }
    }
}
