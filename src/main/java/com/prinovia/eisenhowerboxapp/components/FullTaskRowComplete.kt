/*
 * Marks a task as finished in Firestore, under the current user's tasks collection, when its row
 * is tapped. A shared Ref flag tracks the pending or finished state across taps: it is set before
 * the write and cleared if the write fails. On success the caller's onClick runs and a short
 * confirmation toast appears. On failure a long error toast appears.
 */
package com.prinovia.eisenhowerboxapp.components

import android.content.Context
import android.widget.Toast

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.prinovia.eisenhowerboxapp.R
import com.prinovia.eisenhowerboxapp.model.FireData

import kotlin.jvm.internal.Ref

internal class FullTaskRowComplete(
    private val isConnected: Boolean,
    private val task: FireData,
    private val isFinished: Ref.ObjectRef<Boolean>,
    private val onClick: () -> Unit,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // Does nothing offline or when the task is already finished or being finished, so
        // repeated taps send no second write.
        if (isConnected) {
            if (task.isFinished != true && isFinished.element != true) {
                // Set before the asynchronous update returns, so taps during the write are
                // ignored.
                isFinished.element = true
                val updates = hashMapOf("finished" to isFinished.element).toMap()

                // Requires task.id to be non-null; otherwise the !! throws before any write is
                // sent.
                FirebaseFirestore.getInstance()
                    .collection("users")
                    .document(FirebaseAuth.getInstance().currentUser?.uid.toString())
                    .collection("tasks").document(task.id!!)
                    .update(updates).addOnSuccessListener {
                        onClick()
                        Toast.makeText(context,
                            context.getString(R.string.task_complete),
                            Toast.LENGTH_SHORT).show()
                    }.addOnFailureListener {
                        // Clears the flag so a later tap can retry the write.
                        isFinished.element = false
                        Toast.makeText(context,
                            context.getString(R.string.something_went_wrong),
                            Toast.LENGTH_LONG).show()
                    }
            }
        }
    }
}
