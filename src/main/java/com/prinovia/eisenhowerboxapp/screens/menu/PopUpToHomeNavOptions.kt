/*
 * Navigation options that clear the back stack up to and including the home screen, so a stack of
 * [Home, Menu] leaves none of either.
 */
package com.prinovia.eisenhowerboxapp.screens.menu

import androidx.navigation.NavOptionsBuilder
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens

internal object PopUpToHomeNavOptions : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(route = EisenhowerScreens.EisenHomeScreen.name) {
            inclusive = true
        }
    }
}
