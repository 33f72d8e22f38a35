/*
 * Shared Jetpack Compose building blocks for the app's screens: a title text, text fields for
 * email, password and general input, a floating add button, a top bar, a bottom navigation bar, a
 * two-option chooser, a task list with its rows, and a centered spinner. Each text field takes a
 * MutableState<String> owned by the caller, reads its value to display and writes every edit back,
 * so the caller's state alone holds the text. FAbContent and FullTasksList get an
 * UpdateOrCreateViewModel through Hilt and read its connectivity flag through collectState; that
 * flag gates the add button and decides whether a connectivity banner is drawn. Row and list
 * behavior such as navigating, completing and choosing icons comes from helper functions that
 * return lambdas, which these composables invoke on the spot. Colors mostly come from theme
 * extension functions on MaterialTheme.colors.
 */
package com.prinovia.eisenhowerboxapp.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.IconToggleButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.prinovia.eisenhowerboxapp.R
import com.prinovia.eisenhowerboxapp.internet_connection.utils.collectState
import com.prinovia.eisenhowerboxapp.model.FireData
import com.prinovia.eisenhowerboxapp.navigation.BottomNavScreens
import com.prinovia.eisenhowerboxapp.screens.update.UpdateOrCreateViewModel
import com.prinovia.eisenhowerboxapp.ui.theme.getBottomBarBackgroundColor
import com.prinovia.eisenhowerboxapp.ui.theme.getFabBackgroundColor
import com.prinovia.eisenhowerboxapp.ui.theme.getMenuItemTextColor
import com.prinovia.eisenhowerboxapp.ui.theme.getTaskItemBackgroundColor
import com.prinovia.eisenhowerboxapp.ui.theme.getTaskItemTextColor
import com.prinovia.eisenhowerboxapp.ui.theme.getTopAppBarBackgroundColor
import com.prinovia.eisenhowerboxapp.ui.theme.getTopAppBarContentColor
import kotlin.jvm.internal.Ref

/**
 * Shows a fixed title text, centered, in the h3 style. fontWeight defaults to ExtraBold, and the
 * caller's modifier is passed through unchanged.
 */
@Composable
fun EisenhowerLogo(
    modifier: Modifier = Modifier,
    fontWeight: FontWeight = FontWeight.ExtraBold
) {
    Text(
        text = "Eisenhower Matrix",
        modifier = modifier,
        color = MaterialTheme.colors.getTaskItemTextColor(),
        fontWeight = fontWeight,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h3
    )
}

/**
 * Thin wrapper over InputField that fixes the keyboard type to Email. The default label is read
 * from string resources, and imeAction defaults to Next, so the keyboard's action key moves on
 * rather than finishing.
 */
@Composable
fun EmailInput(
    modifier: Modifier = Modifier,
    emailState: MutableState<String>,
    labelId: String = stringResource(R.string.email),
    enabled: Boolean = true,
    imeAction: ImeAction = ImeAction.Next,
    onAction: KeyboardActions = KeyboardActions.Default,
) {
    InputField(
        modifier = modifier,
        valueState = emailState,
        labelId = labelId,
        enabled = enabled,
        keyboardType = KeyboardType.Email,
        imeAction = imeAction,
        onAction = onAction
    )
}

/**
 * Password field whose masking is driven by a visibility flag the caller owns, so the caller both
 * reads the typed text and can toggle visibility. It repeats InputField's padding, text style and
 * colors directly, because InputField has no parameters for a visual transformation or a trailing
 * icon. modifier, labelId and enabled have no defaults here, so every caller must pass them.
 */
@Composable
fun PasswordInput(
    modifier: Modifier,
    passwordState: MutableState<String>,
    labelId: String,
    enabled: Boolean,
    passwordVisibility: MutableState<Boolean>,
    imeAction: ImeAction = ImeAction.Done,
    onAction: KeyboardActions = KeyboardActions.Default,
) {
    // When the flag is true the text is shown as typed; when false every character is masked.
    // Reading passwordVisibility.value here makes the field recompose each time the flag flips.
    val visualTransformation =
        if (passwordVisibility.value) VisualTransformation.None else PasswordVisualTransformation()
    // onValueChange writes each keystroke back into the caller's state, and the field shows only
    // what that state holds.
    OutlinedTextField(
        value = passwordState.value,
        onValueChange = { passwordState.value = it },
        label = { Text(text = labelId) },
        modifier = modifier
            .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 10.dp)
            .fillMaxWidth(),
        enabled = enabled,
        textStyle = TextStyle(color = MaterialTheme.colors.onBackground, fontSize = 18.sp),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = imeAction
        ),
        visualTransformation = visualTransformation,
        keyboardActions = onAction,
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = MaterialTheme.colors.getMenuItemTextColor(),
        ),
        trailingIcon = { PasswordVisibility(passwordVisibility) }
    )
}

