/*
 * Each collector of connectionState registers its own default-network callback and unregisters it
 * when collection stops.
 */
package com.prinovia.eisenhowerboxapp.internet_connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Watches the device's network through ConnectivityManager: the current state first, then every
 * change.
 */
class NetworkConnectivityObserver(context: Context) : ConnectivityObserver {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override val connectionState: Flow<ConnectionState> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(ConnectionState.Available)
            }

            override fun onLost(network: Network) {
                // Another network may take over when one is lost, so the state is re-read rather
                // than set to Unavailable.
                trySend(currentState())
            }

            override fun onUnavailable() {
                trySend(ConnectionState.Unavailable)
            }
        }
        // Sent before registering, so a collector gets a value even when no callback fires.
        trySend(currentState())
        connectivityManager.registerDefaultNetworkCallback(callback)
        // Unregistering on close keeps the system from calling into a finished flow.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }

    /**
     * A null activeNetworkInfo means there is no active network, which counts as Unavailable.
     */
    @Suppress("DEPRECATION")
    private fun currentState(): ConnectionState =
        if (connectivityManager.activeNetworkInfo?.isConnected == true) ConnectionState.Available
        else ConnectionState.Unavailable
}
