/*
 * User record for Firestore; toMap leaves out id and stores the fields under snake_case keys.
 */
package com.prinovia.eisenhowerboxapp.model

data class EUser(
    val id: String?,
    val userId: String,
    val displayName: String,
    val email: String
) {
    fun toMap(): MutableMap<String, Any?> = mutableMapOf(
        "user_id" to userId,
        "display_name" to displayName,
        "email" to email
    )
}
