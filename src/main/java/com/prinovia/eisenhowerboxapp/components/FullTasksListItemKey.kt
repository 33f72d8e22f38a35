/*
 * Adapts a per-item key function to an index-based lookup into the list.
 */
package com.prinovia.eisenhowerboxapp.components

internal class FullTasksListItemKey<T>(
    private val key: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
