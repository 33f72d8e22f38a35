/*
 * Shows an animated banner that reports network state: ConnectivityStatus owns a showBox flag that
 * slides ConnectivityStatusBox in and out, and the box chooses its colour, text and icon from
 * isConnected. The flag starts false, so nothing appears while online at first. Going offline sets
 * it at once, and reconnecting keeps the green box up for two seconds before it collapses.
 */
package com.prinovia.eisenhowerboxapp.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prinovia.eisenhowerboxapp.R
import com.prinovia.eisenhowerboxapp.ui.theme.Green
import com.prinovia.eisenhowerboxapp.ui.theme.Red
import kotlinx.coroutines.delay

@Composable
fun ConnectivityStatus(isConnected: Boolean) {
    // remember keeps the flag across recompositions; without it each recomposition would reset the
    // banner to hidden.
    var showBox by remember { mutableStateOf(false) }

    AnimatedVisibility(
        visible = showBox,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        // The box gets isConnected directly, so during the two-second delay it already shows the
        // online look rather than the offline one.
        ConnectivityStatusBox(isConnected)
    }

    // Show the banner while offline; hide it shortly after the connection returns.
    LaunchedEffect(isConnected) {
        if (!isConnected) {
            showBox = true
        } else {
            // LaunchedEffect is keyed on isConnected, so a drop within these 2000 ms cancels this
            // coroutine and the hide below never runs.
            delay(2000)
            showBox = false
        }
    }
}

@Composable
fun ConnectivityStatusBox(isConnected: Boolean) {
    // animateColorAsState fades between Green and Red rather than switching abruptly when the
    // state flips while visible.
    val backgroundColor = animateColorAsState(if (isConnected) Green else Red).value
    val text = if (isConnected) "Back Online!" else "No Internet Connection!"
    val image = if (isConnected) R.drawable.ic_connectivity_available else R.drawable.ic_connectivity_unavailable

    Box(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = painterResource(image), contentDescription = "Connectivity Icon", tint = Color.White)
            Spacer(modifier = Modifier.size(8.dp))
            Text(text = text, color = Color.White, fontSize = 15.sp)
        }

    }
}
