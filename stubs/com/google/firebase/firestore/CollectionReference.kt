// Stand-in for Cloud Firestore for this build (not the real Firebase library).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) :
    Query(firestore, path) {

    val path: String get() = collectionPath

    val id: String get() = collectionPath.substringAfterLast('/')

    fun document(path: String): DocumentReference =
        DocumentReference(firestore, Paths.check("$collectionPath/$path", document = true))

    /** A reference with a fresh random id; nothing is written until set(). */
    fun document(): DocumentReference = document(Paths.newId())

    /** Stores data (a map or a bean) as a new document with a generated id. */
    fun add(data: Any): Task<DocumentReference> {
        val reference = document()
        firestore.write(reference.path, BeanMapper.toDocument(data))
        return Tasks.forResult(reference)
    }
}
