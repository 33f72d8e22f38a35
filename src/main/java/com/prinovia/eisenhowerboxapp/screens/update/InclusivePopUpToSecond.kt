package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.PopUpToBuilder
import kotlin.jvm.internal.Lambda

internal object InclusivePopUpToSecond : Lambda<Unit>(1),
    Function1<PopUpToBuilder, Unit> {
    override fun invoke(popUpTo: PopUpToBuilder) {
        // Without inclusive, the old home entry would stay below the new one.
        popUpTo.inclusive = true
    }
}
