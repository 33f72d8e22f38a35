/*
 * Source of network Available/Unavailable states, implemented by NetworkConnectivityObserver.
 */
package com.prinovia.eisenhowerboxapp.internet_connection

import kotlinx.coroutines.flow.Flow

interface ConnectivityObserver {
    val connectionState: Flow<ConnectionState>
}

enum class ConnectionState {
    Available, Unavailable
}
