/*
 * Shows the signed-in user's tasks that have no importance and no urgency set. InboxScreen builds
 * the scaffold: an app bar, a bottom bar, and a button that opens the create/update route with
 * "-1" appended. It also sends the back button to the home screen. InboxContent reads the view
 * model's current data, filters it by the Firebase user's uid and by empty important/urgent
 * strings, and hands the result to FullTasksList.
 */
package com.prinovia.eisenhowerboxapp.screens.inbox

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.firebase.auth.FirebaseAuth
import com.prinovia.eisenhowerboxapp.R
import com.prinovia.eisenhowerboxapp.components.EisenBottomBar
import com.prinovia.eisenhowerboxapp.components.EisenAppBar
import com.prinovia.eisenhowerboxapp.components.FAbContent
import com.prinovia.eisenhowerboxapp.components.FullTasksList
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens
import com.prinovia.eisenhowerboxapp.screens.update.UpdateOrCreateViewModel
import com.prinovia.eisenhowerboxapp.ui.theme.getSurfaceColor

@Composable
fun InboxScreen(
    navController: NavController,
    viewModel: UpdateOrCreateViewModel = hiltViewModel()
){

    //handle back button by going to the home screen and removing the inbox from the back stack
    BackHandler(enabled = true, onBack = {
        navController.navigate(EisenhowerScreens.EisenHomeScreen.name) {
            // Inclusive popping means that pressing back on home afterwards does not reopen this
            // screen.
            popUpTo(EisenhowerScreens.InboxScreen.name) {
                inclusive = true
            }
            // If home is already on top of the back stack, it is reused instead of stacking a
            // second copy.
            launchSingleTop = true
        }
    })
    Scaffold(topBar = { EisenAppBar(title = stringResource(id = R.string.inbox))},
        bottomBar = { EisenBottomBar(navController = navController) },
        floatingActionButton =
        { FAbContent {
            navController.navigate(route = EisenhowerScreens.CreateOrUpdateScreen.name
                    + "/-1")
        }}
        )
    {
        Surface (modifier = Modifier
            .fillMaxSize()
            .padding(it),
            color = getSurfaceColor(colors = MaterialTheme.colors)){

            // The screen's view model instance is passed down, so the list reads the same state
            // object.
            InboxContent(navController, viewModel)
        }
    }
}
//to show all tasks for the current user where importance and urgency are empty
@Composable
fun InboxContent(
    navController: NavController,
    viewModel: UpdateOrCreateViewModel
) {
    //get the currently signed-in user
    val currentUser = FirebaseAuth.getInstance().currentUser
    //keep only the current user's tasks
    val taskList = viewModel.data.value.data?.toList()?.filter { fireData -> fireData.userId.equals(currentUser?.uid.toString()) }?.filter {fireData ->
        fireData.important.equals("") &&
        fireData.urgent.equals("") && fireData.userId.equals(currentUser?.uid.toString())
    }?: listOf()
    // When the view model holds no data, the elvis fallback gives an empty list. With no signed-in
    // user, the uid becomes the string "null", so only tasks whose userId is "null" match.
    FullTasksList(navController = navController, showCompleteButton = false, listOfTasks = taskList)

}
