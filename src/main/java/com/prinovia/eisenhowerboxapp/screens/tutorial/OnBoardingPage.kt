/*
 * Lists the five tutorial pages as a closed set of singletons, each tied to one screenshot
 * drawable.
 */
package com.prinovia.eisenhowerboxapp.screens.tutorial

import com.prinovia.eisenhowerboxapp.R

/**
 * image is a drawable resource ID, and because the class is sealed, a when over its pages needs no
 * else branch.
 */
sealed class OnBoardingPage(
    val image: Int
) {
    object First: OnBoardingPage(
        image = R.drawable.screenshot1
    )

    object Second: OnBoardingPage(
        image = R.drawable.screenshot2
    )

    object Third: OnBoardingPage(
        image = R.drawable.screenshot3
    )

    object Fourth: OnBoardingPage(
        image = R.drawable.screenshot4
    )

    object Fifth: OnBoardingPage(
        image = R.drawable.screenshot5
    )
}
