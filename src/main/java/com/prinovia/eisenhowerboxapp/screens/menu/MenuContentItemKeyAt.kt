/*
 * Adapts an item-based key function to the grid's index-based one through items[index].
 */
package com.prinovia.eisenhowerboxapp.screens.menu

class MenuContentItemKeyAt(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
