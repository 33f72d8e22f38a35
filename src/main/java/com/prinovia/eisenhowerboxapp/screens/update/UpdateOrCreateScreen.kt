/*
 * Lets the user create a new task or edit an existing one, choosing the mode by whether taskId is
 * the sentinel "-1". Creating is a two-step form: first title and details, then the important and
 * urgent choices. saveToFirebase then writes the task under users/{uid}/tasks and, in a second
 * write, stores the generated document id inside it. Editing finds the task in the view model's
 * loaded data by that stored id, seeds editable state from it, and either updates the changed
 * fields or deletes the task after confirmation, with navigator picking the list screen to return
 * to. Every write the screen starts is gated on the connectivity state from
 * viewModel.collectState(), and openDialog is shared between the app bar's delete action and the
 * edit form.
 */
package com.prinovia.eisenhowerboxapp.screens.update

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.prinovia.eisenhowerboxapp.R
import com.prinovia.eisenhowerboxapp.components.ConnectivityStatus
import com.prinovia.eisenhowerboxapp.components.EisenAppBar
import com.prinovia.eisenhowerboxapp.components.EisenChoiceBox
import com.prinovia.eisenhowerboxapp.components.InputField
import com.prinovia.eisenhowerboxapp.internet_connection.utils.collectState
import com.prinovia.eisenhowerboxapp.model.FireData
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens
import com.prinovia.eisenhowerboxapp.showInterstitial
import com.prinovia.eisenhowerboxapp.ui.theme.surfaceColor

/**
 * A null taskId is not equal to "-1", so it takes the update path and reaches UpdateTaskContent as
 * the text "null" through toString().
 */
@ExperimentalComposeUiApi
@Composable
fun UpdateOrCreateScreen(navController: NavHostController, taskId: String?,
                         model: UpdateOrCreateViewModel = hiltViewModel()) {
    // Held at this level so the app bar callback can raise the delete dialog that
    // UpdateTaskContent draws.
    val openDialog = remember { mutableStateOf(false) }
    Scaffold(topBar = {
        EisenAppBar(title = stringResource(if (taskId == "-1") {
            R.string.create
        } else {
            R.string.update
        }),
            icon = Icons.Default.ArrowBack,
            isUpdateScreen = taskId != "-1",
            {
                // The first callback only raises the delete dialog in update mode; in create mode
                // it does nothing.
                if (taskId != "-1") openDialog.value = true
            },
            {
                // The second callback leaves the screen by popping the back stack.
                navController.popBackStack()
            }
        )
    },
        content = {
            Surface(modifier = Modifier.padding(it),
                color = MaterialTheme.colors.surfaceColor) {
                if (taskId == "-1") {
                    CreateTaskContent(navController = navController, viewModel = model)
                } else {
                    UpdateTaskContent(id = taskId.toString(), viewModel = model,
                        navController = navController, openDialog = openDialog)
                }
            }
        }
    )
}

/**
 * Picks the list screen to open after a task is deleted, checking the finished flag before the
 * quadrant, so a finished task always goes to AllFinishedScreen whatever its labels are. Labels
 * must match these literal keys exactly; for example "Important" with "Not Urgent" opens
 * DecideListScreen. An isFinished of null counts as not finished, and any other pair, such as the
 * empty strings the Inbox button saves, falls through to InboxScreen. launchSingleTop avoids
 * stacking a second copy when that screen is already on top.
 */
fun navigator(task: FireData, navController: NavHostController) {
    if (task.isFinished == true) {
        navController.navigate(EisenhowerScreens.AllFinishedScreen.name,
        builder = { launchSingleTop = true })
    } else if (task.important == "Important" && task.urgent == "Urgent") {
        navController.navigate(EisenhowerScreens.DoListScreen.name,
            builder = { launchSingleTop = true })
    } else if (task.important == "Important" && task.urgent == "Not Urgent") {
        navController.navigate(EisenhowerScreens.DecideListScreen.name,
            builder = { launchSingleTop = true })
    } else if (task.important == "Not Important" && task.urgent == "Urgent") {
        navController.navigate(EisenhowerScreens.DelegateListScreen.name,
            builder = { launchSingleTop = true })
    } else if (task.important == "Not Important" && task.urgent == "Not Urgent") {
        navController.navigate(EisenhowerScreens.DeleteListScreen.name,
            builder = { launchSingleTop = true })
    } else {
        navController.navigate(EisenhowerScreens.InboxScreen.name,
            builder = { launchSingleTop = true })
    }
}

