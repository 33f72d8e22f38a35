package com.prinovia.eisenhowerboxapp.ui.theme

// The home tiles name the quadrant colours in lower case; they are the list rows' colours.
val taskGreen = TaskGreen
val taskBlue = TaskBlue
val taskOrange = TaskOrange
val taskRed = TaskRed
