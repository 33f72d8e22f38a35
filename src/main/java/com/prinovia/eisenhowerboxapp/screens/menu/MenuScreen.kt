/*
 * Builds the menu tab: a screen with a bottom bar, a two-column grid of menu cards plus full-width
 * cards, and dialogs for signing out and for turning an anonymous Firebase user into a permanent
 * account. MenuContent owns two boolean states, one for the sign-out confirmation and one for the
 * conversion dialog, and passes both to every ItemDisplayShort card. A card's click handler sets
 * one of those flags, navigates or opens a link, chosen by the item's title.
 * ConvertToPermanentAccount reads the login view model's one-tap and sign-in response states on
 * each recomposition and, when a one-tap result arrives, launches its intent sender through an
 * activity-result launcher. The resulting Google credential, or an email and password credential,
 * is handed to linkWithGmail. Both sign-out paths call FirebaseAuth.signOut and then navigate to
 * the login screen, popping the menu off the back stack.
 */
package com.prinovia.eisenhowerboxapp.screens.menu

import android.app.Activity.RESULT_OK
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.prinovia.eisenhowerboxapp.R
import com.prinovia.eisenhowerboxapp.components.EisenBottomBar
import com.prinovia.eisenhowerboxapp.components.ProgressBar
import com.prinovia.eisenhowerboxapp.internet_connection.utils.collectState
import com.prinovia.eisenhowerboxapp.model.Response
import com.prinovia.eisenhowerboxapp.navigation.BottomNavScreens
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens
import com.prinovia.eisenhowerboxapp.navigation.MenuNavScreens
import com.prinovia.eisenhowerboxapp.screens.login.LoginScreenViewModel
import com.prinovia.eisenhowerboxapp.screens.update.ShowAlertDialog
import com.prinovia.eisenhowerboxapp.ui.theme.menuItemTextColor
import com.prinovia.eisenhowerboxapp.ui.theme.surfaceColor
import com.prinovia.eisenhowerboxapp.ui.theme.taskItemTextColor

/**
 * Entry composable for the menu route; it frames MenuContent between the bottom navigation bar and
 * a surface in the theme's surface color.
 */
