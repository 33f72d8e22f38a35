/*
 * Composable navigation destination that draws DecideScreen, handing it only the NavHostController
 * it receives; the back stack entry is not passed on.
 */
package com.prinovia.eisenhowerboxapp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.prinovia.eisenhowerboxapp.screens.decide.DecideScreen

@Composable
internal fun DecideDestination(navController: NavHostController, backStackEntry: NavBackStackEntry) {
    DecideScreen(navController)
}
