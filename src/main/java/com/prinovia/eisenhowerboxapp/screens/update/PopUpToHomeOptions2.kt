package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.NavOptionsBuilder
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens

/**
 * Being a (NavOptionsBuilder) -> Unit, this object can be passed wherever a nav options builder
 * lambda is expected.
 */
internal object PopUpToHomeOptions2 : (NavOptionsBuilder) -> Unit {
    /**
     * Configures navigation options to **pop up to** the Eisenhower Home screen.
     * The Home screen itself stays on the back stack.
     */
    override fun invoke(navigate: NavOptionsBuilder) {
        // Matches by route string, so Home's route must equal the enum name.
        navigate.popUpTo(EisenhowerScreens.EisenHomeScreen.name)
    }
}