/**
 * Eye button that inverts the shared visibility flag on each tap. The icon is the same in both
 * states; only the masking in PasswordInput changes.
 */
@Composable
fun PasswordVisibility(passwordVisibility: MutableState<Boolean>) {
    val visible = passwordVisibility.value
    // visible is captured at composition, so a tap sets the flag to the opposite of the value last
    // drawn. The flip triggers recomposition, which captures the new value before the next tap.
    IconButton(onClick = { passwordVisibility.value = !visible }) {
        Icon(
            imageVector = Icons.Default.Visibility,
            contentDescription = PASSWORD_VISIBILITY
        )
    }
}

/**
 * Floating add button that calls onTap only when the view model's connectivity flag is exactly
 * true. A false or null flag makes the tap do nothing, and no message is shown.
 */
@Composable
fun FAbContent(
    viewModel: UpdateOrCreateViewModel = hiltViewModel(), onTap: () -> Unit
) {
    // data.value is read inside the click handler, so the check uses the connectivity value at the
    // moment of the tap, not at composition.
    val data = viewModel.collectState()
    FloatingActionButton(onClick = {
        if (data.value.isConnectivityAvailable == true)
            onTap()
    }, shape = RoundedCornerShape(50.dp), backgroundColor = MaterialTheme.colors.getFabBackgroundColor()) {
        Icon(imageVector = Icons.Filled.Add, contentDescription = ADD_TASK)
    }
}

/**
 * Top bar with an optional leading icon, a title and, when isUpdateScreen is set, a delete button.
 * Both callbacks default to no-ops.
 */
@Composable
fun EisenAppBar(
    title: String,
    icon: ImageVector? = null,
    isUpdateScreen: Boolean = false,
    onDeleteClicked: () -> Unit = {},
    onBackArrowClicked: () -> Unit = {}

) {
    TopAppBar(title = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With an icon, it is clickable and calls onBackArrowClicked. Without one, a Check
            // icon is drawn in the bar's own background color, so it cannot be seen but still
            // takes the same width, and the title keeps its position on both kinds of screen.
            if (icon != null)
                Icon(
                    imageVector = icon,
                    contentDescription = "arrow back",
                    modifier = Modifier
                        .clickable {
                            onBackArrowClicked()
                        },
                    tint = MaterialTheme.colors.getTopAppBarContentColor()
                ) else Icon(
                imageVector = Icons.Default.Check, contentDescription = "arrow back",
                tint = MaterialTheme.colors.getTopAppBarBackgroundColor()
            )
            // Fixed 15dp gap between the leading icon and the title.
            Spacer(modifier = Modifier.width(15.dp))
            Text(
                text = title,
                color = MaterialTheme.colors.getTopAppBarContentColor(),
                style = TextStyle(
                    fontSize = 24.sp,
                    fontWeight = FontWeight.ExtraBold
                )
            )
            // The inner Row fills the remaining width and uses End arrangement, which pushes the
            // delete button to the right edge.
            if (isUpdateScreen)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(onClick = { onDeleteClicked() }) {
                        Icon(
                            imageVector = Icons.Default.Delete,
                            contentDescription = DELETE, tint = Color.Gray
                        )
                    }
                }
        }
    }, backgroundColor = MaterialTheme.colors.getTopAppBarBackgroundColor(), elevation = 0.dp)

}

/**
 * Bottom navigation with three fixed entries in the order Menu, Home, Inbox.
 */
