package com.prinovia.eisenhowerboxapp.components

import androidx.navigation.NavOptionsBuilder

import com.prinovia.eisenhowerboxapp.navigation.BottomNavScreens
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens

internal class EisenBottomBarNavOptions(
    private val screen: BottomNavScreens
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // Pops the back stack down to home before every tab switch, so tabs never pile up and back
        // leads home.
        builder.popUpTo(EisenhowerScreens.EisenHomeScreen.name,
            EisenBottomBarPopUpTo(screen)
        )
        //Avoids multiple copies of the same destination,
        //when re-selecting the same item
        builder.launchSingleTop = true
    }
}
