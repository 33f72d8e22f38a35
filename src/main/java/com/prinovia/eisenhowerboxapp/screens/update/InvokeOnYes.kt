/*
 * Wraps a confirm callback as a function object that forwards each call.
 */
package com.prinovia.eisenhowerboxapp.screens.update


internal class InvokeOnYes(
    private val onYesPressed: Function0<Unit>
) : () -> Unit {
    override fun invoke() {
        onYesPressed.invoke()
    }
}
