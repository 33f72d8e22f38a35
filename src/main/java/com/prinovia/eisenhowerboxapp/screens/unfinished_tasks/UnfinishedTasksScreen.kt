/*
 * Shows the signed-in user's unfinished tasks in a scaffold with a back-arrow app bar, a bottom
 * bar and a floating add button. UnfinishedTasksScreen gets an UpdateOrCreateViewModel from Hilt
 * and passes it to UnFinishedContent. UnFinishedContent filters the view model's task data against
 * the current Firebase user and hands the result to FullTasksList. All navigation goes through the
 * shared NavController.
 */
package com.prinovia.eisenhowerboxapp.screens.unfinished_tasks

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
import com.prinovia.eisenhowerboxapp.ui.theme.surfaceColor

@Composable
fun UnfinishedTasksScreen(
    navController: NavController,
    model: UpdateOrCreateViewModel = hiltViewModel()
) {
    // The floating button navigates to the create-or-update route with -1 appended as its path
    // argument.
    Scaffold(
        topBar = {
            EisenAppBar(
                title = stringResource(id = R.string.unfinished_task),
                icon = Icons.Default.ArrowBack) {
                    // The back arrow pops this destination, returning to whichever screen opened
                    // it.
                    navController.popBackStack()
            }
        },
        bottomBar = {
            EisenBottomBar(navController = navController)
        },
        floatingActionButton = {
            FAbContent(
                onTap = {
                    navController
                        .navigate(
                            route = EisenhowerScreens.CreateOrUpdateScreen.name + "/-1"
                        )
                }
            )
        }
    ) {
        // Applying the Scaffold's inner padding keeps the list from sitting under the top and
        // bottom bars.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
            color = MaterialTheme.colors.surfaceColor
        ) {
            UnFinishedContent(
                viewModel = model,
                navController = navController
            )
        }
    }
}

@Composable
fun UnFinishedContent(
    viewModel: UpdateOrCreateViewModel,
    navController: NavController
) {
    // currentUser is null when nobody is signed in; the safe call then yields null, whose
    // toString() is the text "null", so only tasks whose userId equals that text pass the filter.
    val firebaseUser = FirebaseAuth.getInstance().currentUser
    // Only the current user's unfinished tasks, skipping the "new user" placeholder entry
    val data = if (viewModel.data.value.data.isNullOrEmpty()) emptyList<FireData>()
    else viewModel.data.value.data!!.toList()
        .filter { item ->
            item.userId == firebaseUser?.uid.toString() &&
                    item.isFinished != true &&
                    item.important != "new user"
        }
    FullTasksList(
        navController = navController,
        listOfTasks = data,
        onClick = {
            navController.navigate(EisenhowerScreens.AllUnfinishedScreen.name) {
                // Any existing AllUnfinishedScreen entry, itself included, is removed before
                // navigating, so repeated taps leave one copy on the back stack rather than
                // stacking them.
                popUpTo(route = EisenhowerScreens.AllUnfinishedScreen.name) {
                    inclusive = true
                }
            }
        }
    )
}
