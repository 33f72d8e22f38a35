/*
 * Returns keyboard actions that move focus to the password field when any IME action key is
 * pressed.
 */
package com.prinovia.eisenhowerboxapp.screens.menu

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

@Composable
internal fun RequestPasswordFocus(passwordFocusRequest: FocusRequester): KeyboardActions = KeyboardActions {
    passwordFocusRequest.requestFocus()
}
