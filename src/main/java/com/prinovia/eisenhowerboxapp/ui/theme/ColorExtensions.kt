/*
 * Theme-aware colours: each extension picks a light or dark value from Colors.isLight. Callers
 * must pass the current MaterialTheme.colors for the choice to follow the theme. ColorProperties
 * and ColorFunctions wrap these.
 */
package com.prinovia.eisenhowerboxapp.ui.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

fun Colors.getSurfaceColor(): Color = if (isLight) Color(0xFFF5F5F5) else Color(0xFF121212)

fun Colors.getTaskItemTextColor(): Color = if (isLight) Color(0xFF212121) else Color(0xFFEEEEEE)

fun Colors.getTaskItemBackgroundColor(): Color = if (isLight) Color.White else Color(0xFF2C2C2C)

fun Colors.getMenuItemTextColor(): Color = if (isLight) Color(0xFFEDE7F6) else Color(0xFF37474F)

/**
 * Unlike most others here, the FAB colour reuses the theme purples, so it changes along with
 * Color.kt.
 */
fun Colors.getFabBackgroundColor(): Color = if (isLight) Purple500 else Purple200

fun Colors.getTopAppBarContentColor(): Color = if (isLight) Color.White else Color(0xFFEEEEEE)

fun Colors.getTopAppBarBackgroundColor(): Color = if (isLight) Purple500 else Color(0xFF1F1F1F)

fun Colors.getBottomBarBackgroundColor(): Color = if (isLight) Purple700 else Color(0xFF1F1F1F)
