/*
 * Composable navigation destination that draws DeleteScreen, handing it only the NavHostController
 * it receives; the back stack entry is not passed on.
 */
package com.prinovia.eisenhowerboxapp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.prinovia.eisenhowerboxapp.screens.delete.DeleteScreen

@Composable
internal fun DeleteDestination(navController: NavHostController, backStackEntry: NavBackStackEntry) {
    DeleteScreen(navController)
}
