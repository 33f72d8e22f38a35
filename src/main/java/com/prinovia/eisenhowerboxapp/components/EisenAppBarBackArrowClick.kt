/*
 * Function object that forwards each invoke to the stored back-arrow callback.
 */
package com.prinovia.eisenhowerboxapp.components

internal class EisenAppBarBackArrowClick(
    private val onBackArrowClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onBackArrowClicked()
    }
}
