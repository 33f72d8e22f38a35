/*
 * Navigation options used by NavigateToHome that pop up to and including the old home entry before
 * the new one is pushed.
 */
package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.NavOptionsBuilder
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens

internal object PopUpToHomeScreen : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(EisenhowerScreens.EisenHomeScreen.name,
            InclusivePopUpToHomeScreen)
    }
}
