/*
 * Plain-function forms of the theme colour lookups, for callers without a Colors receiver. Three
 * delegate to ColorExtensions, while the icon and splash colours are decided here.
 */
package com.prinovia.eisenhowerboxapp.ui.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

fun getSurfaceColor(colors: Colors): Color = colors.getSurfaceColor()

fun getTaskItemTextColor(colors: Colors): Color = colors.getTaskItemTextColor()

fun getTopAppBarContentColor(colors: Colors): Color = colors.getTopAppBarContentColor()

fun getTaskItemIconColor(colors: Colors): Color = if (colors.isLight) Color.Gray else Color.LightGray

fun getSplashScreenBackground(colors: Colors): Color = if (colors.isLight) Purple500 else Color.Black
