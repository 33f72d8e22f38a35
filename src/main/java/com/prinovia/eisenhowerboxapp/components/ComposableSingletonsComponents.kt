/*
 * Holds composable lambdas that draw the add, delete and visibility icons, plus one that draws
 * nothing, as properties of a single internal object. Two icon tints come from theme helpers given
 * MaterialTheme.colors, so they follow the active palette.
 */
package com.prinovia.eisenhowerboxapp.components

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.prinovia.eisenhowerboxapp.R
import com.prinovia.eisenhowerboxapp.ui.theme.getTaskItemIconColor
import com.prinovia.eisenhowerboxapp.ui.theme.getTopAppBarContentColor

internal object ComposableSingletonsComponents {
    /**
     * These are var properties, so reassigning one changes what every later reader gets.
     */
    var visibilityIcon: @Composable () -> Unit =
        @Composable {
            Icon(
                painter = painterResource(id = R.drawable.ic_visibility),
                contentDescription = "",
                tint = getTaskItemIconColor(MaterialTheme.colors)
            )
        }
    var addTaskIcon: @Composable () -> Unit =
        @Composable {
            // The tint is fixed to white whatever the theme.
            Icon(Icons.Default.Add, "Add a task", tint = Color.White)
        }
    var deleteTaskIcon: @Composable () -> Unit =
        @Composable {
            Icon(
                Icons.Default.Delete,
                "Delete Task",
                tint = getTopAppBarContentColor(MaterialTheme.colors)
            )
        }
    /**
     * Draws nothing, for slots that need a composable.
     */
    var emptyContent: @Composable () -> Unit = @Composable {}
}
