/*
 * Key function that returns null for every item it receives.
 */
package com.prinovia.eisenhowerboxapp.screens.menu

object MenuContentNullKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
