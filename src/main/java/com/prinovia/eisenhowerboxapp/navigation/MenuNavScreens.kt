/*
 * Groups the menu's entries as singleton objects, each holding a route string taken from an
 * EisenhowerScreens name, a title shown to the user and a drawable icon resource.
 */
package com.prinovia.eisenhowerboxapp.navigation

import androidx.annotation.DrawableRes
import com.prinovia.eisenhowerboxapp.R
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens.AllFinishedScreen
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens.AllUnfinishedScreen
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens.EisenStatsScreen
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens.InboxScreen

sealed class MenuNavScreens(
    val route: String,
    val title: String,
    @DrawableRes val icon: Int
) {
    // Menu nav screens
    object Stats: BottomNavScreens(EisenStatsScreen.name, "All Tasks Status", R.drawable.ic_stats)
    object AllFinished: BottomNavScreens(AllFinishedScreen.name, "All Finished Tasks", R.drawable.ic_finished_all)
    object AllTasks: BottomNavScreens(AllUnfinishedScreen.name, "All Unfinished Tasks", R.drawable.ic_all_tasks)
    /**
     * This entry and the three below it all use InboxScreen's route, so fromRoute resolves each of
     * them to InboxScreen and only their titles and icons tell them apart.
     */
    object LogOut: BottomNavScreens(InboxScreen.name, "Log Out", R.drawable.ic_log_out)
    object RateUs: BottomNavScreens(InboxScreen.name, "Rate Eisenhower Matrix To-Do", R.drawable.ic_rate_us)
    object PrivacyAndPolicy: BottomNavScreens(InboxScreen.name, "Privacy & Policy", R.drawable.ic_baseline_back_hand_24)
    object ConvertToPermanentAccount: BottomNavScreens(InboxScreen.name, "Convert To Permanent Account", R.drawable.ic_permanent_account)
}
