/*
 * Closes the permanent-account dialog by setting its shared open flag to false when invoked.
 */
package com.prinovia.eisenhowerboxapp.screens.menu

import androidx.compose.runtime.MutableState

internal class ConvertToPermanentAccountDismissAction(
    private val isPermanentAccountDialogOpen: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        isPermanentAccountDialogOpen.value = false
    }
}
