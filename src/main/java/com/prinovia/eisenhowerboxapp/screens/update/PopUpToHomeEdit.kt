/*
 * Navigation options that pop up to and including the home screen through InclusivePopUpToEdit,
 * removing home from the back stack.
 */
package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.NavOptionsBuilder
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens

internal object PopUpToHomeEdit : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(EisenhowerScreens.EisenHomeScreen.name,
            InclusivePopUpToEdit)
    }
}
