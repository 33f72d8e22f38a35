/*
 * Draws the form that links the current account to an email and password, as a top-aligned,
 * horizontally centred column. The email field's keyboard action moves focus to the password field
 * through the shared FocusRequester. From the password field, the keyboard action submits through
 * SubmitEmailCredentials, which is given the valid flag. The button instead submits through
 * SubmitEmailCredentialsIfOnline, which is given the internet state and keyboard controller. Both
 * paths share the same email and password states, view model, context and onComplete callback.
 */
package com.prinovia.eisenhowerboxapp.screens.menu

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import com.prinovia.eisenhowerboxapp.R
import com.prinovia.eisenhowerboxapp.components.EmailInput
import com.prinovia.eisenhowerboxapp.components.PasswordInput
import com.prinovia.eisenhowerboxapp.internet_connection.state.InternetState
import com.prinovia.eisenhowerboxapp.screens.login.LoginScreenViewModel
import com.prinovia.eisenhowerboxapp.screens.login.SubmitButton

internal class ConvertToPermanentAccountFormContent(
    private val email: MutableState<String>,
    private val passwordFocusRequest: FocusRequester,
    private val password: MutableState<String>,
    private val passwordVisibility: MutableState<Boolean>,
    private val valid: Boolean,
    private val viewModel: LoginScreenViewModel,
    private val context: Context,
    private val onComplete: () -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val internetState: State<InternetState>,
) : @Composable () -> Unit {
    /**
     * The opt-in marks use of the experimental Compose UI API surface, which the software keyboard
     * controller handed to the button's action belongs to.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun invoke() {
        run {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.wrapContentHeight()
                ) {
                    EmailInput(
                        emailState = email,
                        onAction = RequestPasswordFocus(passwordFocusRequest = passwordFocusRequest)
                    )
        
                    // Attaching passwordFocusRequest here is what lets the email field's action
                    // move focus into this field, because a FocusRequester can only take focus
                    // once it is bound through a modifier.
                    PasswordInput(
                        modifier = Modifier.focusRequester(passwordFocusRequest),
                        passwordState = password,
                        labelId = stringResource(id = R.string.password),
                        enabled = true,
                        passwordVisibility = passwordVisibility,
                        onAction = SubmitEmailCredentials(
                            valid = valid,
                            email = email,
                            password = password,
                            viewModel = viewModel,
                            context = context,
                            onComplete = onComplete
                        )
                    )
        
                    // The button always shows as not loading.
                    SubmitButton(
                        text = stringResource(id = R.string.link),
                        loading = false,
                        validInputs = valid && password.value.length >= 6,
                        onClick = SubmitEmailCredentialsIfOnline(
                            email = email,
                            password = password,
                            viewModel = viewModel,
                            context = context,
                            keyboardController = keyboardController,
                            internetState = internetState,
                            onComplete = onComplete
                        )
                    )
                }
        }
    }
}
