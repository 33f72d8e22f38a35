package com.prinovia.eisenhowerboxapp.internet_connection.state

/**
 * Null until the first connectivity value arrives.
 */
data class InternetState(val isConnectivityAvailable: Boolean? = null)
