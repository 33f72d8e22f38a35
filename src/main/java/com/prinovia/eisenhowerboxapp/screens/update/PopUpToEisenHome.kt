/*
 * Navigation options that pop back to the home screen inclusively, so the new destination replaces
 * home; NavigateToInbox uses them.
 */
package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.NavOptionsBuilder
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens

internal object PopUpToEisenHome : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(EisenhowerScreens.EisenHomeScreen.name,
            InclusivePopUpTo)
    }
}
