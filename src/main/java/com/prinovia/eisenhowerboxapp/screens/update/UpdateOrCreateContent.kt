package com.prinovia.eisenhowerboxapp.screens.update

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

internal class UpdateOrCreateContent(
    private val taskId: String?,
    private val navController: NavHostController,
    private val viewModel: UpdateOrCreateViewModel,
    private val openDialog: MutableState<Boolean>,
    private val dirty: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Runs the body when inputs may have changed or the composer is not skipping; otherwise it
        // jumps past the group.
        if (p2 and 0xB != 2 || !p1.skipping) {
            if (taskId == "-1") {
                // Each branch has its own group key, so switching between create and update does
                // not reuse the other branch's state.
                p1.startReplaceableGroup(-845751493)
                CreateTaskContent(navController
                    , viewModel = viewModel, p1, 72)
                p1.endReplaceableGroup()
            } else {
                p1.startReplaceableGroup(-845751412)
                // A null id renders nothing and leaves this group empty.
                taskId?.let {
                    UpdateTaskContent(it,
                        viewModel = viewModel,
                        navController,
                        openDialog
                        , p1, dirty shr
                            0x3 and 0xE or 0xE40)
                }
                p1.endReplaceableGroup()
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}
