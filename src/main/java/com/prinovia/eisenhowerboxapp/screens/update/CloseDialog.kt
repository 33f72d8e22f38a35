package com.prinovia.eisenhowerboxapp.screens.update

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class CloseDialog(
    private val openDialog: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Writing the state schedules recomposition of everything that reads openDialog.
        openDialog.value = false
    }
}
