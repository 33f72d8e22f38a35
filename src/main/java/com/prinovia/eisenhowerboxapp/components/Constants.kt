package com.prinovia.eisenhowerboxapp.components

// Content descriptions of the icons drawn in Components.kt
const val PASSWORD_VISIBILITY = "Password visibility"
const val ADD_TASK = "Add task"
const val DELETE = "Delete task"
