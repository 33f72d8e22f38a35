/*
 * Supplies a fresh Compose state for password visibility, starting as hidden (false) on each call.
 */
package com.prinovia.eisenhowerboxapp.screens.menu

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ConvertToPermanentAccountPasswordVisibilityState : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(value = false)
    }
}
