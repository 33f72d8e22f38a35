/*
 * Keeps the tutorial's finish label as one composable lambda, created once when the object
 * initializes rather than on each recomposition.
 */
package com.prinovia.eisenhowerboxapp.screens.tutorial

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinovia.eisenhowerboxapp.R

/**
 * Holds the content of the tutorial's finish button.
 */
internal object ComposableSingletonsWelcomeScreen {
    /**
     * The RowScope receiver lets it fill a button's content slot, and the text comes from the
     * localized tutorial_finish resource.
     */
    internal val finishButtonLabel: @Composable RowScope.() -> Unit =
        {
            Text(
                stringResource(R.string.tutorial_finish)
            )
        }
}