/**
 * Shows one of two phases chosen by goToNext; the title, details and choice state are remembered
 * here, above both phases, so switching phases keeps what was typed.
 */
@ExperimentalComposeUiApi
@Composable
fun CreateTaskContent(navController: NavHostController, viewModel: UpdateOrCreateViewModel) {
    val title = remember {
        mutableStateOf("")
    }
    val details = remember {
        mutableStateOf("")
    }
    // Recomputed only when the title or details change; only the title decides validity, so a
    // title of "   " trims to empty and counts as invalid.
    val valid = remember(title.value, details.value) {
        title.value.trim().isNotEmpty()
    }
    val focusManager = LocalFocusManager.current
    // False shows the text fields; the Next button sets it to true and nothing here sets it back.
    val goToNext = remember { mutableStateOf(false) }
    // Both choices start on the first option, and the values stored are the literal keys that
    // navigator and the update form compare against, not the localized labels.
    val important = remember {
        mutableStateOf("Important")
    }
    val urgent = remember {
        mutableStateOf("Urgent")
    }
    val context = LocalContext.current
    // Delegated state, so each change in connectivity recomposes this content and is read fresh
    // inside the button callbacks.
    val createTaskInternetState by viewModel.collectState()
    if (!goToNext.value) {
        Column(Modifier
            .fillMaxSize()
            .padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            val keyboardController = LocalSoftwareKeyboardController.current
            // The status banner is drawn only once connectivity is known; a null value hides it.
            if (createTaskInternetState.isConnectivityAvailable != null) {
                ConnectivityStatus(isConnected = createTaskInternetState.isConnectivityAvailable!!)
            }
            // Pressing Next on the keyboard moves focus down to the details field.
            InputField(valueState = title, labelId = stringResource(R.string.task_title),
                enabled = true,
                onAction = KeyboardActions(onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                })
            )
            InputField(valueState = details, labelId = stringResource(R.string.task_details),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(140.dp)
                    .padding(3.dp)
                    .padding(vertical = 12.dp),
                enabled = true, isSingleLine = false,
                imeAction = ImeAction.Done,
                onAction = KeyboardActions {
                    // With an invalid title the Done action returns early and leaves the keyboard
                    // open.
                    if (!valid) return@KeyboardActions
                    keyboardController?.hide()
                }
            )
            // Disabled until the title is valid, so the second phase is never reached with a blank
            // title.
            Button(onClick = { goToNext.value = true }, modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp), enabled = valid) {
                Text(text = stringResource(R.string.next),
                    modifier = Modifier.padding(5.dp))
            }
        }
    } else {
        Column(Modifier
            .fillMaxSize()
            .padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            if (createTaskInternetState.isConnectivityAvailable != null) {
                ConnectivityStatus(isConnected = createTaskInternetState.isConnectivityAvailable!!)
            }
            Text(text = stringResource(R.string.description),
                modifier = Modifier.padding(vertical = 8.dp),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            )
            Text(text = stringResource(R.string.is_task),
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .padding(bottom = 10.dp),
                style = TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            // The first and second items are the stored keys, while the display arguments carry
            // the localized text shown to the user.
            EisenChoiceBox(state = important, firstItem = "Important",
                firstItemDisplay = stringResource(R.string.important), secondItem = "Not Important",
                secondItemDisplay = stringResource(R.string.not_important)
            )
            Spacer(modifier = Modifier.height(30.dp))
            // The same question label is reused above the urgency choice.
            Text(text = stringResource(R.string.is_task),
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .padding(bottom = 10.dp),
                style = TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            EisenChoiceBox(state = urgent, firstItem = "Urgent",
                firstItemDisplay = stringResource(R.string.urgent), secondItem = "Not Urgent",
                secondItemDisplay = stringResource(R.string.not_urgent)
            )
            // Bottom arrangement pushes the two action buttons to the foot of the screen.
            Column(modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start) {
                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top) {
                    // Saves the task with empty important and urgent values, which navigator and
                    // the update form treat as an inbox task. When connectivity is false or still
                    // null, the tap does nothing and gives no feedback. The interstitial is shown
                    // before the save starts, not after it succeeds.
                    Button(onClick = {
                        if (createTaskInternetState.isConnectivityAvailable == true) {
                            showInterstitial(context = context)
                            // With no signed-in user, uid is null and toString() stores the text
                            // "null" as userId.
                            val data = FireData(
                                title = title.value, details = details.value,
                                important = "",
                                urgent = "", userId = FirebaseAuth.getInstance()
                                    .currentUser?.uid.toString()
                            )
                            // Navigation happens only after both the add and the id write succeed.
                            saveToFirebase(data, context) {
                                navController.navigate(EisenhowerScreens.InboxScreen.name)
                            }
                        }
                    }, modifier = Modifier
                        .width(150.dp)
                        .padding(horizontal = 12.dp, vertical = 12.dp)
                    ) {
                        Text(text = stringResource(R.string.inbox),
                            modifier = Modifier.padding(5.dp))
                    }
                    // Saves the task with the chosen quadrant keys and returns to the home screen
                    // once saved, under the same connectivity gate as the Inbox button.
                    Button(onClick = {
                        if (createTaskInternetState.isConnectivityAvailable == true) {
                            showInterstitial(context = context)
                            val data = FireData(
                                title = title.value, details = details.value,
                                important = important.value,
                                urgent = urgent.value,
                                userId = FirebaseAuth.getInstance().currentUser?.uid.toString()
                            )
                            saveToFirebase(data, context) {
                                navController.navigate(EisenhowerScreens.EisenHomeScreen.name)
                            }
                        }
                    }, modifier = Modifier
                        .width(150.dp)
                        .padding(horizontal = 12.dp, vertical = 12.dp)
                    ) {
                        Text(text = stringResource(R.string.finish),
                            modifier = Modifier.padding(5.dp))
                    }
                }
            }
        }
    }
}

