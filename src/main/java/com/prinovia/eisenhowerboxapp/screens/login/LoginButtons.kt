/*
 * Buttons used by the login screens. GoogleSignInButton is a white, round-ended button with the
 * Google logo that only forwards clicks. SubmitButton is the form's action button, driven by the
 * loading and input-validity flags that LoginWithEmailScreen computes.
 */
package com.prinovia.eisenhowerboxapp.screens.login

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.prinovia.eisenhowerboxapp.R

@Composable
fun GoogleSignInButton(text: String, onClick: () -> Unit) {
    // fillMaxWidth(0.9f) takes 90% of the available width, leaving a margin on each side.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(0.9f),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
    ) {
        Row(modifier = Modifier.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            // Color.Unspecified leaves the logo in its own colours rather than tinting it with the
            // content colour.
            Icon(
                painter = painterResource(R.drawable.ic_google_logo),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
            // Dark gray text stays readable on the white background whatever the theme's content
            // colour.
            Text(text = text, fontWeight = FontWeight.ExtraBold, color = Color.DarkGray)
        }
    }
}

/**
 * Enabled only for valid inputs and while nothing is loading; a spinner stands in for the text
 * while loading.
 */
@Composable
fun SubmitButton(text: String, loading: Boolean, validInputs: Boolean, onClick: () -> Unit) {
    // Being disabled during loading also blocks a second submit while a request runs.
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
        enabled = !loading && validInputs,
        shape = CircleShape
    ) {
        if (loading) CircularProgressIndicator(modifier = Modifier.size(25.dp))
        else Text(text = text, modifier = Modifier.padding(5.dp))
    }
}
