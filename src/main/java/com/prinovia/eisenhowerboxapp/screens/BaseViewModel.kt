/*
 * Base for screen view models: everyone can read state, but only subclasses can change it, through
 * setState.
 */
package com.prinovia.eisenhowerboxapp.screens

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class BaseViewModel<S>(initialState: S) : ViewModel() {
    private val _state = MutableStateFlow(initialState)
    val state: StateFlow<S> = _state.asStateFlow()

    protected fun setState(reducer: S.(S) -> S) {
        // update may rerun the reducer when writes collide, so reducers should have no side
        // effects.
        _state.update { it.reducer(it) }
    }
}
