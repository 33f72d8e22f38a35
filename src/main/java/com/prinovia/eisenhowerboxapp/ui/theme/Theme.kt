/*
 * Wraps content in MaterialTheme with a purple palette. darkTheme defaults to the system setting,
 * and passing it explicitly overrides that setting. Colours left unset fall back to the Material
 * defaults.
 */
package com.prinovia.eisenhowerboxapp.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

@Composable
fun EisenHowerBoxAppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(
        colors = if (darkTheme) darkColors(primary = Purple200, secondary = Teal200)
        else lightColors(primary = Purple500, primaryVariant = Purple700, secondary = Teal200),
        content = content
    )
}
