/*
 * On click, opens the create-or-update screen for this task, with the task id appended as a route
 * segment; taps do nothing while offline.
 */
package com.prinovia.eisenhowerboxapp.components

import androidx.navigation.NavController

import com.prinovia.eisenhowerboxapp.model.FireData
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens

internal class FullTaskRowOpenEditor(
    private val isConnected: Boolean,
    private val navController: NavController,
    private val task: FireData
) : () -> Unit {
    override fun invoke() {
        if (isConnected) {
            navController.navigate(
                route = EisenhowerScreens.CreateOrUpdateScreen.name + "/" + task.id)
        }
    }
}
