/*
 * PopUpTo option that also removes the target destination; PopUpToHomeScreen passes it.
 */
package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.PopUpToBuilder

internal object InclusivePopUpToHomeScreen : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
