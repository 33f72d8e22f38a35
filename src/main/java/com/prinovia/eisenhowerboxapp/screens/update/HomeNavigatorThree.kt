/*
 * Navigation-options lambda that pops back to the home screen without removing the home entry,
 * because inclusive stays unset.
 */
package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.NavOptionsBuilder
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens

internal object HomeNavigatorThree : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(EisenhowerScreens.EisenHomeScreen.name)
    }
}
