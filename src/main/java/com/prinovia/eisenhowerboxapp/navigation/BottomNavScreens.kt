/*
 * Holds the bottom navigation entries as singleton objects, each pairing a route string taken from
 * an EisenhowerScreens name with a display title and a drawable icon.
 */
package com.prinovia.eisenhowerboxapp.navigation

import androidx.annotation.DrawableRes
import com.prinovia.eisenhowerboxapp.R
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens.EisenHomeScreen
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens.EisenMenuScreen
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens.InboxScreen

/**
 * Each route equals an enum constant's name, so EisenhowerScreens.fromRoute turns it back into
 * that screen.
 */
sealed class BottomNavScreens(
    val route: String,
    val title: String,
    @DrawableRes val icon: Int
) {
    // Bottom nav screens
    object Home: BottomNavScreens(EisenHomeScreen.name, "Home", R.drawable.ic_home)
    object Menu: BottomNavScreens(EisenMenuScreen.name, "Menu", R.drawable.ic_menu)
    object Inbox: BottomNavScreens(InboxScreen.name, "Inbox", R.drawable.ic_inbox)
}
