/*
 * Builds a panel that offers two ways to link an account: an email option that only sets a
 * caller-owned flag, and a Google sign-in button that starts one-tap sign-up through the view
 * model. Setting isEmailLink to true is the only way this code tells its caller to show email
 * entry, and nothing here sets it back to false. The Google path checks the internet state when
 * tapped, not when the panel is composed, so a connection that changes while the panel is open is
 * still respected.
 */
package com.prinovia.eisenhowerboxapp.screens.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinovia.eisenhowerboxapp.R
import com.prinovia.eisenhowerboxapp.internet_connection.state.InternetState
import com.prinovia.eisenhowerboxapp.screens.login.GoogleSignInButton
import com.prinovia.eisenhowerboxapp.screens.login.LoginScreenViewModel
import com.prinovia.eisenhowerboxapp.ui.theme.getSurfaceColor

/**
 * isEmailLink is only written here and internetState is only read inside the click lambda, so both
 * must be State objects the caller keeps across recompositions.
 */
@Composable
private fun EmailLinkContent(
    isEmailLink: MutableState<Boolean>,
    viewModel: LoginScreenViewModel,
    internetState: State<InternetState>
) {
    Surface(
        modifier = Modifier
            .wrapContentHeight()
            .padding(vertical = 12.dp),
        color = MaterialTheme.colors.getSurfaceColor()
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.wrapContentHeight()
        ) {
            Text(
                text = stringResource(R.string.linking_explanation),
                style = MaterialTheme.typography.body2,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp)
            )
            // The whole circle-shaped red surface is the tap target, not just the text, and it
            // spans 90% of the column's width.
            Surface(
                shape = CircleShape,
                color = Color.Red,
                modifier = Modifier
                    .clickable { isEmailLink.value = true }
                    .fillMaxWidth(0.9f)
            ) {
                // Vertical padding on the full-width text is what gives the pill its height, since
                // the surface wraps its content.
                Text(
                    text = stringResource(R.string.email),
                    modifier = Modifier
                        .padding(vertical = 24.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.ExtraBold,
                    color = Color.White
                )
            }
            Spacer(Modifier.height(8.dp))
            GoogleSignInButton(
                text = stringResource(id = R.string.sign_in_google),
            ) {
                // Any value other than true counts as offline, so a tap does nothing unless
                // connectivity is confirmed.
                if (internetState.value.isConnectivityAvailable != true) return@GoogleSignInButton
                viewModel.oneTapSignUp()
            }
        }
    }
}
