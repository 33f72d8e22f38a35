// Stand-in for Cloud Firestore for this build (not the real Firebase library).
package com.google.firebase.firestore

/** A document as it was when read; stored is null when it did not exist. */
class DocumentSnapshot internal constructor(val id: String, stored: Map<String, Any?>?) {

    // A deep copy, so neither later writes nor the caller's changes reach the other side.
    val data: Map<String, Any?>? = stored?.let { BeanMapper.toDocument(it) }

    fun exists(): Boolean = data != null

    /** Builds a T through its no-argument constructor and setters; null when the document does not exist. */
    fun <T> toObject(clazz: Class<T>): T? = data?.let { BeanMapper.toObject(it, clazz) }
}
