/*
 * Checks which screen the app opens on: the login screen when signed out, as AppTest leaves it,
 * and the home matrix without login buttons when a guest is already signed in.
 */
package com.prinovia.eisenhowerboxapp

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun signedOutStartShowsLogin() {
        startApp()
        waitFor("Continue as Guest")
        rule.onNodeWithText("Sign in with Email").assertIsDisplayed()
    }

    @Test
    fun signedInStartShowsHome() {
        auth.signInAnonymously()
        startApp()
        waitFor("Do Now")
        rule.onNodeWithText("Schedule").assertIsDisplayed()
        rule.onNodeWithText("Continue as Guest").assertDoesNotExist()
    }
}
