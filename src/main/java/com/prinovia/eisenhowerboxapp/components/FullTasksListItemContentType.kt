/*
 * Adapts a per-item content type function to an index-based lookup into the list.
 */
package com.prinovia.eisenhowerboxapp.components

internal class FullTasksListItemContentType<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
