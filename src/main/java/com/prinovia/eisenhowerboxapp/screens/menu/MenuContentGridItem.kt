/*
 * Renders one lazy-grid cell of the menu by taking the item at the given index and passing it to
 * ItemDisplayShort. The navigation controller and both dialog flags are passed through unchanged,
 * so each cell works on the same shared dialog states.
 */
package com.prinovia.eisenhowerboxapp.screens.menu

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.prinovia.eisenhowerboxapp.navigation.BottomNavScreens

class MenuContentGridItem(
    private val items: List<Any?>,
    private val navController: NavController,
    private val openDialog: MutableState<Boolean>,
    private val isPermanentAccountDialogOpen: MutableState<Boolean>,
): @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyGridItemScope,
        index: Int,
    ) {
        // The cast throws ClassCastException for any item that is not a BottomNavScreens, and it
        // throws for a null item as well.
        val item = items[index] as BottomNavScreens
        ItemDisplayShort(
            item = item,
            navController = navController,
            openDialog = openDialog,
            isPermanentAccountDialogOpen = isPermanentAccountDialogOpen
        )
    }
}
