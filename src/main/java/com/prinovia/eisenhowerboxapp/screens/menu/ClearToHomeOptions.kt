/*
 * Navigation options that pop every back-stack entry above the home screen, leaving home on top.
 */
package com.prinovia.eisenhowerboxapp.screens.menu

import androidx.navigation.NavOptionsBuilder
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens

internal object ClearToHomeOptions: (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        // inclusive stays false here, so the home entry itself is kept.
        navigate.popUpTo(EisenhowerScreens.EisenHomeScreen.name)
    }
}
