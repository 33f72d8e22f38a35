/*
 * Reads a BaseViewModel's StateFlow as Compose State, so the caller recomposes on each new state.
 */
package com.prinovia.eisenhowerboxapp.internet_connection.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import com.prinovia.eisenhowerboxapp.screens.BaseViewModel

@Composable
fun <S> BaseViewModel<S>.collectState(): State<S> = state.collectAsState()
