package com.prinovia.eisenhowerboxapp.screens.update

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

internal class PopBack(
    private val navController: NavHostController
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // When nothing can be popped, the false result is ignored.
        navController.popBackStack()
    }
}
