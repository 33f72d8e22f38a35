/*
 * Opaque ARGB colours; Theme.kt builds its light and dark Material palettes from the Purple and
 * Teal ones.
 */
package com.prinovia.eisenhowerboxapp.ui.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)

val Green = Color(0xFF2E7D32)
val Red = Color(0xFFC62828)

val TaskGreen = Color(0xFF66BB6A)
val TaskBlue = Color(0xFF42A5F5)
val TaskOrange = Color(0xFFFFA726)
val TaskRed = Color(0xFFEF5350)
val TaskGray = Color(0xFF9E9E9E)