@Composable
fun EisenBottomBar(navController: NavController) {
    val screens = listOf(
        BottomNavScreens.Menu,
        BottomNavScreens.Home,
        BottomNavScreens.Inbox
    )
    BottomNavigation(
        backgroundColor = MaterialTheme.colors.getBottomBarBackgroundColor(),
        elevation = 5.dp
    )
    {
        // Observing the back stack as state makes the bar recompose after every navigation, so the
        // highlighted item follows the current route.
        val navBackEntry = navController.currentBackStackEntryAsState()
        val currentDestination = navBackEntry.value?.destination
        val currentRoute = currentDestination?.route

        // An item is selected only when the current route string equals the screen's route
        // exactly; a null destination, or a route other than these three, leaves no item selected.
        // Navigating, the icon and the label each come from a helper that returns a lambda, which
        // is invoked immediately.
        screens.forEach { screen ->
            BottomNavigationItem(
                selected = currentRoute == screen.route,
                onClick = {
                    EisenBottomBarNavigate(navController, screen)()
                },
                icon = {
                    EisenBottomBarIcon(screen)()
                },
                label = {
                    EisenBottomBarLabel(screen)()
                },
                selectedContentColor = Color.Cyan,
                unselectedContentColor = Color.Gray
            )
        }
    }
}

/**
 * Two-option radio selector backed by one string state the caller owns. firstItem and secondItem
 * are the values stored in the state, while the two Display strings are only shown as labels. If
 * the state holds neither value, both options appear unselected.
 */
@Composable
fun EisenChoiceBox(
    state: MutableState<String>, firstItem: String, firstItemDisplay: String,
    secondItem: String, secondItemDisplay: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.width(150.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // onCheckedChange ignores the toggle's boolean and always assigns firstItem, so
            // tapping an option that is already selected keeps it selected instead of clearing it.
            // Example: the state holds "A" and firstItem is "A"; a second tap still leaves "A".
            IconToggleButton(
                checked = state.value == firstItem,
                onCheckedChange = {
                    state.value = firstItem
                }
            ) {
                // The drawable comes from the same comparison as checked, so the icon always
                // matches the toggle state.
                Icon(
                    painter = painterResource(
                        id = if (state.value == firstItem)
                            R.drawable.ic_selected
                        else
                            R.drawable.ic_unselected
                    ),
                    contentDescription = "Radio button icon",
                    modifier = Modifier.size(50.dp),
                    tint = Color(0xFF9B51E0)
                )
            }
            Text(
                text = firstItemDisplay,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
        // Mirror of the first column for secondItem. Both columns compare against one state value,
        // so choosing one deselects the other; the exception is firstItem equal to secondItem,
        // where both show as selected.
        Column(
            modifier = Modifier.width(150.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            IconToggleButton(
                checked = state.value == secondItem,
                onCheckedChange = {
                    state.value = secondItem
                }
            ) {
                Icon(
                    painter = painterResource(
                        id = if (state.value == secondItem)
                            R.drawable.ic_selected
                        else
                            R.drawable.ic_unselected
                    ),
                    contentDescription = "Radio button icon",
                    modifier = Modifier.size(50.dp),
                    tint = Color(0xFF9B51E0)
                )
            }
            Text(
                text = secondItemDisplay,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}

/**
 * General text field over one caller-owned state, with configurable keyboard type, IME action and
 * single-line mode. The caller's modifier is extended with 10dp side and bottom padding and full
 * width.
 */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    valueState: MutableState<String>,
    labelId: String,
    enabled: Boolean,
    isSingleLine: Boolean = true,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Next,
    onAction: KeyboardActions = KeyboardActions.Default
) {
    // Reading the state here subscribes the field to it, so writes to valueState from elsewhere,
    // such as clearing it, show up right away.
    val value = valueState.value

    OutlinedTextField(
        value = value,
        onValueChange = { valueState.value = it },
        label = { Text(labelId) },
        modifier = modifier
            .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 10.dp)
            .fillMaxWidth(),
        enabled = enabled,
        textStyle = TextStyle(
            color = MaterialTheme.colors.onBackground,
            fontSize = 18.sp
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = imeAction
        ),
        keyboardActions = onAction,
        singleLine = isSingleLine,
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = MaterialTheme.colors.getMenuItemTextColor(),
        ),
    )
}

/**
 * List screen body with three outcomes. While the view model reports loading, only the
 * connectivity banner is drawn. When not loading and the list is empty, a centered not-found
 * message appears under the banner. Otherwise a lazy column of task items is shown.
 */
@Composable
fun FullTasksList(
    viewModel: UpdateOrCreateViewModel = hiltViewModel(),
    navController: NavController,
    showCompleteButton: Boolean = true,
    listOfTasks: List<FireData>,
    onClick: () -> Unit = {}
) {
    val data = viewModel.collectState()
    // Loading is read from viewModel.data directly, while connectivity comes from the collected
    // state. Because of the == true check, a null loading value counts as not loading.
    if (viewModel.data.value.loading == true) {
        // The banner appears only when the connectivity flag is non-null; ConnectivityStatus
        // receives the boolean, so it is drawn for both true and false.
        data.value.isConnectivityAvailable?.let { ConnectivityStatus(it) }
        Box {
        }
    } else {

        if (listOfTasks.isEmpty()) {

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                data.value.isConnectivityAvailable?.let {
                    ConnectivityStatus(it)
                }
                // With 50dp padding, this inner column centers the message in the space below the
                // banner.
                Column(
                    modifier = Modifier
                        .padding(50.dp)
                        .fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = stringResource(R.string.no_task_found),
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center
                    )
                }

            }
        }
        else{
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                data.value.isConnectivityAvailable?.let {
                    ConnectivityStatus(it)
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentPadding = PaddingValues(1.dp),
                ) {

                    // Items are identified by position only. The whole list and the index are
                    // passed on, so FullTaskItemLambda picks out its entry itself.
                    items(listOfTasks.size) { index ->

                        FullTaskItemLambda(listOfTasks, data, navController, showCompleteButton, onClick)(this, index)
                    }
                }
            }

        }

        }
}

