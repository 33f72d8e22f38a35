/*
 * Navigation options that pop the back stack down to and including the home screen.
 */
package com.prinovia.eisenhowerboxapp.screens.menu

import androidx.navigation.NavOptionsBuilder
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens

internal object PopUpToHomeOptions: (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(EisenhowerScreens.EisenHomeScreen.name) {
            // Unlike ClearToHomeOptions, this also removes the home entry itself.
            inclusive = true
        }
    }
}
