// Stand-in for Cloud Firestore for this build (not the real Firebase library).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    val path: String
) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(path: String): CollectionReference =
        CollectionReference(firestore, Paths.check("${this.path}/$path", document = false))

    /** Replaces the whole document with data (a map or a bean). */
    fun set(data: Any): Task<Void?> {
        firestore.write(path, BeanMapper.toDocument(data))
        return Tasks.forResult(null)
    }

    /** Changes only the given fields; fails with NOT_FOUND when the document does not exist. */
    fun update(data: Map<String, Any>): Task<Void?> =
        if (firestore.merge(path, BeanMapper.toDocument(data))) {
            Tasks.forResult(null)
        } else {
            Tasks.forException(
                FirebaseFirestoreException("No document to update: $path",
                    FirebaseFirestoreException.Code.NOT_FOUND)
            )
        }

    fun delete(): Task<Void?> {
        firestore.remove(path)
        return Tasks.forResult(null)
    }

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(id, firestore.read(path)))
}
