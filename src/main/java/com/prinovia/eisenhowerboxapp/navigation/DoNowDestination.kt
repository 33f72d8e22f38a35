/*
 * Composable navigation destination that draws DoNowScreen, handing it only the NavHostController
 * it receives; the back stack entry is not passed on.
 */
package com.prinovia.eisenhowerboxapp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.prinovia.eisenhowerboxapp.screens.do_now.DoNowScreen

@Composable
internal fun DoNowDestination(navController: NavHostController, backStackEntry: NavBackStackEntry) {
    DoNowScreen(navController)
}
