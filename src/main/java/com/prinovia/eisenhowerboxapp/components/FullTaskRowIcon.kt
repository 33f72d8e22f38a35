/*
 * Composable function object that draws a 40dp check icon with no content description, tinted to
 * show whether the task is finished.
 */
package com.prinovia.eisenhowerboxapp.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.prinovia.eisenhowerboxapp.model.FireData
import com.prinovia.eisenhowerboxapp.ui.theme.taskItemIconColor

internal class FullTaskRowIcon(
    private val task: FireData
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

        val modifier: Modifier = Modifier.size(40.dp)

        // Null counts as unfinished: only an explicit true turns the check green; otherwise the
        // theme's task icon color is used.
        val tint: Color = if (task.isFinished != true) {
            MaterialTheme.colors.taskItemIconColor
        } else {
            Color.Green
        }

        Icon(Icons.Default.Check, "", modifier, tint)
    }
}
