/*
 * Composable navigation destination that draws DelegateScreen, handing it only the
 * NavHostController it receives; the back stack entry is not passed on.
 */
package com.prinovia.eisenhowerboxapp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.prinovia.eisenhowerboxapp.screens.delegate.DelegateScreen

@Composable
internal fun DelegateDestination(navController: NavHostController, backStackEntry: NavBackStackEntry) {
    DelegateScreen(navController)
}
