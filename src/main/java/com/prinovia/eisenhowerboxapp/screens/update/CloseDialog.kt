/*
 * Callback that hides a dialog by setting its shared Compose state to false.
 */
package com.prinovia.eisenhowerboxapp.screens.update

import androidx.compose.runtime.MutableState

internal class CloseDialog(
    private val openDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openDialog.value = false
    }
}
