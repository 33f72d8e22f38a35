/*
 * Callback that opens the inbox screen while popping the back stack up to and including the home
 * screen via PopUpToEisenHome.
 */
package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.NavHostController
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens

internal class NavigateToInbox(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(EisenhowerScreens.InboxScreen.name,
            PopUpToEisenHome)
    }
}
