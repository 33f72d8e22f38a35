/*
 * Builds the app's single navigation graph. Each screen is registered under its EisenhowerScreens
 * name and receives the same NavHostController, so screens move between each other by those names.
 * The graph opens on the splash screen. Only the create-or-update route carries an argument, and
 * the four list destinations also receive their back stack entry.
 */
package com.prinovia.eisenhowerboxapp.navigation

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.prinovia.eisenhowerboxapp.screens.EisenSplashScreen
import com.prinovia.eisenhowerboxapp.screens.finished_tasks.FinishedTasksScreen
import com.prinovia.eisenhowerboxapp.screens.home.HomeScreen
import com.prinovia.eisenhowerboxapp.screens.inbox.InboxScreen
import com.prinovia.eisenhowerboxapp.screens.login.EisenLoginScreen
import com.prinovia.eisenhowerboxapp.screens.login.LoginWithEmailScreen
import com.prinovia.eisenhowerboxapp.screens.menu.MenuScreen
import com.prinovia.eisenhowerboxapp.screens.stats.StatsScreen
import com.prinovia.eisenhowerboxapp.screens.unfinished_tasks.UnfinishedTasksScreen
import com.prinovia.eisenhowerboxapp.screens.update.UpdateOrCreateScreen

@OptIn(ExperimentalAnimationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun EisenhowerNavigation() {
    // rememberNavController keeps one controller, and with it the back stack, across
    // recompositions.
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = EisenhowerScreens.SplashScreen.name) {
        composable(EisenhowerScreens.SplashScreen.name) { EisenSplashScreen(navController) }
        composable(EisenhowerScreens.LoginScreen.name) { EisenLoginScreen(navController) }
        composable(EisenhowerScreens.LoginWithEmailScreen.name) { LoginWithEmailScreen(navController) }
        // The stored lambda draws the welcome screen and ignores the entry passed in.
        composable(EisenhowerScreens.WelcomeScreen.name) {
            ComposableSingletonsEisenhowerNavigation.welcomeScreen(it)
        }
        composable(EisenhowerScreens.EisenHomeScreen.name) { HomeScreen(navController) }
        composable(EisenhowerScreens.InboxScreen.name) { InboxScreen(navController) }
        composable(EisenhowerScreens.DoListScreen.name) { DoNowDestination(navController, it) }
        composable(EisenhowerScreens.DecideListScreen.name) { DecideDestination(navController, it) }
        composable(EisenhowerScreens.DelegateListScreen.name) { DelegateDestination(navController, it) }
        composable(EisenhowerScreens.DeleteListScreen.name) { DeleteDestination(navController, it) }
        // Callers append "/" and a task id to the screen's name. The id arrives as a string, and a
        // route without it does not match this destination.
        composable(
            EisenhowerScreens.CreateOrUpdateScreen.name + "/{taskId}",
            arguments = listOf(navArgument("taskId") { type = NavType.StringType })
        ) {
            // A missing bundle or key reaches UpdateOrCreateScreen as null.
            UpdateOrCreateScreen(navController, it.arguments?.getString("taskId"))
        }
        composable(EisenhowerScreens.EisenMenuScreen.name) { MenuScreen(navController) }
        composable(EisenhowerScreens.EisenStatsScreen.name) { StatsScreen(navController) }
        composable(EisenhowerScreens.AllFinishedScreen.name) { FinishedTasksScreen(navController) }
        composable(EisenhowerScreens.AllUnfinishedScreen.name) { UnfinishedTasksScreen(navController) }
    }
}
