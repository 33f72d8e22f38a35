/*
 * Drives the running app under Robolectric to check offline blocking, the bottom bar's back stack
 * and the web links in the menu. Each test begins signed out, as AppTest's setup leaves it; a
 * guest sign-in before startApp makes the app open on home. Tests then wait for a visible text
 * before each action. setOnline changes the active network info and also calls every registered
 * network callback, so code that reads the current network and code that listens for changes both
 * see the switch. In the offline tests the network is cut before the activity starts, so its first
 * screen already shows the offline banner.
 */
package com.prinovia.eisenhowerboxapp

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo

class NavigationTest : AppTest() {
    /**
     * Fetched from the application context; JUnit makes a new instance of the class for each test.
     */
    private val connectivity = ApplicationProvider.getApplicationContext<android.app.Application>()
        .getSystemService(ConnectivityManager::class.java)

    /** Switches the device's network through Robolectric's shadows and tells the listeners. */
    private fun setOnline(online: Boolean) {
        val shadow = shadowOf(connectivity)
        // A null active network means no connection; online uses a connected Wi-Fi info.
        shadow.setActiveNetworkInfo(
            if (online) ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            ) else null
        )
        // Available and lost both get the same network, so a listener can match a loss to an
        // earlier arrival.
        val network = ShadowNetwork.newInstance(1)
        // The callbacks run right here on the test thread, so listeners have reacted before
        // setOnline returns.
        shadow.networkCallbacks.forEach { if (online) it.onAvailable(network) else it.onLost(network) }
    }

    /**
     * Requiring a click action picks the bottom bar item rather than a screen title with the same
     * text.
     */
    private fun tab(label: String) = rule.onNode(hasText(label) and hasClickAction())

    @Test
    fun offlineActionsDoNothingUntilTheNetworkReturns() {
        auth.signInAnonymously()
        // Offline is set before startApp so the first screen already reads no network.
        setOnline(false)
        startApp()
        waitFor("No Internet Connection!")
        rule.onNodeWithContentDescription("Add task").performClick()
        // Lets the click settle before checking that the create screen, recognised by its Next
        // button, never opened.
        rule.waitForIdle()
        rule.onNodeWithText("Next").assertDoesNotExist()
        setOnline(true)
        waitFor("Back Online!")
        // The same tap must now open the create screen.
        rule.onNodeWithContentDescription("Add task").performClick()
        waitFor("Next")
    }

    @Test
    fun offlineLoginButtonsDoNothing() {
        setOnline(false)
        startApp()
        waitFor("No Internet Connection!")
        // Both login buttons are tapped while offline; neither may sign in or open the email form.
        rule.onNodeWithText("Continue as Guest").performClick()
        rule.onNodeWithText("Sign in with Email").performClick()
        rule.waitForIdle()
        // Neither a guest nor an email user may be signed in.
        assertNull(auth.currentUser)
        rule.onNodeWithText("New user?").assertDoesNotExist()
    }

    @Test
    fun bottomBarOpensTabsWithoutPilingThemUp() {
        auth.signInAnonymously()
        val scenario = startApp()
        waitFor("Do Now")
        tab("Home").assertIsSelected()
        tab("Inbox").performClick()
        tab("Inbox").assertIsSelected()
        tab("Menu").performClick()
        waitFor("Log Out")
        tab("Menu").assertIsSelected()
        // Going Inbox then Menu again must not stack entries: one back press from Menu lands on
        // Home, not on Inbox or an earlier Menu.
        tab("Inbox").performClick()
        tab("Menu").performClick()
        waitFor("Log Out")
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor("Do Now")
        tab("Home").assertIsSelected()
    }

    @Test
    fun privacyAndRateOpenTheirWebAddresses() {
        auth.signInAnonymously()
        startApp()
        waitFor("Menu")
        tab("Menu").performClick()
        waitFor("Privacy & Policy")
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        for (item in listOf("Privacy & Policy", "Rate Eisenhower Matrix To-Do")) {
            rule.onNodeWithText(item).performClick()
            // Takes a recorded started intent and drops it from the record, so each pass reads the
            // intent of its own click; if nothing was started it is null and the test fails at
            // intent.action.
            val intent = app.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("https", intent.data?.scheme)
        }
    }
}
