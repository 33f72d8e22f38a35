/*
 * Navigation-options lambda that clears destinations above the home screen and leaves the home
 * entry itself on the stack.
 */
package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.NavOptionsBuilder
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens

internal object HomeNavigatorTwo : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(EisenhowerScreens.EisenHomeScreen.name)
    }
}
