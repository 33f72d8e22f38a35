package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.PopUpToBuilder
import kotlin.jvm.internal.Lambda

internal object InclusivePopUpTo : Lambda<Unit>(1),
    Function1<PopUpToBuilder, Unit> {
    override fun invoke(popUpTo: PopUpToBuilder) {
        // Inclusive also removes the target destination itself from the back stack.
        popUpTo.inclusive = true
    }
}