/**
 * Writes happen in two steps because Firestore only knows the generated document id after add()
 * completes. The id is then written into the document's own "id" field, which UpdateTaskContent
 * matches against the taskId it is given. The collection path uses the current user's uid, so with
 * no user signed in the path segment becomes the text "null".
 */
fun saveToFirebase(task: FireData, context: Context, onSuccess: () -> Unit) {
    val db = FirebaseFirestore.getInstance().collection("users").document(
        FirebaseAuth.getInstance().currentUser?.uid.toString()
    ).collection("tasks")

    // The guard tests the string form of the whole task object, not any of its fields.
    if (task.toString().isNotEmpty()) {
        db.add(task).addOnSuccessListener { doc ->
            val docId = doc.id
            // If this second write fails, the document stays without an id field, onSuccess does
            // not run and the toast shows.
            db.document(docId).update(hashMapOf("id" to docId))
                .addOnCompleteListener { onComplete ->
                    if (onComplete.isSuccessful) {
                        // onSuccess runs only after the id field is stored, so the caller never
                        // navigates away from a half-written task.
                        onSuccess.invoke()
                    } else {
                        Toast.makeText(context, context.getString(R.string.failed_to_save),
                            Toast.LENGTH_LONG).show()
                    }
            }
        }.addOnFailureListener {
            // This listener is attached to add() only; the id write shows its own toast above.
            Toast.makeText(context, context.getString(R.string.failed_to_save), Toast.LENGTH_LONG)
                .show()
        }
    }
}

/**
 * Looks up the task in viewModel.data by its stored id and seeds the editable fields from it. The
 * update flag compares the current edits with the stored values, so the Update button does nothing
 * until something differs. The same composable also draws the delete dialog, whose flag is raised
 * by the app bar.
 */
