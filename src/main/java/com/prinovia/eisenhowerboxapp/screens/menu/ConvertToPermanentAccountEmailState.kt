/*
 * Supplies a fresh Compose state holding an empty email string each time it is invoked.
 */
package com.prinovia.eisenhowerboxapp.screens.menu

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ConvertToPermanentAccountEmailState : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf(value = "")
    }
}