/**
 * One 70dp task card: a 7dp colored strip on the left, title and one-line details in the middle,
 * and an optional complete button. Opening the editor, completing the task and the button icon
 * come from helper functions that return lambdas, each invoked on the spot with this row's inputs.
 */
@Composable
fun FullTaskRow(
    task: FireData,
    color: Color,
    navController: NavController,
    isConnected: Boolean,
    showCompleteButton: Boolean,
    onClick: () -> Unit
) {
    // The context is read during composition because the click lambda runs outside composition,
    // where LocalContext cannot be read.
    val context = LocalContext.current
    // Mutable holder passed to FullTaskRowComplete. A new one is created on each recomposition of
    // the row.
    val isFinished = Ref.ObjectRef<Boolean>()
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .padding(1.dp),
        shape = RectangleShape,
        backgroundColor = MaterialTheme.colors.getTaskItemBackgroundColor()
    ) {
        Row(
            modifier = Modifier
                .padding(5.dp)
                .clickable {
                    // Only the padded Row content is clickable, and FullTaskRowOpenEditor receives
                    // the connectivity flag along with the task.
                    FullTaskRowOpenEditor(isConnected, navController, task)()

                },
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Empty Surface used only as a colored strip. Its color comes from the caller, so rows
            // can be marked differently.
            Surface(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(7.dp),
                color = color
            ) {}
            // The text column takes 80 percent of the width left after the strip, leaving the rest
            // for the complete button.
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .fillMaxHeight()
                    .padding(start = 8.dp, top = 5.dp, bottom = 5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title or null details simply omits that line. Details are cut to one line
                // with an ellipsis, so the text stays within the card's fixed height.
                task.title?.let {
                    Text(
                        text = it, fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
                task.details?.let {
                    Text(
                        text = it, fontStyle = FontStyle.Italic, style =
                        MaterialTheme.typography.caption,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }



            // The complete button appears only when showCompleteButton is set. Without it, tapping
            // the row still goes through FullTaskRowOpenEditor.
            if (showCompleteButton)
                // IconButton handles its own clicks, so a tap on the button runs
                // FullTaskRowComplete and not the row's click handler.
                IconButton(onClick = {
                    FullTaskRowComplete(isConnected, task, isFinished, onClick, context)()
                }) {
                    FullTaskRowIcon(task)()
                }
        }

    }


}

/**
 * Fills the available space and centers an indeterminate spinner.
 */
@Composable
fun ProgressBar() {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}
