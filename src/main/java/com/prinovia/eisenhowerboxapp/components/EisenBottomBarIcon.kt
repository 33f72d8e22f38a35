/*
 * Composable function object that draws a bottom-bar icon from the screen's drawable resource id,
 * using the screen's title as its content description.
 */
package com.prinovia.eisenhowerboxapp.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.prinovia.eisenhowerboxapp.navigation.BottomNavScreens

internal class EisenBottomBarIcon(private val screen: BottomNavScreens) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(painter = painterResource(id = screen.icon),
            contentDescription = screen.title)
    }
}
