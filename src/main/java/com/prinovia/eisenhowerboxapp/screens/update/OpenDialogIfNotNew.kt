package com.prinovia.eisenhowerboxapp.screens.update

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class OpenDialogIfNotNew(
    private val taskId: String?,
    private val openDialog: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Id "-1" marks a new task and gets no dialog; a null id still opens it.
        if(taskId != "-1") openDialog.value = true
    }
}
