/*
 * Shows the Delegate quadrant: the signed-in user's unfinished tasks that are urgent but not
 * important, taken from the shared UpdateOrCreateViewModel. DelegateScreen builds the frame, with
 * an app bar, bottom bar, add button and padded surface, and places DelegateContent inside it.
 * DelegateContent filters the view model's current data and passes the result to FullTasksList.
 * The system back button, the app bar arrow and the list's callback all leave this screen through
 * navigation.
 */
package com.prinovia.eisenhowerboxapp.screens.delegate

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.firebase.auth.FirebaseAuth
import com.prinovia.eisenhowerboxapp.R
import com.prinovia.eisenhowerboxapp.components.EisenAppBar
import com.prinovia.eisenhowerboxapp.components.EisenBottomBar
import com.prinovia.eisenhowerboxapp.components.FAbContent
import com.prinovia.eisenhowerboxapp.components.FullTasksList
import com.prinovia.eisenhowerboxapp.model.FireData
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens
import com.prinovia.eisenhowerboxapp.screens.update.UpdateOrCreateViewModel
import com.prinovia.eisenhowerboxapp.ui.theme.getSurfaceColor

@Composable
fun DelegateScreen(
    navController: NavController,
    model: UpdateOrCreateViewModel = hiltViewModel()
) {
    // Back goes to home and pops the existing home entry with inclusive, so one fresh home copy
    // replaces the old one instead of being stacked on it.
    BackHandler(true) {
        navController.navigate(EisenhowerScreens.EisenHomeScreen.name) {
            popUpTo(EisenhowerScreens.EisenHomeScreen.name) { inclusive = true }
        }
    }
    Scaffold(
        topBar = {
            EisenAppBar(
                title = stringResource(R.string.delegate),
                icon = Icons.Default.ArrowBack
            ) {
                // Matches the BackHandler route so the arrow icon and system back behave the same
                // way.
                navController.navigate(EisenhowerScreens.EisenHomeScreen.name) {
                    popUpTo(EisenhowerScreens.EisenHomeScreen.name) { inclusive = true }
                }
            }
        },
        bottomBar = { EisenBottomBar(navController) },
        floatingActionButton = {
            FAbContent {
                navController.navigate(EisenhowerScreens.CreateOrUpdateScreen.name + "/-1")
            }
        }
    ) {
        // Padding by the scaffold's inner values keeps the list clear of the top and bottom bars.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
            color = getSurfaceColor(MaterialTheme.colors)
        ) {
            DelegateContent(navController = navController, viewModel = model)
        }
    }
}

@Composable
fun DelegateContent(
    navController: NavController,
    viewModel: UpdateOrCreateViewModel
) {
    // Starts empty so a null or empty data set shows an empty list and never reaches the !! below.
    var toDoList = emptyList<FireData>()
    val user = FirebaseAuth.getInstance().currentUser
    if (!viewModel.data.value.data.isNullOrEmpty()) {
        // Delegate quadrant: the current user's unfinished tasks that are urgent but not important
        toDoList = viewModel.data.value.data!!.toList().filter { fireData ->
            fireData.userId == user?.uid.toString()
        }.filter { fireData ->
            fireData.important == "Not Important" &&
                    fireData.urgent == "Urgent" &&
                    fireData.userId == user?.uid.toString() &&
                    fireData.isFinished != true
        }
    }
    FullTasksList(
        navController = navController,
        listOfTasks = toDoList
    ) {
        // Popping DelegateListScreen inclusively before navigating keeps a single copy of it on
        // the back stack.
        navController.navigate(EisenhowerScreens.DelegateListScreen.name) {
            popUpTo(EisenhowerScreens.DelegateListScreen.name) { inclusive = true }
        }
    }
}
