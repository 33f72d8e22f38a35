/*
 * Supplies a fresh Compose state holding an empty password string each time it is invoked.
 */
package com.prinovia.eisenhowerboxapp.screens.menu

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ConvertToPermanentAccountPasswordState : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf(value = "")
    }
}
