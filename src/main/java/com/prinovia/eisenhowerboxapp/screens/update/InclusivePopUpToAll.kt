/*
 * Makes a popUpTo also remove its target; NavigateToAllFinished passes it.
 */
package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.PopUpToBuilder

internal object InclusivePopUpToAll : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
