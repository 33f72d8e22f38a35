// Stand-in for the Firebase KTX entry point for this build (not the real Firebase library).
package com.google.firebase.ktx

/** Receiver for the Kotlin extensions such as Firebase.auth. */
object Firebase