@ExperimentalComposeUiApi
@Composable
fun UpdateTaskContent(id: String, viewModel: UpdateOrCreateViewModel,
                      navController: NavHostController, openDialog: MutableState<Boolean>) {
    val context = LocalContext.current
    // A plain local, rebuilt on each recomposition from the latest data; it stays empty when no
    // task matches.
    var taskQuery: List<FireData> = emptyList()
    // These defaults are used only while no matching task exists, and each variable is replaced by
    // the branch below once the task is found.
    var title = remember {
        mutableStateOf("")
    }
    var details = remember {
        mutableStateOf("")
    }
    var important = remember {
        mutableStateOf("Important")
    }
    var urgent = remember {
        mutableStateOf("Urgent")
    }
    // Recomputed on every recomposition, so it always reflects the latest edits against the stored
    // task.
    var update = false
    // While the data holds no task with this id, the fields keep their defaults and update stays
    // false.
    if (viewModel.data.value.data?.any { task -> task.id == id } == true) {
        // Every later step reads the task through first(), which is only reached after the any()
        // check has found a match.
        taskQuery = viewModel.data.value.data!!.toList().filter { task ->
            task.id == id
        }
        // These remember calls seed from the task the first time the branch composes; later
        // recompositions keep the user's edits instead of reseeding.
        title = remember {
            mutableStateOf(taskQuery.first().title.toString())
        }
        details = remember {
            mutableStateOf(taskQuery.first().details.toString())
        }
        important = remember {
            mutableStateOf(taskQuery.first().important.toString())
        }
        urgent = remember {
            mutableStateOf(taskQuery.first().urgent.toString())
        }
        // True when any field differs from the stored task; for example a stored title "Buy milk"
        // edited to "Buy milk!" gives true, and editing it back gives false again.
        update = title.value != taskQuery.first().title.toString()
                || details.value != taskQuery.first().details.toString()
                || important.value != taskQuery.first().important.toString()
                || urgent.value != taskQuery.first().urgent.toString()
    }
    // Same rule as the create form: a title that is empty after trimming is invalid.
    val valid = remember(title.value, details.value) {
        title.value.trim().isNotEmpty()
    }
    val focusManager = LocalFocusManager.current
    val editTaskInternetState by viewModel.collectState()
    // While loading, only the connectivity banner and an empty box are shown.
    if (viewModel.data.value.loading!!) {
        Column(Modifier, verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            if (editTaskInternetState.isConnectivityAvailable != null) {
                ConnectivityStatus(isConnected = editTaskInternetState.isConnectivityAvailable!!)
            }
            Box(contentAlignment = Alignment.TopStart) {}
        }
    } else {
        // When the loaded data has no task with this id, the same near-empty layout is shown
        // instead of the form.
        if (taskQuery.isEmpty()) {
            Column(Modifier, verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                if (editTaskInternetState.isConnectivityAvailable != null) {
                    ConnectivityStatus(isConnected = editTaskInternetState.isConnectivityAvailable!!)
                }
                Box(contentAlignment = Alignment.TopStart) {}
            }
        } else {
            Column(Modifier
                .fillMaxSize()
                .padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                val keyboardController = LocalSoftwareKeyboardController.current
                if (editTaskInternetState.isConnectivityAvailable != null) {
                    ConnectivityStatus(isConnected = editTaskInternetState.isConnectivityAvailable!!)
                }
                InputField(valueState = title, labelId = stringResource(R.string.task_title),
                    enabled = true,
                    onAction = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    })
                )
                // The Done action hides the keyboard only when the title is valid.
                InputField(valueState = details, labelId = stringResource(R.string.task_details),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(140.dp)
                        .padding(3.dp)
                        .padding(vertical = 12.dp),
                    enabled = true, isSingleLine = false,
                    onAction = KeyboardActions {
                        if (!valid) return@KeyboardActions
                        keyboardController?.hide()
                    }
                )
                Text(text = stringResource(R.string.is_task),
                    modifier = Modifier
                        .padding(horizontal = 10.dp),
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                EisenChoiceBox(state = important, firstItem = "Important",
                    firstItemDisplay = stringResource(R.string.important), secondItem = "Not Important",
                    secondItemDisplay = stringResource(R.string.not_important)
                )
                Text(text = stringResource(R.string.is_task),
                    modifier = Modifier.padding(horizontal = 10.dp),
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                EisenChoiceBox(state = urgent, firstItem = "Urgent",
                    firstItemDisplay = stringResource(R.string.urgent), secondItem = "Not Urgent",
                    secondItemDisplay = stringResource(R.string.not_urgent)
                )
                // The dialog is drawn only inside the form branch, so a flag raised while loading
                // stays set and the dialog appears once the form composes.
                if (openDialog.value) {
                    ShowAlertDialog(stringResource(R.string.delete_task_part_one) + "\n" +
                            stringResource(R.string.delete_task_part_two),
                        openDialog) {
                        // When offline, Yes does nothing, and the dialog stays open because the
                        // flag is not cleared.
                        if (editTaskInternetState.isConnectivityAvailable == true) {
                            val deleteTask = FirebaseFirestore.getInstance().collection("users")
                                .document(FirebaseAuth.getInstance().currentUser?.uid.toString())
                                .collection("tasks")
                                .document(taskQuery.first().id!!)
                                .delete()
                            // On success the dialog closes and navigator uses the stored task, not
                            // the unsaved edits, to pick the list screen to return to.
                            deleteTask.addOnSuccessListener {
                                openDialog.value = false
                                Toast.makeText(context, context.getString(R.string.delete_success),
                                    Toast.LENGTH_LONG).show()
                                navigator(taskQuery.first(), navController)
                            }
                            // On failure the flag is left true, so the dialog stays up for another
                            // try.
                            deleteTask.addOnFailureListener {
                                Toast.makeText(context, context.getString(R.string.please_try_again),
                                    Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }
                // The map always carries all four fields, so an update rewrites title, details and
                // both labels together.
                Button(onClick = {
                    val map = hashMapOf("title" to title.value,
                        "details" to details.value,
                        "important" to important.value,
                        "urgent" to urgent.value).toMap()
                    if (update && valid && editTaskInternetState.isConnectivityAvailable == true) {
                        // Accepts either a full pair of valid keys or both values empty, as for an
                        // inbox task. A mixed pair such as important "Important" with urgent ""
                        // fails every case and shows the cannot_fill_one_box toast instead.
                        if ((urgent.value == "Urgent" && important.value == "Important")
                            || (urgent.value == "Not Urgent" && important.value == "Not Important")
                            || (urgent.value == "Not Urgent" && important.value == "Important")
                            || (urgent.value == "Urgent" && important.value == "Not Important")
                            || (urgent.value == "" && important.value == "")) {
                            val updateTask = FirebaseFirestore.getInstance().collection("users")
                                .document(FirebaseAuth.getInstance().currentUser?.uid.toString())
                                .collection("tasks")
                                .document(taskQuery.first().id!!).update(map)
                            updateTask.addOnSuccessListener {
                                // Here the interstitial appears only after the update succeeds,
                                // unlike the create buttons.
                                showInterstitial(context = context)
                                Toast.makeText(context, context.getString(R.string.update_success),
                                    Toast.LENGTH_LONG).show()
                                // After the check above, the values are either both set, which
                                // goes home, or both empty, which goes to the inbox.
                                if (important.value != "" && urgent.value != "") {
                                    navController.navigate(EisenhowerScreens.EisenHomeScreen.name) {
                                        launchSingleTop = true
                                    }
                                } else {
                                    navController.navigate(EisenhowerScreens.InboxScreen.name) {
                                        launchSingleTop = true
                                    }
                                }
                            }
                            // A failed update keeps the user on the form with their edits intact.
                            updateTask.addOnFailureListener {
                                Toast.makeText(context,
                                    context.getString(R.string.something_went_wrong),
                                    Toast.LENGTH_LONG).show()
                            }
                        } else {
                            Toast.makeText(context,context.getString(R.string.cannot_fill_one_box),
                                Toast.LENGTH_LONG).show()
                        }
                    }
                }, modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                ) {
                    Text(text = stringResource(R.string.update),
                        modifier = Modifier.padding(5.dp))
                }
            }
        }
    }
}

/**
 * The title defaults to the delete_task string, so only the message has to be passed in for
 * deletion.
 */
@Composable
fun ShowAlertDialog(message: String, openDialog: MutableState<Boolean>,
                    title: String = stringResource(R.string.delete_task),
                    onYesPressed: () -> Unit) {
    // The dialog draws only while the flag is true. An outside tap or No clears it, and Yes
    // leaves it to onYesPressed.
    if (openDialog.value) {
        AlertDialog(onDismissRequest = { openDialog.value = false },
            buttons = {
                Row(modifier = Modifier.padding(8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // onYesPressed runs while the dialog is still showing; in UpdateTaskContent
                    // the flag is cleared only when a delete succeeds.
                    TextButton(onClick = { onYesPressed.invoke() }) {
                        Text(text = stringResource(R.string.yes),
                            modifier = Modifier.padding(5.dp),
                            overflow = TextOverflow.Ellipsis,
                            color = MaterialTheme.colors.primary,
                            fontSize = 16.sp
                        )
                    }
                    // No closes the dialog without calling onYesPressed.
                    TextButton(onClick = { openDialog.value = false }) {
                        Text(text = stringResource(R.string.nope),
                            modifier = Modifier.padding(5.dp),
                            overflow = TextOverflow.Ellipsis,
                            color = MaterialTheme.colors.primary,
                            fontSize = 16.sp
                        )
                    }
                }
            },
            title = { Text(text = title) },
            text = {
                Text(text = message)
            }
        )
    }
}
