package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.PopUpToBuilder
import kotlin.jvm.internal.Lambda

internal object InclusivePopUpToAll : Lambda<Unit>(1),
    Function1<PopUpToBuilder, Unit> {
    override fun invoke(popUpTo: PopUpToBuilder) {
        // Removes the all-finished entry itself, not only the entries above it.
        popUpTo.inclusive = true
    }
}
