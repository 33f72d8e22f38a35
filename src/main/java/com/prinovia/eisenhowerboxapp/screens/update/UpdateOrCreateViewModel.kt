/*
 * Loads every task from the repository once at construction and keeps a connectivity flag current
 * for the update and create screen. Tasks are exposed through a Compose state holder, and
 * connectivity goes through the base view model's InternetState. Both jobs run in viewModelScope,
 * so they stop when the view model is cleared.
 */
package com.prinovia.eisenhowerboxapp.screens.update

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.prinovia.eisenhowerboxapp.data.DataOrException
import com.prinovia.eisenhowerboxapp.internet_connection.ConnectionState
import com.prinovia.eisenhowerboxapp.internet_connection.ConnectivityObserver
import com.prinovia.eisenhowerboxapp.internet_connection.state.InternetState
import com.prinovia.eisenhowerboxapp.model.FireData
import com.prinovia.eisenhowerboxapp.repository.FireRepository
import com.prinovia.eisenhowerboxapp.screens.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class UpdateOrCreateViewModel @Inject constructor(
    private val repository: FireRepository,
    private val connectivityObserver: ConnectivityObserver
) : BaseViewModel<InternetState>(InternetState()) {

    /**
     * Starts as an empty list with loading set to true, so the screen reads as loading until the
     * first fetch returns.
     */
    val data: MutableState<DataOrException<List<FireData>, Boolean, Exception>> = mutableStateOf(
        DataOrException(
            listOf(), true, Exception("")
        )
    )
    init {

        getAllTasksFromDatabase()

        observeConnectivity()
    }

    /**
     * The repository's result replaces the whole holder, and loading is cleared only when that
     * result carries non-null data. Otherwise the flag stays as the repository returned it.
     */
    private fun getAllTasksFromDatabase() {
        viewModelScope.launch {
            //mark that loading is in process
            data.value.loading = true
            //then call function getAllDataFromDatabase() from FireRepository
            data.value = repository.getAllDataFromDatabase()
            //WHEN getting data,back to false
            if (data.value.data != null) data.value.loading = false
        }
    }

    /**
     * Repeated identical states are dropped, and only Available maps to true, so any other state
     * sets the flag to false.
     */
    private fun observeConnectivity() {
        connectivityObserver.connectionState
            .distinctUntilChanged()
            .map {
                it == ConnectionState.Available
            }
            .onEach {
                setState { state -> state.copy(isConnectivityAvailable = it) }
            }
            .launchIn(viewModelScope)
    }
}
