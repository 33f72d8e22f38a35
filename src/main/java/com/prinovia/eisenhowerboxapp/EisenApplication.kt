/*
 * Application class, injected through its Hilt_EisenApplication superclass at startup.
 */
package com.prinovia.eisenhowerboxapp

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class EisenApplication : Hilt_EisenApplication()
