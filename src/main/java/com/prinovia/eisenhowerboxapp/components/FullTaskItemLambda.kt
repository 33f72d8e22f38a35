package com.prinovia.eisenhowerboxapp.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import com.prinovia.eisenhowerboxapp.model.FireData
import com.prinovia.eisenhowerboxapp.ui.theme.TaskBlue
import com.prinovia.eisenhowerboxapp.ui.theme.TaskGray
import com.prinovia.eisenhowerboxapp.ui.theme.TaskGreen
import com.prinovia.eisenhowerboxapp.ui.theme.TaskOrange
import com.prinovia.eisenhowerboxapp.ui.theme.TaskRed
import kotlin.jvm.internal.Lambda

/**
 * Item content for a lazy list of tasks. It colours each task by its quadrant and draws it as a
 * FullTaskRow. The dirty flags describe the captured isTrue and onClick.
 */
class FullTaskItemLambda(private val items: List<FireData>,
                         private val state: State<ConnectivityState>,
                         private val navController: NavController,
                         private val isTrue: Boolean,
                         private val onClick: () -> Unit,
                         private val dirty: Int
) :
    Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * index must lie within items, otherwise items[index] throws before the row is drawn.
     */
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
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
            isTrue,
            onClick,
            composer,
            // Changed flags of the captured isTrue and onClick moved to their slots in FullTaskRow
            (0x0000E000 and (dirty shl 6)) or 520 or (0x00070000 and (dirty shl 3))
        )
    }
}
