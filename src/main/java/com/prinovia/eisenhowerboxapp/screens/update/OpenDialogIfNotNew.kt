/*
 * Callback that opens the shared dialog when editing an existing task.
 */
package com.prinovia.eisenhowerboxapp.screens.update

import androidx.compose.runtime.MutableState

internal class OpenDialogIfNotNew(
    private val taskId: String?,
    private val openDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // "-1" marks a new task and leaves the dialog closed; a null id still opens it.
        if(taskId != "-1") openDialog.value = true
    }
}
