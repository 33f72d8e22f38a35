/*
 * Singleton no-argument function whose invoke does nothing, for slots that need a callback.
 */
package com.prinovia.eisenhowerboxapp.components

internal object EisenAppBarNoOp : () -> Unit {
    override fun invoke() {}
}
