/*
 * Shows the do-now screen: a scaffold with an app bar, bottom bar and add button around a list of
 * the signed-in user's unfinished tasks marked both important and urgent. DoNowScreen handles
 * layout and navigation, while DoNowContent reads the task list held by the injected
 * UpdateOrCreateViewModel, filters it and passes it to FullTasksList. The system back press and
 * the app bar icon both lead to the home screen.
 */
package com.prinovia.eisenhowerboxapp.screens.do_now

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
import com.prinovia.eisenhowerboxapp.ui.theme.surfaceColor

@Composable
fun DoNowScreen(
    navController: NavController,
    model: UpdateOrCreateViewModel = hiltViewModel()
) {
    // Pops the back stack up to and including the home entry before navigating to it, so returning
    // home replaces that entry instead of stacking a second copy.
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
                title = stringResource(R.string.do_now),
                icon = Icons.Default.ArrowBack
            ) {
                navController.navigate(EisenhowerScreens.EisenHomeScreen.name) {
                    popUpTo(EisenhowerScreens.EisenHomeScreen.name) {
                        inclusive = true
                    }
                }
            }
        },
        bottomBar = { EisenBottomBar(navController = navController) },
        floatingActionButton = {
            FAbContent {
                navController.navigate(EisenhowerScreens.CreateOrUpdateScreen.name + "/-1")
            }
        }
    ) {
        // The scaffold's inner padding keeps the list clear of the top and bottom bars.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
            color = MaterialTheme.colors.surfaceColor
        ) {
            DoNowContent(navController, model)
        }
    }
}

@Composable
fun DoNowContent(
    navController: NavController,
    viewModel: UpdateOrCreateViewModel
) {
    // Used when the view model holds no list, whether null or empty.
    val noTasks = emptyList<FireData>()
    val currentUser = FirebaseAuth.getInstance().currentUser
    // Keep only the current user's unfinished tasks that are both important and urgent
    val doNowList = if (!viewModel.data.value.data.isNullOrEmpty()) {
        // With no signed-in user, the safe call gives null, and toString turns it into the text
        // "null", so only tasks whose userId is exactly that text pass.
        viewModel.data.value.data!!.toList().filter {
            it.userId == currentUser?.uid.toString()
        }.filter {
            it.important == "Important"
                    && it.urgent == "Urgent"
                    && it.userId == currentUser?.uid.toString()
                    && it.isFinished != true
        }
    } else {
        noTasks
    }
    FullTasksList(
        navController = navController,
        listOfTasks = doNowList
    ) {
        // Popping inclusively means at most one do-list entry sits on the back stack after this
        // navigation.
        navController.navigate(EisenhowerScreens.DoListScreen.name) {
            popUpTo(EisenhowerScreens.DoListScreen.name) {
                inclusive = true
            }
        }
    }
}
