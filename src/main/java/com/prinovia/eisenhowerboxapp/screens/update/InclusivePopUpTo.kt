/*
 * PopUpTo option that also removes the target destination; PopUpToEisenHome passes it.
 */
package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.PopUpToBuilder

internal object InclusivePopUpTo : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
