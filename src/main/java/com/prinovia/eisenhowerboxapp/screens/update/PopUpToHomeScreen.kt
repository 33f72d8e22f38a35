package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.NavOptionsBuilder
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens
import kotlin.jvm.internal.Lambda

internal object PopUpToHomeScreen : Lambda<Unit>(1),
    Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navigate: NavOptionsBuilder) {
        // Popping home inclusively before navigating to home leaves one home entry, not two.
        navigate.popUpTo(EisenhowerScreens.EisenHomeScreen.name,
            InclusivePopUpToSecond)
    }
}