@Composable
fun MenuScreen(navController: NavController) {

    Scaffold(
        topBar = {},
        bottomBar = { EisenBottomBar(navController) }
    ) {
        // `it` is the Scaffold's inner padding, and applying it before fillMaxSize keeps the menu
        // from being drawn under EisenBottomBar.
        Surface(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            color = MaterialTheme.colors.surfaceColor
        ) {
            MenuContent(navController)
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MenuContent(navController: NavController) {

    // These four entries fill the two-column grid as two rows of two; privacy, rating and account
    // conversion are drawn below the grid as full-width cards.
    val list = listOf(
        MenuNavScreens.Stats,
        MenuNavScreens.AllTasks,
        MenuNavScreens.AllFinished,
        MenuNavScreens.LogOut
    )

    // Both flags live here rather than in each card, so a click on any card can open a dialog that
    // is rendered once at the bottom of this column; being plain remember, they return to false
    // when the activity is recreated.
    val openDialog = remember { mutableStateOf(false) }
    val isPermanentAccountDialogOpen = remember { mutableStateOf(false) }

    Column(modifier = Modifier
        .fillMaxSize()
        .padding(2.dp)) {

        LazyVerticalGrid(
            columns = GridCells.Fixed(2)
        ) {
            // The 60 dp height passed here is applied before ItemDisplayShort's own height(80.dp),
            // and the outer fixed height constrains the inner one, so the cards end up 60 dp tall.
            items(list) { item ->
                ItemDisplayShort(
                    item = item,
                    navController = navController,
                    modifier = Modifier.height(60.dp),
                    openDialog = openDialog,
                    isPermanentAccountDialogOpen = isPermanentAccountDialogOpen
                )
            }
        }

        // Arguments are positional up to the modifier, matching ItemDisplayShort's order of item,
        // navController, modifier.
        ItemDisplayShort(
            MenuNavScreens.PrivacyAndPolicy,
            navController,
            Modifier.height(60.dp),
            openDialog = openDialog,
            isPermanentAccountDialogOpen = isPermanentAccountDialogOpen
        )
        ItemDisplayShort(
            MenuNavScreens.RateUs,
            navController,
            Modifier.height(60.dp),
            openDialog = openDialog,
            isPermanentAccountDialogOpen = isPermanentAccountDialogOpen
        )

        // True only when a current user exists and is anonymous, so a null user or a permanent
        // account hides this card; the check is repeated whenever this column recomposes.
        if (FirebaseAuth.getInstance().currentUser?.isAnonymous == true) {

            Spacer(modifier = Modifier.height(50.dp))

            ItemDisplayShort(
                MenuNavScreens.ConvertToPermanentAccount,
                navController,
                Modifier.height(60.dp),
                openDialog = openDialog,
                isPermanentAccountDialogOpen = isPermanentAccountDialogOpen
            )
        }

        // Reached only for null or anonymous users, because the Log Out branch in ItemDisplayShort
        // signs permanent users out without asking; the message joins two string resources with a
        // newline.
        if (openDialog.value) {
            ShowAlertDialog(
                message = "${stringResource(R.string.sign_out_one)}\n${stringResource(R.string.sign_out_two)}",
                openDialog,
                stringResource(R.string.sign_out)
            ) {
                // Confirm action of the dialog: the same sign-out and navigation that permanent
                // users get directly.
                FirebaseAuth.getInstance().signOut()
                navController.navigate(EisenhowerScreens.LoginScreen.name) {
                    // popUpTo the menu route with inclusive = true removes the menu entry before
                    // login is pushed, so Back from the login screen does not return to the menu.
                    popUpTo(EisenhowerScreens.EisenMenuScreen.name) { inclusive = true }
                }
            }
        }

        if (isPermanentAccountDialogOpen.value) {
            // Shown while the flag is true; the dialog's dismiss handler and the Google link
            // callback both close it by setting the flag to false.
            ConvertToPermanentAccount(
                isPermanentAccountDialogOpen = isPermanentAccountDialogOpen,
                onComplete = {
                    navController.navigate(EisenhowerScreens.EisenMenuScreen.name) {
                        // Replacing the menu entry with a fresh one recreates this screen, so the
                        // anonymous-user check above runs again and both dialog flags start out
                        // false.
                        popUpTo(EisenhowerScreens.EisenMenuScreen.name) { inclusive = true }
                    }
                }
            )
        }
    }

}

/**
 * Renders one menu card and decides its click action by comparing item.title against fixed English
 * strings; the shared flags let a card open a dialog owned by MenuContent.
 */
@Composable
fun ItemDisplayShort(
    item: BottomNavScreens,
    navController: NavController,
    modifier: Modifier = Modifier,
    openDialog: MutableState<Boolean>,
    isPermanentAccountDialogOpen: MutableState<Boolean>
) {
    // The handler is read during composition because a CompositionLocal cannot be read inside the
    // non-composable clickable lambda.
    val uriHandler = LocalUriHandler.current
    Card(
        modifier = modifier
            .height(80.dp)
            .padding(5.dp)
            .clickable {
                // Any item whose title matches none of the four strings here falls through to the
                // final branch and is navigated to by its route.
                if (item.title == "Rate Eisenhower Matrix To-Do") {
                    // Opens the store listing through the platform URI handler, outside the app's
                    // navigation graph.
                    uriHandler.openUri("https://play.google.com/store/apps/details?id=com.example.todomatrix")
                } else if (item.title == "Privacy & Policy") {
                    uriHandler.openUri("https://privacy-policy.example/privacy-policy.html")
                } else if (item.title == "Convert To Permanent Account") {
                    // Only opens the dialog; the conversion itself happens in
                    // ConvertToPermanentAccount, rendered by MenuContent.
                    isPermanentAccountDialogOpen.value = true
                } else if (item.title == "Log Out") {
                    // A null or anonymous user gets the confirmation dialog first, while a
                    // permanent user is signed out and sent to login straight away.
                    val currentUser = FirebaseAuth.getInstance().currentUser
                    if (currentUser == null || currentUser.isAnonymous) {
                        openDialog.value = true
                    } else {
                        FirebaseAuth.getInstance().signOut()
                        navController.navigate(EisenhowerScreens.LoginScreen.name) {
                            popUpTo(EisenhowerScreens.EisenMenuScreen.name) { inclusive = true }
                        }
                    }
                } else {
                    // Covers the grid items that are not Log Out, which have their own
                    // destinations in the navigation graph.
                    navController.navigate(item.route)
                }
            },
        backgroundColor = MaterialTheme.colors.menuItemTextColor,
        contentColor = MaterialTheme.colors.taskItemTextColor
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(3.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(item.icon), contentDescription = "",
                modifier = Modifier.padding(start = 2.dp, end = 5.dp)
            )

            // Known titles are swapped for localized string resources and any other title is shown
            // as is; the same title strings drive the click handler, so changing a title means
            // updating both places.
            Text(
                text =
                when (item.title) {
                    "Rate Eisenhower Matrix To-Do" -> stringResource(R.string.rate_the_app)
                    "All Tasks Status" -> stringResource(R.string.all_tasks_status)
                    "All Unfinished Tasks" -> stringResource(R.string.all_unfinished)
                    "All Finished Tasks" -> stringResource(R.string.all_finished)
                    "Privacy & Policy" -> stringResource(R.string.privacy)
                    "Convert To Permanent Account" -> stringResource(R.string.permanent_account)
                    "Log Out" -> stringResource(R.string.sign_out)
                    else -> item.title
                },
                style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
            )
        }
    }
}

/**
 * Dialog that links the current anonymous account to a Google or an email and password credential;
 * it first offers the two methods and, for email, switches to a form in the same dialog.
 */
@ExperimentalComposeUiApi
@Composable
fun ConvertToPermanentAccount(
    isPermanentAccountDialogOpen: MutableState<Boolean>,
    viewModel: LoginScreenViewModel = hiltViewModel(),
    onComplete: () -> Unit
) {
    val internetState = viewModel.collectState()
    // false: choose the link method, true: show the email form
    val dialogState = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // rememberSaveable keeps the typed email and password across configuration changes while the
    // form is open.
    val email = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    val passwordVisibility = rememberSaveable { mutableStateOf(false) }
    // Lets the email field's Next action move focus to the password field.
    val passwordFocusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Recomputed only when either value changes; whitespace-only input counts as empty, so an
    // email of "  " trims to "" and keeps the link button disabled.
    val valid = remember(email.value, password.value) {
        email.value.trim().isNotEmpty() && password.value.trim().isNotEmpty()
    }

    // Only RESULT_OK is handled: the one-tap client reads the sign-in credential from the returned
    // intent, its Google ID token becomes a Firebase credential with a null access token, and the
    // link callback closes the dialog.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult(),
        onResult = { activityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                try {
                    val credential = viewModel.oneTapClient.getSignInCredentialFromIntent(activityResult.data)
                    val googleCredential = GoogleAuthProvider.getCredential(credential.googleIdToken, null)
                    viewModel.linkWithGmail(googleCredential, context) {
                        isPermanentAccountDialogOpen.value = false
                    }
                } catch (e: ApiException) {
                    print(e)
                    Toast.makeText(context, context.getString(R.string.something_went_wrong),
                        Toast.LENGTH_LONG).show()
                }
            }
        }
    )

    // This and the next two whens read view-model state on every recomposition, so each Loading
    // value shows ProgressBar and each result is handled by the matching branch.
    when (val oneTapSignInResponse = viewModel.oneTapSignInState.value) {
        is Response.Loading -> {
            ProgressBar()
        }

        is Response.Success ->
            oneTapSignInResponse.data?.let {
                // Keyed on the BeginSignInResult, so the intent sender is launched once per new
                // result instead of on every recomposition.
                LaunchedEffect(it) {
                    launchConvertToPermanentAccount(launcher, it)
                }
            }

        is Response.Failure ->
            oneTapSignInResponse.e?.let {
                // Keyed on Unit, so it runs once while this failure stays in composition; when the
                // message matches that exact text the code falls back to oneTapSignUp, whose
                // result is launched by the next when.
                LaunchedEffect(Unit) {
                    print(it)
                    if (it.message == "16: Cannot find a matching credential.") {
                        viewModel.oneTapSignUp()
                    }
                }
            }

        else -> {}
    }

    // Sign up with Google
    when (val oneTapSignUpResponse = viewModel.oneTapSignUpState.value) {
        is Response.Loading -> {
            ProgressBar()
        }

        is Response.Success ->
            oneTapSignUpResponse.data?.let {
                // Uses the same launcher as the sign-in path, so both one-tap flows finish in the
                // launcher's onResult.
                LaunchedEffect(it) {
                    launchConvertToPermanentAccount(launcher, it)
                }
            }

        is Response.Failure ->
            oneTapSignUpResponse.e?.let {
                LaunchedEffect(Unit) {
                    print(it)
                }
            }

        else -> {}
    }

    when (val signInResponse = viewModel.signInState.value) {
        is Response.Loading -> {
            ProgressBar()
        }

        is Response.Success ->
            signInResponse.data?.let {
                // createUser runs once for a true result, keyed on that value.
                if (it) {
                    LaunchedEffect(it) {
                        viewModel.createUser()
                    }
                } else {
                    LaunchedEffect(Unit) {
                    }
                }
            }

        is Response.Failure ->
            signInResponse.e?.let {
                LaunchedEffect(Unit) {
                    print(it)
                }
            }

        else -> {}
    }

    // Keyed on the flag object, so Dialog gets the same lambda across recompositions; a Back press
    // or a tap outside the dialog sets the flag to false and removes the dialog.
    val onDismissRequest = remember(isPermanentAccountDialogOpen) {
        { isPermanentAccountDialogOpen.value = false }
    }

    Dialog(
        onDismissRequest = onDismissRequest
    ) {
        // dialogState starts false, showing the method chooser; the Email button flips it to true
        // to show the form.
        if (!dialogState.value) {
            Card(
                shape = RoundedCornerShape(12.dp)
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.permanent_account),
                        style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // Only starts the one-tap request; the rest of the Google flow runs through
                    // the state handling above and the launcher callback.
                    Button(onClick = { viewModel.oneTapSignIn() }) {
                        Text(text = "Google")
                    }
                    Button(onClick = { dialogState.value = true }) {
                        Text(text = "Email")
                    }
                }
            }
        } else {
            Card(
                shape = RoundedCornerShape(12.dp)
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    OutlinedTextField(
                        value = email.value,
                        onValueChange = { email.value = it },
                        label = { Text(text = "Email") },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(onNext = { passwordFocusRequester.requestFocus() })
                    )
                    OutlinedTextField(
                        value = password.value,
                        onValueChange = { password.value = it },
                        label = { Text(text = "Password") },
                        singleLine = true,
                        modifier = Modifier.focusRequester(passwordFocusRequester),
                        visualTransformation = if (passwordVisibility.value) VisualTransformation.None
                        else PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Done
                        ),
                        trailingIcon = {
                            TextButton(onClick = { passwordVisibility.value = !passwordVisibility.value }) {
                                Text(text = if (passwordVisibility.value) "Hide" else "Show")
                            }
                        }
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // Hides the keyboard, builds an email credential from the trimmed values and
                    // links it; unlike the Google path, success calls onComplete, which re-creates
                    // the menu screen.
                    Button(
                        enabled = valid,
                        onClick = {
                            keyboardController?.hide()
                            viewModel.linkWithGmail(
                                EmailAuthProvider.getCredential(email.value.trim(), password.value.trim()),
                                context,
                                onComplete
                            )
                        }
                    ) {
                        Text(text = stringResource(R.string.permanent_account))
                    }
                }
            }
        }
    }
}

/**
 * Wraps the pending intent's IntentSender in the IntentSenderRequest that
 * StartIntentSenderForResult expects; launch returns at once and the outcome arrives later in the
 * launcher's onResult.
 */
private fun launchConvertToPermanentAccount(
    launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    signInResult: BeginSignInResult
) {
    val intentSenderRequest =
        IntentSenderRequest.Builder(signInResult.pendingIntent.intentSender).build()
    launcher.launch(intentSenderRequest)
}
