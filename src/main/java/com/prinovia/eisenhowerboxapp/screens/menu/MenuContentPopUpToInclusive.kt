/*
 * Navigation pop-up configuration that also removes the popUpTo destination itself from the back
 * stack.
 */
package com.prinovia.eisenhowerboxapp.screens.menu

import androidx.navigation.PopUpToBuilder

internal object MenuContentPopUpToInclusive : Function1<PopUpToBuilder, Unit> {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
