/*
 * Renders the home screen as a two-by-two task matrix. HomeScreen collects state from the view
 * model, makes back press finish the activity, and hosts HomeContent in a Scaffold with top bar,
 * bottom bar and a create-task button. HomeContent splits the signed-in user's unfinished tasks
 * into four lists by the exact text of their important and urgent fields, and shows a progress bar
 * while loading. Each list feeds a MatrixPreview, a bordered clickable panel that navigates to
 * that quadrant's list screen, while ListCard draws one task title on a single line.
 */
package com.prinovia.eisenhowerboxapp.screens.home

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.google.firebase.auth.FirebaseAuth
import com.prinovia.eisenhowerboxapp.R
import com.prinovia.eisenhowerboxapp.components.EisenBottomBar
import com.prinovia.eisenhowerboxapp.components.FAbContent
import com.prinovia.eisenhowerboxapp.components.HomeTopBar
import com.prinovia.eisenhowerboxapp.components.ProgressBar
import com.prinovia.eisenhowerboxapp.components.ConnectivityStatus
import com.prinovia.eisenhowerboxapp.internet_connection.utils.collectState
import com.prinovia.eisenhowerboxapp.model.FireData
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens
import com.prinovia.eisenhowerboxapp.screens.update.UpdateOrCreateViewModel
import com.prinovia.eisenhowerboxapp.ui.theme.getSurfaceColor
import com.prinovia.eisenhowerboxapp.ui.theme.taskBlue
import com.prinovia.eisenhowerboxapp.ui.theme.taskGreen
import com.prinovia.eisenhowerboxapp.ui.theme.taskOrange
import com.prinovia.eisenhowerboxapp.ui.theme.taskRed

@Composable
fun HomeScreen(
    navController: NavHostController,
    model: UpdateOrCreateViewModel = hiltViewModel()
) {
    // Delegated state, so each new value from collectState recomposes this screen.
    val state by model.collectState()

    // The safe cast yields null when the context is not an Activity, and the finish call below is
    // then skipped.
    val activity = (LocalContext.current as? Activity)

    // Always enabled, so back on the home screen closes the activity instead of returning to an
    // earlier destination.
    BackHandler(true) {
        activity?.finish()
    }
    // CreateTaskNavigation returns a function that the trailing parentheses invoke on tap; without
    // them the tap would only build it.
    Scaffold(topBar = { HomeTopBar() },
        bottomBar = { EisenBottomBar(navController = navController) },

        floatingActionButton = {
            FAbContent(onTap = {
                CreateTaskNavigation(navController = navController)()
            })
        }) {
        // padding(it) applies the Scaffold's inner padding so the matrix is not drawn under the
        // top or bottom bar.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
            color = getSurfaceColor(colors = MaterialTheme.colors)
        ) {
            // Only the first component of state is used here, as the connectivity flag.
            val (connectivityAvailable) = state
            HomeContent(
                navController = navController,
                viewModel = model,
                connectivityAvailable = connectivityAvailable
            )
        }
    }
}

