/*
 * Shows a five-page image onboarding pager, stores one placeholder task for the signed-in user in
 * Firestore, and restarts the app when the user finishes. EisenWelcomeScreen owns the pager state
 * and passes it both to the page indicator and to FinishButton. FinishButton shows itself only on
 * the last page and runs the restart callback it is given. PagerScreen draws one page's image. The
 * Firestore write runs while the screen is composed, independent of pager position.
 */
package com.prinovia.eisenhowerboxapp.screens.tutorial

import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.prinovia.eisenhowerboxapp.model.FireData
import com.prinovia.eisenhowerboxapp.ui.theme.getSplashScreenBackground
import com.prinovia.eisenhowerboxapp.ui.theme.getTaskItemTextColor

@Composable
fun EisenWelcomeScreen() {
    val pages = listOf(
        OnBoardingPage.First,
        OnBoardingPage.Second,
        OnBoardingPage.Third,
        OnBoardingPage.Fourth,
        OnBoardingPage.Fifth
    )
    // Held here so the pager, the indicator and FinishButton all read the same current page.
    val pagerState = rememberPagerState()
    val context = LocalContext.current

    // reference to the current user's tasks collection
    val db = FirebaseFirestore.getInstance()
    val usersReference = db.collection("users")
    val currentUser = FirebaseAuth.getInstance().currentUser
    // With no signed-in user the uid is null and toString() yields the text "null", which then
    // becomes the document name in the path.
    val documentReference = usersReference.document(currentUser?.uid.toString())
    val tasksReference = documentReference.collection("tasks")
    // add new user to database
    val data = FireData(
        important = "new user",
        details = "new user",
        title = "new user",
        urgent = "new user",
        userId = FirebaseAuth.getInstance().currentUser?.uid.toString()
    )
    // Written once for this screen; the saved flag keeps recomposition and recreation, such as
    // a rotation, from adding another placeholder.
    rememberSaveable {
        // add() stores the document under a Firestore-generated id; once it succeeds, that id is
        // copied into the document's own "id" field, so each entry takes two writes.
        tasksReference.add(data)
            .addOnSuccessListener { documentReference ->
                val autoId = documentReference.id
                val dataField = hashMapOf(
                    "id" to autoId,
                )
                tasksReference.document(autoId).update(dataField)
            }
            .addOnFailureListener {
                // retry adding the new user's entry
                tasksReference.add(data)
                    .addOnSuccessListener { documentReference ->
                        val autoId = documentReference.id
                        val dataField = hashMapOf(
                            "id" to autoId,
                        )
                        tasksReference.document(autoId).update(dataField)
                    }
            }
        // This is the saved value; the block's side effects run only when no saved value exists
        // yet.
        true
    }

        // Vertical space is shared by weight: 10 for the pager, 1 for the indicator and 1 for the
        // button, so in a 1200px column the pager gets 1000px and the other two get 100px each.
        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each page index maps directly into pages, so count must stay equal to the list size.
            HorizontalPager(
                count = pages.size,
                Modifier.weight(10f),
                pagerState,
                verticalAlignment = Alignment.Top,
            ) { page ->
                PagerScreen(pages[page])
            }
            // Uses the same theme helpers as the rest of the app, with the active dot in the
            // splash background color.
            HorizontalPagerIndicator(
                pagerState = pagerState,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterHorizontally),
                activeColor = getSplashScreenBackground(MaterialTheme.colors),
                inactiveColor = getTaskItemTextColor(MaterialTheme.colors),
                indicatorWidth = 12.dp,
                spacing = 8.dp,
            )
            // The button receives pagerState only to decide when it is visible; the click runs the
            // lambda below.
            FinishButton(
                modifier = Modifier.weight(1f),
                pagerState,
            ) {
                // restart the app
                val packageManager = context.packageManager
                // The launch intent resolves the app's launcher activity, and both !! operators
                // throw if the package has no launch intent or component.
                val intent = packageManager.getLaunchIntentForPackage(context.packageName)
                val componentName = intent!!.component!!
                // Builds an intent that clears the existing task and starts that activity as its
                // new root.
                val mainIntent = Intent.makeRestartActivityTask(componentName)
                context.startActivity(mainIntent)
                // Ends the current process after the new activity is started, so the app starts
                // over in a fresh process.
                Runtime.getRuntime().exit(0)
            }
        }

}

@Composable
fun PagerScreen(onBoardingPage: OnBoardingPage) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
       // The image fills the whole page width and height the pager gives it.
       Image(
           painterResource(onBoardingPage.image),
            "image",
            Modifier.fillMaxWidth().fillMaxHeight()
       )
    }
}

@Composable
fun FinishButton(
    modifier: Modifier,
    pagerState: PagerState,
    onClick: () -> Unit
) {
    // 40dp of padding on each side keeps the button away from the screen edges.
    Row(
        modifier = modifier.padding(horizontal = 40.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Page index 4 is the fifth and last entry of pages, so this number must change if pages
        // are added or removed.
        AnimatedVisibility(
            modifier = Modifier.fillMaxWidth(),
            visible = pagerState.currentPage == 4
        ) {
            Button(
                onClick,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = getSplashScreenBackground(MaterialTheme.colors),
                    contentColor = Color.White
                )
            ) {
                // The fixed label is not taken from string resources.
                Text(text = "Finish registration", fontWeight = FontWeight.Bold)
            }
        }
    }
}
