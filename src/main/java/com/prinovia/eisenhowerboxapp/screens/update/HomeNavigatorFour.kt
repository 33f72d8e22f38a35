/*
 * Navigation-options lambda that pops the back stack to the home screen and keeps that home entry
 * in place.
 */
package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.NavOptionsBuilder
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens

internal object HomeNavigatorFour : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(EisenhowerScreens.EisenHomeScreen.name)
    }
}
