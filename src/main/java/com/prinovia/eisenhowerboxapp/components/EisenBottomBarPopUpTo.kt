/*
 * Sets the pop-up-to option for bottom-bar navigation: home itself is popped only when the target
 * route equals the home screen's name.
 */
package com.prinovia.eisenhowerboxapp.components

import androidx.navigation.PopUpToBuilder

import com.prinovia.eisenhowerboxapp.navigation.BottomNavScreens
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens

internal class EisenBottomBarPopUpTo(
    private val screen: BottomNavScreens
) : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = screen.route == EisenhowerScreens.EisenHomeScreen.name
    }
}
