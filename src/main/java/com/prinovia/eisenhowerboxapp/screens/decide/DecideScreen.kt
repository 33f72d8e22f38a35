/*
 * Shows the signed-in user's unfinished tasks that are marked important but not urgent, inside a
 * scaffold with a top app bar, a bottom bar and a create button. DecideScreen builds the scaffold
 * and its navigation, and DecideContent filters the view model's loaded records and hands the
 * result to FullTasksList. System back and the app bar icon navigate the same way.
 */
package com.prinovia.eisenhowerboxapp.screens.decide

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
fun DecideScreen(
    navController: NavController,
    model: UpdateOrCreateViewModel = hiltViewModel(),
) {

    // System back is intercepted and sent to the home route, popping up to and including any
    // existing home entry so one fresh home destination remains instead of stacked copies.
    BackHandler(enabled = true) {
        navController.navigate(EisenhowerScreens.EisenHomeScreen.name) {
            popUpTo(EisenhowerScreens.EisenHomeScreen.name) {
                inclusive = true
            }
        }
    }

    Scaffold(
        topBar = {
            EisenAppBar(
                title = stringResource(R.string.schedule),
                icon = Icons.Default.ArrowBack,
                isUpdateScreen = false
            ) {
                // Repeats the back handler's navigation so the app bar icon and system back leave
                // the stack in the same state.
                navController.navigate(EisenhowerScreens.EisenHomeScreen.name) {
                    popUpTo(EisenhowerScreens.EisenHomeScreen.name) {
                        inclusive = true
                    }
                }
            }
        },
        bottomBar = {
            EisenBottomBar(
                navController = navController
            )
        },
        floatingActionButton = { FAbContent{
            // The route is built as the screen name plus "/-1" as its path segment.
            navController.navigate(EisenhowerScreens.CreateOrUpdateScreen.name+"/-1")
        } },
        content = { innerPadding ->
            Surface(modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding), color = MaterialTheme.colors.getSurfaceColor()) {
                // Passes down the same view model instance that hiltViewModel supplied to this
                // screen.
                DecideContent(navController, model)
            }

        },

    )
}

@Composable
fun DecideContent(
    navController: NavController,
    viewModel: UpdateOrCreateViewModel
) {

    // With no signed-in user, user?.uid.toString() becomes the text "null", so only records whose
    // userId is "null" would match.
    val user = FirebaseAuth.getInstance().currentUser

    // A plain local that is rebuilt on each recomposition and stays empty when the loaded data is
    // null or empty.
    var showList: List<FireData> = emptyList()

    // Keep the current user's unfinished tasks that are important but not urgent
    if (!viewModel.data.value.data.isNullOrEmpty()) {
        // isFinished != true keeps records whose isFinished is null as well as false.
        showList = viewModel.data.value.data!!.toList()
            .filter { fireData -> fireData.userId == user?.uid.toString() }
            .filter { fireData ->
                fireData.important == "Important"
                        && fireData.urgent == "Not Urgent"
                        && fireData.userId == user?.uid.toString()
                        && fireData.isFinished != true
            }

    }

    FullTasksList(
        navController = navController,
        listOfTasks = showList,
    ){
        // The lambda given to FullTasksList reopens the decide list route and pops its existing
        // entry inclusively, so only one copy stays on the stack.
        navController.navigate(EisenhowerScreens.DecideListScreen.name){
            popUpTo(EisenhowerScreens.DecideListScreen.name){
                inclusive = true
            }
        }
    }

}
