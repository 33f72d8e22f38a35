/*
 * Shows an animated logo on launch, then sends the user to login or home depending on whether
 * Firebase reports a signed-in user. EisenSplashScreen owns one boolean flag. Flipping it inside a
 * one-shot effect drives two tweened animations, a vertical offset and an alpha. Their current
 * values flow down to Splash, which only draws. getLogo picks the drawable to match the system
 * dark or light theme.
 */
package com.prinovia.eisenhowerboxapp.screens

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.firebase.auth.FirebaseAuth
import com.prinovia.eisenhowerboxapp.R
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens
import com.prinovia.eisenhowerboxapp.ui.theme.getSurfaceColor
import kotlinx.coroutines.delay

@ExperimentalAnimationApi
@Composable
fun EisenSplashScreen(navController: NavController) {
    // Starts false, so the first frame draws the logo 100dp below centre and fully transparent;
    // setting it true starts both animations at once.
    var startAnimation by remember {
        mutableStateOf(false)
    }
    // Each recomposition reads the in-progress value, sliding the logo from 100dp down to 0dp over
    // 1000 ms.
    val offset by animateDpAsState(
        targetValue = if (startAnimation) 0.dp else 100.dp,
        animationSpec = tween(durationMillis = 1000)
    )
    val alpha by animateFloatAsState(
        targetValue = if (startAnimation) 1f else 0f,
        animationSpec = tween(durationMillis = 1000)
    )
    // Run the logo animation, then leave the splash for login or home depending on the signed-in user
    LaunchedEffect(key1 = true) {
        // The effect key is the constant true, so this block runs once when the screen enters
        // composition, not on every recomposition.
        startAnimation = true
        // The animations last 1000 ms, so the finished logo stays visible for roughly another
        // second before navigation.
        delay(2000L)
        if (FirebaseAuth.getInstance().currentUser == null) {
            navController.navigate(EisenhowerScreens.LoginScreen.name) {
                // Removing the splash entry itself from the back stack keeps Back from returning
                // here and replaying the effect.
                popUpTo(EisenhowerScreens.SplashScreen.name) {
                    inclusive = true
                }
            }
        } else {
            navController.navigate(EisenhowerScreens.EisenHomeScreen.name) {
                popUpTo(EisenhowerScreens.SplashScreen.name) {
                    inclusive = true
                }
            }
        }
    }
    Splash(
        offsetState = offset,
        alphaState = alpha
    )
}

@ExperimentalAnimationApi
@Composable
fun Splash(offsetState: Dp, alphaState: Float) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                getSurfaceColor(MaterialTheme.colors)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The offset and alpha are applied after the fixed 300dp size, so the whole surface and
        // its image move and fade together.
        Surface(
            modifier = Modifier
                .wrapContentSize()
                .size(300.dp)
                .offset(y = offsetState)
                .alpha(alphaState),
            color = getSurfaceColor(colors = MaterialTheme.colors),
        ) {
            Column {
                Image(
                    painter = painterResource(
                        id = getLogo()
                    ),
                    contentDescription = "Egal",
                    alignment = Alignment.Center,
                )
            }
        }
    }
}

/**
 * It must be composable because isSystemInDarkTheme reads the current configuration; it returns a
 * drawable resource id.
 */
@Composable
fun getLogo() =
    if (isSystemInDarkTheme()) {
        R.drawable.ic_logo_dark
    } else {
        R.drawable.ic_logo_light
    }
