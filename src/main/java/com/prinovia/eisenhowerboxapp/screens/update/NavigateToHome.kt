package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.NavHostController
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens
import kotlin.jvm.internal.Lambda

/**
 * Returns to home with a fresh entry and discards the entries that were above it.
 */
internal class NavigateToHome(
    private val navController: NavHostController
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        navController.navigate(EisenhowerScreens
            .EisenHomeScreen.name, PopUpToHomeScreen)
    }
}
