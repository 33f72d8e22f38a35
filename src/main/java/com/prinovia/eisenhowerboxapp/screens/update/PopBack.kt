/*
 * Callback that pops the top destination off the navigation back stack.
 */
package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.NavHostController

internal class PopBack(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
