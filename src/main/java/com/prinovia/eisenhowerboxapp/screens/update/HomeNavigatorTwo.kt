package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.NavOptionsBuilder
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens
import kotlin.jvm.internal.Lambda

internal object HomeNavigatorTwo : Lambda<Unit>(1),
    Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navigate: NavOptionsBuilder) {
        // Home stays on the back stack; only the entries above it are removed.
        navigate.popUpTo(EisenhowerScreens.EisenHomeScreen.name)
    }
}
