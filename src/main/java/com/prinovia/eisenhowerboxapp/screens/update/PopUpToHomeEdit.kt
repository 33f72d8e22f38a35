package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.NavOptionsBuilder
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens
import kotlin.jvm.internal.Lambda

internal object PopUpToHomeEdit : Lambda<Unit>(1),
    Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navigate: NavOptionsBuilder) {
        // Removes home and every entry above it, the same pop that PopUpToHomeScreen does.
        navigate.popUpTo(EisenhowerScreens.EisenHomeScreen.name,
            InclusivePopUpToEdit)
    }
}
