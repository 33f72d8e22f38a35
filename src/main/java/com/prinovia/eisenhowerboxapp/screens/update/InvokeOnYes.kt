package com.prinovia.eisenhowerboxapp.screens.update

import kotlin.jvm.internal.Lambda

internal class InvokeOnYes(
    private val onYesPressed: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Runs only the caller's confirm action; this does not close the dialog.
        onYesPressed.invoke()
    }
}
