/*
 * On click, navigates to the screen's route, using navigation options that
 * EisenBottomBarNavOptions builds for the same screen.
 */
package com.prinovia.eisenhowerboxapp.components

import androidx.navigation.NavController

import com.prinovia.eisenhowerboxapp.navigation.BottomNavScreens

internal class EisenBottomBarNavigate(
    private val navController: NavController,
    private val screen: BottomNavScreens
) : () -> Unit {
    override fun invoke() {
        navController.navigate(screen.route, EisenBottomBarNavOptions(screen))
    }
}
