/*
 * Navigation options that pop the back stack through the all-finished screen, removing that screen
 * too via InclusivePopUpToAll.
 */
package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.NavOptionsBuilder
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens

internal object NavigateToAllFinished : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(EisenhowerScreens.AllFinishedScreen.name,
            InclusivePopUpToAll)
    }
}
