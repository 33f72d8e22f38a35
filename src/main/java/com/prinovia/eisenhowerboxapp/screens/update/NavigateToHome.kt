/*
 * Callback that navigates to the home screen after popping up to and including the old home entry,
 * so it is replaced, not stacked.
 */
package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.NavHostController
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens

internal class NavigateToHome(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(EisenhowerScreens
            .EisenHomeScreen.name, PopUpToHomeScreen)
    }
}
