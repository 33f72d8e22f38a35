// Stand-in for Cloud Firestore for this build (not the real Firebase library).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Reads all documents of one collection. */
open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String
) {
    fun get(): Task<QuerySnapshot> = Tasks.forResult(
        QuerySnapshot(firestore.list(collectionPath).map { (id, data) -> DocumentSnapshot(id, data) })
    )
}
