/*
 * Composable content lambda that picks the create or the update screen from the task id it was
 * built with. Both screens share the view model and navigation controller, and the update screen
 * also gets the dialog state that the other callbacks here open and close.
 */
package com.prinovia.eisenhowerboxapp.screens.update

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.navigation.NavHostController

internal class UpdateOrCreateContent(
    private val taskId: String?,
    private val navController: NavHostController,
    private val viewModel: UpdateOrCreateViewModel,
    private val openDialog: MutableState<Boolean>
) : @Composable () -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun invoke() {
        // The sentinel "-1" means a new task, the same check OpenDialogIfNotNew uses to leave the
        // dialog closed.
        if (taskId == "-1") {
            CreateTaskContent(navController, viewModel = viewModel)
        } else {
            // A null id renders nothing.
            taskId?.let {
                UpdateTaskContent(it,
                    viewModel = viewModel,
                    navController,
                    openDialog)
            }
        }
    }
}
