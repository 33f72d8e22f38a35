/*
 * Wraps the menu content in a composable function value whose NavController is fixed at
 * construction.
 */
package com.prinovia.eisenhowerboxapp.screens.menu

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class MenuScreenLambda(private val navController: NavController): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MenuContent(navController = navController)
    }
}
