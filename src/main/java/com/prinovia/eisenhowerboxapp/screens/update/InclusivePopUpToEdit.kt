package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.PopUpToBuilder
import kotlin.jvm.internal.Lambda

internal object InclusivePopUpToEdit : Lambda<Unit>(1),
    Function1<PopUpToBuilder, Unit> {
    override fun invoke(popUpTo: PopUpToBuilder) {
        // Inclusive, so the home entry itself is removed as well.
        popUpTo.inclusive = true
    }
}
