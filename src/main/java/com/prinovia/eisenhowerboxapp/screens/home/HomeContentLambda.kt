/*
 * Wraps HomeContent as a composable lambda object. It captures the nav controller, view model and
 * internet state, so it can be passed wherever a @Composable () -> Unit is expected.
 */
package com.prinovia.eisenhowerboxapp.screens.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.prinovia.eisenhowerboxapp.internet_connection.state.InternetState
import com.prinovia.eisenhowerboxapp.screens.update.UpdateOrCreateViewModel

class HomeContentLambda(
    private val navController: NavHostController,
    private val viewModel: UpdateOrCreateViewModel,
    private val state: State<InternetState>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading state.value here, during composition, makes this recompose whenever the
        // connectivity flag changes.
        HomeContent(
            navController,
            viewModel,
            state.value.isConnectivityAvailable
        )
    }

}
