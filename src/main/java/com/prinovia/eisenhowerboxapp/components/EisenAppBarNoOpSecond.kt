/*
 * A second singleton no-argument function that likewise does nothing when invoked.
 */
package com.prinovia.eisenhowerboxapp.components

internal object EisenAppBarNoOpSecond : () -> Unit {
    override fun invoke() {}
}
