package com.prinovia.eisenhowerboxapp.screens.menu

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import com.prinovia.eisenhowerboxapp.navigation.BottomNavScreens

/**
 * Renders one grid cell. Items must all be BottomNavScreens, or the cast below throws
 * ClassCastException.
 */
class MenuContentGridItem(
    private val items: List<Any?>,
    private val navController: NavController,
    private val openDialog: MutableState<Boolean>,
    private val isPermanentAccountDialogOpen: MutableState<Boolean>,
): Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyGridItemScope,
        p2: Int,
        p3: Composer,
        p4: Int,
    ) {
        sourceInformation(p3, "C391@16605L22:LazyGridDsl.kt#7791vq")
        var dirty = p4
        // If the caller has not already reported the scope's state, compare it now: 0x4 means
        // changed and 0x2 means unchanged.
        if (p4 and 0x000e == 0) {
            dirty = dirty or if (p3.changed(p1)) 0x0004 else 0x0002
        }
        if (p4 and 0x0070 == 0) {
            dirty = dirty or if (p3.changed(p2)) 0x0020 else 0x0010
        }
        // Skips when both the scope and the index are reported unchanged and the composer permits
        // skipping.
        if (dirty and 0x02db == 0x0092 && p3.skipping) {
            p3.skipToGroupEnd()
        }
        else {
            if (isTraceInProgress()) {
                traceEventStart(0x29b3c0fe, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:390)")
            }
            val item = items.get(p2) as BottomNavScreens
            // Change flags for the item itself, derived from the scope bits
            var itemDirty = dirty and 0x000e
            if (itemDirty and 0x0070 == 0) {
                itemDirty = itemDirty or if (p3.changed(item)) 0x0020 else 0x0010
            }
            if (itemDirty and 0x02d1 == 0x0090 && p3.skipping) {
                p3.skipToGroupEnd()
            } else {
                // Shifts the item's change bits right by 3 into the slot ItemDisplayShort reads.
                // For example, 0x20 (changed) becomes 0x4.
                ItemDisplayShort(
                    item = item,
                    navController = navController,
                    openDialog = openDialog,
                    isPermanentAccountDialogOpen = isPermanentAccountDialogOpen,
                    composer = p3,
                    changed = 0x6c40 or (itemDirty shr 0x0003 and 0x000e)
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
