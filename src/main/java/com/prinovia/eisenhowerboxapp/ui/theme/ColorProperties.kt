/*
 * Property forms of the colour lookups, read as, for example, MaterialTheme.colors.surfaceColor.
 * Each getter recomputes on every read, so the value follows isLight.
 */
package com.prinovia.eisenhowerboxapp.ui.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

val Colors.surfaceColor: Color get() = getSurfaceColor()

val Colors.taskItemTextColor: Color get() = getTaskItemTextColor()

val Colors.taskItemBackgroundColor: Color get() = getTaskItemBackgroundColor()

val Colors.menuItemTextColor: Color get() = getMenuItemTextColor()

val Colors.taskItemIconColor: Color get() = getTaskItemIconColor(this)
