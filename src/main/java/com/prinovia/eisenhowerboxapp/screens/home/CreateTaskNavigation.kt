/*
 * Callable object that, when invoked, navigates to the create-or-update screen route with -1
 * appended as its path argument.
 */
package com.prinovia.eisenhowerboxapp.screens.home

import androidx.navigation.NavHostController
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerScreens

class CreateTaskNavigation(
    val navController: NavHostController
) : () -> Unit {
    override operator fun invoke() {
        navController.navigate("${EisenhowerScreens.CreateOrUpdateScreen.name}/-1")
    }
}
