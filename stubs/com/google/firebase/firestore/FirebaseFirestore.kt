// Stand-in for Cloud Firestore for this build (not the real Firebase library):
// a small database kept in memory for the running process.
package com.google.firebase.firestore

class FirebaseFirestore private constructor() {

    // Every document, keyed by its full path ("users/abc/tasks/xyz"), in the order first written.
    // Sub-collections are simply longer paths. Stored maps are never changed in place.
    private val documents = LinkedHashMap<String, Map<String, Any?>>()

    fun collection(path: String): CollectionReference =
        CollectionReference(this, Paths.check(path, document = false))

    internal fun read(path: String): Map<String, Any?>? = synchronized(documents) { documents[path] }

    internal fun write(path: String, data: Map<String, Any?>) {
        synchronized(documents) { documents[path] = data }
    }

    /** Adds or replaces the given fields; false when the document does not exist. */
    internal fun merge(path: String, fields: Map<String, Any?>): Boolean = synchronized(documents) {
        val old = documents[path] ?: return false
        documents[path] = old + fields
        true
    }

    internal fun remove(path: String) {
        synchronized(documents) { documents.remove(path) }
    }

    /** The documents directly inside a collection, as (id, data) pairs. */
    internal fun list(collectionPath: String): List<Pair<String, Map<String, Any?>>> =
        synchronized(documents) {
            documents.filterKeys { it.substringBeforeLast('/') == collectionPath }
                .map { (path, data) -> path.substringAfterLast('/') to data }
        }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}
