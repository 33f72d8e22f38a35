/*
 * Singleton function that ignores its argument and always returns null.
 */
package com.prinovia.eisenhowerboxapp.components

internal object FullTasksListNullKey : (Any?) -> Void? {
    override fun invoke(item: Any?): Void? = null
}
