/*
 * Holds one reusable composable lambda for a navigation destination; it ignores the back stack
 * entry and shows EisenWelcomeScreen.
 */
package com.prinovia.eisenhowerboxapp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.prinovia.eisenhowerboxapp.screens.tutorial.EisenWelcomeScreen

object ComposableSingletonsEisenhowerNavigation {
    internal var welcomeScreen: @Composable (NavBackStackEntry) -> Unit = { it: NavBackStackEntry ->
        EisenWelcomeScreen()
    }
}
