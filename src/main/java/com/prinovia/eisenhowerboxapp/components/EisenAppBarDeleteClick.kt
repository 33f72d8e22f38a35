/*
 * Function object that forwards each invoke to the stored delete callback.
 */
package com.prinovia.eisenhowerboxapp.components

internal class EisenAppBarDeleteClick(
    private val onDeleteClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDeleteClicked()
    }
}
