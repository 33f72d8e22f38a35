package com.prinovia.eisenhowerboxapp.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import com.prinovia.eisenhowerboxapp.internet_connection.state.InternetState
import com.prinovia.eisenhowerboxapp.model.FireData
import com.prinovia.eisenhowerboxapp.ui.theme.TaskBlue
import com.prinovia.eisenhowerboxapp.ui.theme.TaskGray
import com.prinovia.eisenhowerboxapp.ui.theme.TaskGreen
import com.prinovia.eisenhowerboxapp.ui.theme.TaskOrange
import com.prinovia.eisenhowerboxapp.ui.theme.TaskRed

/**
 * Item content for a lazy list of tasks. It colours each task by its quadrant and draws it as a
 * FullTaskRow.
 */
class FullTaskItemLambda(private val items: List<FireData>,
                         private val state: State<InternetState>,
                         private val navController: NavController,
                         private val showCompleteButton: Boolean,
                         private val onClick: () -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * index must lie within items, otherwise items[index] throws before the row is drawn.
     */
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        val iconBackground: Color = items[index].let {
            // Labels must match exactly. Any other spelling or case, or a missing value, falls
            // through to TaskGray.
            when {
                it.important == "Important" && it.urgent == "Urgent"           -> {
                    TaskGreen
                }// Important and Urgent
                it.important == "Important" && it.urgent == "Not Urgent"       -> {
                    TaskBlue
                }// Important but not Urgent
                it.important == "Not Important" && it.urgent == "Urgent"       -> {
                    TaskOrange
                }// Not Important but Urgent
                it.important == "Not Important" && it.urgent == "Not Urgent"   -> {
                    TaskRed
                }// Not Important and not Urgent
                else                                                           -> {
                    TaskGray
                }// All other cases
            }
        }
        // The row is only shown once the connectivity status is known
        val isConnectivityAvailable = state.value.isConnectivityAvailable ?: return
        // The same item read for the colour is passed on, so the icon background always matches
        // this task.
        FullTaskRow(
            items[index],
            iconBackground,
            navController,
            isConnectivityAvailable,
            showCompleteButton,
            onClick
        )
    }
}
