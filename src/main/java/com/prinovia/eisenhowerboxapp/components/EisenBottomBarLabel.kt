/*
 * Composable function object that shows a bottom-bar label by mapping the screen's title to a
 * localized string resource.
 */
package com.prinovia.eisenhowerboxapp.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.prinovia.eisenhowerboxapp.R
import com.prinovia.eisenhowerboxapp.navigation.BottomNavScreens

internal class EisenBottomBarLabel(
    private val screen: BottomNavScreens
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Titles must match exactly; any other title, including one with different casing, gives
        // an empty label.
        val text: String = when(screen.title) {
            "Home" -> stringResource(id = R.string.home)
            "Menu" -> stringResource(id = R.string.menu)
            "Inbox" -> stringResource(id = R.string.inbox)
            else -> ""
        }
        Text(text)
    }
}
