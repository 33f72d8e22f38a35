package com.prinovia.eisenhowerboxapp

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (mvn -q test -Dtest=RunApp): Robolectric as the host starts the app
 * and prints the texts of the screen it reaches after the splash. Left out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        ActivityScenario.launch(MainActivity::class.java)
        val hasText = SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)
        rule.waitUntil(10_000) { rule.onAllNodes(hasText, true).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText, true).fetchSemanticsNodes()
            .flatMap { it.config[SemanticsProperties.Text] }
            .forEach { println(it.text) }
    }
}
