package com.prinovia.eisenhowerboxapp.model

/**
 * One task as stored in users/{uid}/tasks. Every field has a default, so Firestore can build it
 * through the no-argument constructor; isFinished is stored under the field "finished".
 */
data class FireData(
    var id: String? = null,
    var title: String? = null,
    var details: String? = null,
    var important: String? = null,
    var urgent: String? = null,
    var userId: String? = null,
    var isFinished: Boolean? = null
)
