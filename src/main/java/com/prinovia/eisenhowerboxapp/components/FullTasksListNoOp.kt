/*
 * Singleton no-argument callback that does nothing when invoked.
 */
package com.prinovia.eisenhowerboxapp.components

internal object FullTasksListNoOp : () -> Unit {
    override fun invoke() {}
}
