/*
 * Shared app bar whose title comes from the app_name string resource.
 */
package com.prinovia.eisenhowerboxapp.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinovia.eisenhowerboxapp.R

@Composable
fun HomeTopBar() {
    EisenAppBar(title = stringResource(R.string.app_name))
}