@Composable
fun HomeContent(
    navController: NavHostController,
    viewModel: UpdateOrCreateViewModel,
    connectivityAvailable: Boolean?
) {
    // With nobody signed in, user?.uid.toString() gives the text "null", so the filters below keep
    // only tasks whose userId equals that text.
    val user = FirebaseAuth.getInstance().currentUser

    // The lists start empty, so a null or empty collection still draws four empty panels.
    var urgentImportantList = emptyList<FireData>()
    var importantNotUrgentList = emptyList<FireData>()
    var notImportantUrgentList = emptyList<FireData>()
    var notImportantNotUrgentList = emptyList<FireData>()

    val taskListCollection = viewModel.data.value.data

    if (!taskListCollection.isNullOrEmpty()) {
        // Each quadrant filters the whole collection again: same owner, exact case-sensitive
        // labels, and isFinished != true so a null flag counts as unfinished. For example,
        // important = "Important", urgent = "Urgent", isFinished = null lands here, while a label
        // spelled "urgent" matches no quadrant at all.
        urgentImportantList =
            taskListCollection.toList()
                .filter { it.userId == user?.uid.toString() }
                .filter { (it.important == "Important") }
                .filter { (it.urgent == "Urgent") }
                .filter { it.isFinished != true }

        // Important but "Not Urgent" tasks, shown in the Schedule panel.
        importantNotUrgentList =
            taskListCollection.toList()
                .filter { it.userId == user?.uid.toString() }
                .filter { (it.important == "Important") }
                .filter { (it.urgent == "Not Urgent") }
                .filter { it.isFinished != true }

        // "Not Important" but "Urgent" tasks, shown in the Delegate panel.
        notImportantUrgentList =
            taskListCollection.toList()
                .filter { it.userId == user?.uid.toString() }
                .filter { (it.important == "Not Important") }
                .filter { (it.urgent == "Urgent") }
                .filter { it.isFinished != true }

        // Tasks that are neither, shown in the Delete panel.
        notImportantNotUrgentList =
            taskListCollection.toList()
                .filter { it.userId == user?.uid.toString() }
                .filter { (it.important == "Not Important") }
                .filter { (it.urgent == "Not Urgent") }
                .filter { it.isFinished != true }
    }

    // Only an explicit true shows the progress bar; false or null shows the matrix.
    if (viewModel.data.value.loading == true) {
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
            // The connectivity banner appears only once a value is known; null hides it.
            if (connectivityAvailable != null) {
                ConnectivityStatus(isConnected = connectivityAvailable)
            }
            ProgressBar()
        }

    } else {
        Column(
            modifier = Modifier
                .padding(6.dp)
                .fillMaxSize(), verticalArrangement = Arrangement.Top
        ) {
            if (connectivityAvailable != null) {
                ConnectivityStatus(isConnected = connectivityAvailable)
            }
            // Both rows take weight(1f) and so split the column height equally; each preview's
            // weight(1f) splits the row width equally.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The unnamed Modifier argument binds to the modifier parameter by position, which
                // is why it sits fourth.
                MatrixPreview(
                    listOfTasks = urgentImportantList,
                    name = stringResource(id = R.string.do_now),
                    color = taskGreen,
                    Modifier.weight(1f),
                    onPageClicked = { navController.navigate(EisenhowerScreens.DoListScreen.name) })
                // Horizontal padding of 2.dp on each side gives a 4.dp gap between the two panels.
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                MatrixPreview(
                    listOfTasks = importantNotUrgentList,
                    name = stringResource(id = R.string.schedule),
                    color = taskBlue,
                    Modifier.weight(1f),
                    onPageClicked = { navController.navigate(EisenhowerScreens.DecideListScreen.name) })
            }
            // Vertical padding gives a 4.dp gap between the rows.
            Spacer(modifier = Modifier.padding(vertical = 2.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                MatrixPreview(
                    listOfTasks = notImportantUrgentList,
                    name = stringResource(id = R.string.delegate),
                    color = taskOrange,
                    Modifier.weight(1f),
                    onPageClicked = { navController.navigate(EisenhowerScreens.DelegateListScreen.name) })
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                MatrixPreview(
                    listOfTasks = notImportantNotUrgentList,
                    name = stringResource(id = R.string.delete),
                    color = taskRed,
                    Modifier.weight(1f),
                    onPageClicked = { navController.navigate(EisenhowerScreens.DeleteListScreen.name) })
            }
        }
    }
}

@Composable
fun MatrixPreview(
    listOfTasks: List<FireData>,
    name: String,
    color: Color,
    modifier: Modifier = Modifier,
    onPageClicked: () -> Unit
) {

    // The outer Surface carries the elevation and the click that opens the quadrant's list; the
    // inner one draws the quadrant-colored border.
    Surface(
        modifier = modifier
            .fillMaxSize()
            .clickable { onPageClicked.invoke() },
        color = getSurfaceColor(colors = MaterialTheme.colors),
        elevation = 5.dp,

        ) {
        Surface(
            border = BorderStroke(2.dp, color),
            color = getSurfaceColor(colors = MaterialTheme.colors),
        ) {
            // MatrixPreviewContent returns a composable function that is invoked at once to draw
            // the panel body.
            MatrixPreviewContent(
                color = color,
                listOfTasks = listOfTasks,
                name = name
            )()
        }
    }
}

@Composable
fun ListCard(
    task: FireData,
) {

    // A fixed 40.dp height keeps every task row the same size.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(1.dp),
        shape = RectangleShape,
        elevation = 2.dp
    ) {
        Row(
            modifier = Modifier.padding(4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A single line with ellipsis keeps long titles inside the fixed height; a null title
            // shows as the text "null".
            Text(
                text = task.title.toString(), overflow = TextOverflow.Ellipsis,
                softWrap = false, maxLines = 1
            )
        }
    }
}
