/*
 * Renders a statistics screen for the signed-in user. StatsScreen wraps StatsContent in a Scaffold
 * with a back-navigating app bar and a bottom bar. StatsContent reads the task list held in the
 * view model's data state and keeps only tasks whose userId matches the current FirebaseAuth
 * user's uid. It then takes a finished subset of those tasks and shows a greeting plus a card of
 * total, finished and unfinished counts. All values are recomputed on each recomposition from the
 * view model state and FirebaseAuth.
 */
package com.prinovia.eisenhowerboxapp.screens.stats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.firebase.auth.FirebaseAuth
import com.prinovia.eisenhowerboxapp.R
import com.prinovia.eisenhowerboxapp.components.EisenAppBar
import com.prinovia.eisenhowerboxapp.components.EisenBottomBar
import com.prinovia.eisenhowerboxapp.screens.update.UpdateOrCreateViewModel
import com.prinovia.eisenhowerboxapp.ui.theme.surfaceColor
import com.prinovia.eisenhowerboxapp.ui.theme.taskItemBackgroundColor

@Composable
fun StatsScreen(
    navController: NavController,
    model: UpdateOrCreateViewModel = hiltViewModel()
) {
    Scaffold(
        topBar = {
            EisenAppBar(
                title = stringResource(R.string.stats),
                icon = Icons.Default.ArrowBack,
            ) {
                // The back arrow pops the top destination off the navigation back stack, returning
                // to the previous screen.
                navController.popBackStack()
            }
        },
        bottomBar = {
            EisenBottomBar(navController = navController)
        }
    ) {
        // Applying the Scaffold's inner padding keeps the content from being drawn under the top
        // and bottom bars.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues = it),
            color = MaterialTheme.colors.surfaceColor
        ) {
            StatsContent(model)
        }
    }
}

@Composable
fun StatsContent(viewModel: UpdateOrCreateViewModel) {
    // currentUser is null when nobody is signed in, and then currentUser?.uid.toString() becomes
    // the string "null". In that case only tasks whose userId is literally that string match.
    val currentUser = FirebaseAuth.getInstance().currentUser
    // When the data is null or empty, the list is empty and every count below is derived from a
    // size of zero.
    val listOfTasks =
        if (!viewModel.data.value.data.isNullOrEmpty()) {
            viewModel.data.value.data!!.toList()
                .filter { mTodo -> mTodo.userId == currentUser?.uid.toString() }
        } else {
            emptyList()
        }
    // The greeting name falls back to "User" when the display name is null or empty.
    val name =
        if (FirebaseAuth.getInstance().currentUser?.displayName.isNullOrEmpty()) {
            "User"
        } else {
            FirebaseAuth.getInstance().currentUser?.displayName
        }

    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The greeting is assembled from two string resources around the name. A space is added
        // only before the name.
        Text(
            text = stringResource(R.string.explanation_part_one) + " " + name + stringResource(R.string.explanation_part_two),
            modifier = Modifier.padding(10.dp),
            textAlign = TextAlign.Center
        )

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp),
            shape = CircleShape.copy(all = CornerSize(20.dp)),
            backgroundColor = MaterialTheme.colors.taskItemBackgroundColor,
            elevation = 5.dp
        ) {
            // Only tasks with a non-null isFinished are kept, so any non-null value counts as
            // finished. For example, 5 matched tasks with 2 of them set give finishedList.size of
            // 2.
            val finishedList =
                if (!viewModel.data.value.data.isNullOrEmpty()) {
                    listOfTasks.filter {
                        it.userId == currentUser?.uid
                                && it.isFinished != null
                    }
                } else {
                    emptyList()
                }
            Column(
                modifier = Modifier.padding(
                    start = 25.dp,
                    top = 4.dp,
                    bottom = 4.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.your_stats),
                    style = MaterialTheme.typography.h5
                )
                Divider()
                // The displayed total is listOfTasks.size - 1, so 5 matched tasks show as 4.
                Text(text = stringResource(R.string.current_total_tasks_written) + " " + (listOfTasks.size - 1))
                Text(
                    text = stringResource(R.string.current_finished_tasks) + " " + finishedList.size + "/" + (listOfTasks.size - 1)
                )
                // The unfinished figure is that displayed total minus finishedList.size. With 5
                // matched tasks and 2 finished, this line reads 2/4.
                Text(
                    text = stringResource(R.string.current_unfinished_tasks) + " "
                            + ((listOfTasks.size - 1) - finishedList.size) + "/" + (listOfTasks.size - 1)
                )
            }
        }
    }
}
