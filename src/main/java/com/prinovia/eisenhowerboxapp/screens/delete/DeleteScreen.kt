/*
 * Shows the signed-in user's unfinished tasks that are marked neither important nor urgent, in a
 * scaffold with an app bar, a bottom bar and an add button. DeleteScreen builds the scaffold and
 * passes its UpdateOrCreateViewModel to DeleteContent. DeleteContent filters that view model's
 * data and hands the result to FullTasksList.
 */
package com.prinovia.eisenhowerboxapp.screens.delete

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
fun DeleteScreen(
    navController: NavController,
    model : UpdateOrCreateViewModel = hiltViewModel()) {

    // System back is intercepted, so it goes to the home screen like the app bar arrow instead of
    // popping to the previous entry.
    BackHandler(true) {
        navController.navigate(EisenhowerScreens.EisenHomeScreen.name) {
            // Pops up to and including the existing home entry before pushing a new one, so
            // repeated trips leave one home entry rather than stacking copies.
            popUpTo(EisenhowerScreens.EisenHomeScreen.name) {
                inclusive = true
            }
        }
    }

    Scaffold(topBar = {
        EisenAppBar(
            title = stringResource(R.string.delete),
            icon = Icons.Default.ArrowBack
        ) {
            navController.navigate(EisenhowerScreens.EisenHomeScreen.name) {
                popUpTo(EisenhowerScreens.EisenHomeScreen.name) {
                    inclusive = true
                }
            }
        }
    }, bottomBar = { EisenBottomBar(navController = navController) }, floatingActionButton = {
        FAbContent {
            navController.navigate(EisenhowerScreens.CreateOrUpdateScreen.name + "/-1")
        }
    }, content = {
        Surface (
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
            color = getSurfaceColor(colors = MaterialTheme.colors)
        ){
            DeleteContent(navController = navController, viewModel = model)
        }
    })

}

@Composable
fun DeleteContent(
    navController: NavController,
     viewModel: UpdateOrCreateViewModel) {

    // If nobody is signed in, currentUser?.uid.toString() below becomes the string "null", so only
    // tasks whose userId is literally "null" pass the filter.
    val currentUser = FirebaseAuth.getInstance().currentUser

    // Empty fallback, used when the view model's data is null or empty.
    val deleteCategory = listOf<FireData>()

    // Unfinished tasks of the current user that are neither important nor urgent
    val deleteList = if (viewModel.data.value.data.isNullOrEmpty()) deleteCategory else {
        // The !! cannot throw here because the isNullOrEmpty check above has already ruled out
        // null.
        viewModel.data.value.data!!.toList().filter {
            it.userId == currentUser?.uid.toString()
        }.filter {
            // The matches are exact string comparisons, so a value such as "not urgent" in
            // different case is left out.
            it.important == "Not Important" && it.urgent == "Not Urgent" && it.userId == currentUser?.uid.toString() && it.isFinished != true
        }
    }
    // Every task tap opens DeleteListScreen, whichever task is tapped, and popUpTo inclusive keeps
    // only one copy of that screen on the stack.
    FullTasksList(navController = navController, listOfTasks = deleteList, onClick = { navController.navigate(EisenhowerScreens.DeleteListScreen.name){popUpTo(EisenhowerScreens.DeleteListScreen.name){inclusive = true } } })
}
