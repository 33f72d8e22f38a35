/*
 * Walks the login, sign-up, guest, tutorial, sign-out and account-conversion flows through the
 * app's screens and checks the FirebaseAuth state and toasts they leave behind. Helpers set up
 * state before startApp: registered() makes an email account and signs out so the app opens on the
 * login screen, while other tests sign in first so it opens on home. Each step waits for a known
 * text before tapping, since screens arrive asynchronously. A unique email per test instance keeps
 * accounts apart, because auth and database state carries over between tests in a run.
 */
package com.prinovia.eisenhowerboxapp

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.swipeLeft
import com.google.firebase.firestore.FirebaseFirestore
import com.prinovia.eisenhowerboxapp.components.PASSWORD_VISIBILITY
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast

@OptIn(ExperimentalTestApi::class)
class SignInTest : AppTest() {
    /**
     * nanoTime gives each test its own address; a repeated address would make account creation
     * fail as already taken.
     */
    private val email = "user${System.nanoTime()}@example.com"

    /**
     * Only editable nodes match; a field is found by its label, and after typing also by its
     * content.
     */
    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label))

    private fun openEmailSignIn() {
        startApp()
        waitFor("Sign in with Email")
        rule.onNodeWithText("Sign in with Email").performClick()
        waitFor("New user?")
    }

    private fun registered(): String {
        // The returned task is not awaited: the account is expected to exist as soon as the call
        // returns.
        auth.createUserWithEmailAndPassword(email, "secret1")
        // Creating the account signs it in, so it is signed out again to make the app open on the
        // login screen.
        auth.signOut()
        return email
    }

    private fun openTutorialAsGuest() = startApp().also {
        waitFor("Continue as Guest")
        rule.onNodeWithText("Continue as Guest").performClick()
        // The tutorial is recognised by any scrollable node appearing; no text is waited for.
        rule.waitUntil(10_000) { rule.onAllNodes(hasScrollAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun guestSignInOpensTutorialThatWritesThePlaceholderTask() {
        val scenario = openTutorialAsGuest()
        val user = auth.currentUser!!
        assertEquals(true, user.isAnonymous)
        // Recreates the activity while the tutorial is showing, then waits for the tutorial again
        // before reading storage.
        scenario.recreate()
        rule.waitUntil(10_000) { rule.onAllNodes(hasScrollAction()).fetchSemanticsNodes().isNotEmpty() }
        val tasks = FirebaseFirestore.getInstance().collection("users").document(user.uid)
            .collection("tasks").get().result.documents
        // Exactly one stored task, the placeholder, must exist, so the recreate must not have
        // written it a second time.
        assertEquals(listOf("new user"), tasks.map { it.data!!["important"] })
        // The document's own id must be written into its id field.
        assertEquals(tasks[0].id, tasks[0].data!!["id"])
    }

    @Test
    fun tutorialShowsFinishOnlyOnTheLastOfFivePages() {
        openTutorialAsGuest()
        // Four swipes from page one reach page five; before each swipe, pages one to four are
        // checked to lack the finish button.
        repeat(4) {
            rule.onNodeWithText("Finish registration").assertDoesNotExist()
            rule.onNode(hasScrollAction()).performTouchInput { swipeLeft() }
            rule.waitForIdle()
        }
        rule.onNodeWithText("Finish registration").assertIsDisplayed()
    }

    @Test
    fun registeredEmailSignsInAndReachesHome() {
        registered()
        openEmailSignIn()
        val submit = rule.onNode(hasText("Sign In") and hasClickAction())
        // Sign In stays disabled until both fields hold text.
        submit.assertIsNotEnabled()
        field("Email").performTextInput(email)
        submit.assertIsNotEnabled()
        field("Password").performTextInput("secret1")
        submit.assertIsEnabled().performClick()
        waitFor("Do Now")
        assertEquals(email, auth.currentUser?.email)
    }

    @Test
    fun enterInPasswordAddsNoLine() {
        openEmailSignIn()
        field("Password").performTextInput("secret1")
        field("Password").performKeyInput { pressKey(Key.Enter) }
        // The password is made visible before the field is matched by its content.
        rule.onNodeWithContentDescription(PASSWORD_VISIBILITY).performClick()
        // Matches only if the text is exactly secret1, so a line break added by Enter would fail
        // here.
        field("secret1").assertExists()
    }

    @Test
    fun wrongPasswordShowsMessageAndStays() {
        registered()
        openEmailSignIn()
        field("Email").performTextInput(email)
        field("Password").performTextInput("wrong")
        rule.onNode(hasText("Sign In") and hasClickAction()).performClick()
        rule.waitForIdle()
        // The toast's text is read from Robolectric's record of the latest toast.
        assertEquals("Wrong email or password.", ShadowToast.getTextOfLatestToast())
        // A wrong password must leave nobody signed in and keep the email form on screen.
        assertNull(auth.currentUser)
        rule.onNodeWithText("New user?").assertIsDisplayed()
    }

    @Test
    fun newAccountIsCreatedAndSignedIn() {
        openEmailSignIn()
        rule.onNodeWithText("Sign Up").performClick()
        field("Email").performTextInput(email)
        field("Password").performTextInput("secret1")
        rule.onNode(hasText("Create Account") and hasClickAction()).performClick()
        waitFor("Do Now")
        assertEquals(email, auth.currentUser?.email)
        assertFalse(auth.currentUser!!.isAnonymous)
    }

    @Test
    fun googleSignInWithoutPlayServicesEndsInFailurePath() {
        // Under Robolectric there is no Play Services, so the Google flow must fail and leave the
        // login screen in place.
        startApp()
        waitFor("Sign in with Google")
        rule.onNodeWithText("Sign in with Google").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Continue as Guest").assertIsDisplayed()
        assertNull(auth.currentUser)
    }

    @Test
    fun permanentAccountSignsOutAtOnce() {
        // A permanent account is signed out with no confirmation dialog, unlike the guest case
        // below.
        auth.createUserWithEmailAndPassword(email, "secret1")
        startApp()
        waitFor("Menu")
        rule.onNodeWithText("Menu").performClick()
        waitFor("Log Out")
        rule.onNodeWithText("Log Out").performClick()
        waitFor("Continue as Guest")
        assertNull(auth.currentUser)
    }

    @Test
    fun guestIsAskedBeforeSigningOut() {
        // A guest is asked before signing out; only Yes ends the session.
        auth.signInAnonymously()
        startApp()
        waitFor("Menu")
        rule.onNodeWithText("Menu").performClick()
        waitFor("Log Out")
        rule.onNode(hasText("Log Out") and hasClickAction()).performClick()
        waitFor("Are you sure", substring = true)
        rule.onNodeWithText("Yes").performClick()
        waitFor("Continue as Guest")
        assertNull(auth.currentUser)
    }

    private fun openConvertForm() {
        auth.signInAnonymously()
        startApp()
        waitFor("Menu")
        rule.onNodeWithText("Menu").performClick()
        waitFor("Convert To Permanent Account")
        rule.onNodeWithText("Convert To Permanent Account").performClick()
        // Taps the Email text in the conversion step, after which the form's Email field is used.
        rule.onNodeWithText("Email").performClick()
    }

    @Test
    fun guestBecomesPermanentWithEmail() {
        openConvertForm()
        field("Email").performTextInput(email)
        // The IME action on Email must move focus to Password, which the next line asserts before
        // typing.
        field("Email").performImeAction()
        field("Password").assertIsFocused().performTextInput("secret1")
        // The dialog's button has the same text as the menu item, so the dialog ancestor picks the
        // button inside the dialog.
        rule.onNode(hasText("Convert To Permanent Account") and hasClickAction() and hasAnyAncestor(isDialog()))
            .performClick()
        // Waits until no dialog remains before checking the menu.
        rule.waitUntil(10_000) { rule.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
        waitFor("Log Out")
        // Once the account is permanent, the menu no longer offers conversion.
        rule.onNodeWithText("Convert To Permanent Account").assertDoesNotExist()
        assertEquals(email, auth.currentUser?.email)
        assertFalse(auth.currentUser!!.isAnonymous)
    }

    @Test
    fun linkingATakenEmailFails() {
        // registered() takes the address first, so linking it to the guest must fail.
        registered()
        openConvertForm()
        field("Email").performTextInput(email)
        field("Password").performTextInput("secret1")
        rule.onNode(hasText("Convert To Permanent Account") and hasClickAction() and hasAnyAncestor(isDialog()))
            .performClick()
        rule.waitForIdle()
        assertEquals("Could not link the account. Please try again.", ShadowToast.getTextOfLatestToast())
        // The failed link must leave the guest anonymous.
        assertEquals(true, auth.currentUser?.isAnonymous)
    }
}
