/*
 * PopUpTo option that also removes the target destination; PopUpToHomeEdit passes it.
 */
package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.PopUpToBuilder

internal object InclusivePopUpToEdit : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
