/*
 * Builds the finished-tasks screen: a scaffold with a back-arrow app bar that pops the back stack,
 * the shared bottom bar, and a floating button that opens the create-or-update route.
 * FinishedContent reads the task data held by the view model, keeps the current Firebase user's
 * tasks whose isFinished is true, and hands that list to FullTasksList along with the nav
 * controller.
 */
package com.prinovia.eisenhowerboxapp.screens.finished_tasks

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
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens
import com.prinovia.eisenhowerboxapp.screens.update.UpdateOrCreateViewModel
import com.prinovia.eisenhowerboxapp.ui.theme.surfaceColor

@Composable
fun FinishedTasksScreen(
    navController: NavController,
    viewModel: UpdateOrCreateViewModel = hiltViewModel(),
) {
    Scaffold(topBar = {
        EisenAppBar(title = stringResource(id = R.string.finished_task),
            icon = Icons.Default.ArrowBack, onBackArrowClicked = {
                navController.popBackStack()
            })
    }, bottomBar = { EisenBottomBar(navController = navController) },
        floatingActionButton = {
            FAbContent {
                // The route is the screen name with "/-1" appended as its argument.
                navController.navigate(EisenhowerScreens.CreateOrUpdateScreen.name + "/-1")
            }
        }, content = {
            Surface(Modifier
                .fillMaxSize()
                .padding(it), color = MaterialTheme.colors.surfaceColor) {
                FinishedContent(viewModel, navController)
            }
        })
}

@Composable
fun FinishedContent(
    viewModel: UpdateOrCreateViewModel,
    navController: NavController,
) {
    // With no signed-in user, currentUser?.uid.toString() gives the string "null", so only tasks
    // whose userId is "null" would pass the filter.
    val currentUser = FirebaseAuth.getInstance().currentUser
    val tasks = viewModel.data.value.data
    // Only the current user's tasks that are marked finished
    val list = if (tasks.isNullOrEmpty()) {
        emptyList()
    } else {
        viewModel.data.value.data!!.toList()
            .filter { item ->
                item.userId == currentUser?.uid.toString() && item.isFinished == true
            }
    }
    FullTasksList(listOfTasks = list, navController = navController)
}
