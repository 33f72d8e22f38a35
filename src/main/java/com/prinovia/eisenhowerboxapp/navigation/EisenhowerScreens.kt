/*
 * Lists every navigable screen as an enum whose constant names double as route strings, and
 * converts a route string back into its screen.
 */
package com.prinovia.eisenhowerboxapp.navigation

enum class EisenhowerScreens {
    SplashScreen,
    LoginScreen,
    CreateAccountScreen,
    EisenHomeScreen,
    InboxScreen,
    DoListScreen,
    DecideListScreen,
    DelegateListScreen,
    DeleteListScreen,
    CreateOrUpdateScreen,
    EisenMenuScreen,
    EisenStatsScreen,
    AllFinishedScreen,
    AllUnfinishedScreen,
    WelcomeScreen,
    LoginWithEmailScreen;

    companion object {
        /**
         * Only the text before the first slash is compared, so a route with arguments such as
         * "CreateOrUpdateScreen/42" resolves to CreateOrUpdateScreen, while a route without a
         * slash is compared whole.
         */
        fun fromRoute(route: String?): EisenhowerScreens
            = when (route?.substringBefore("/")) {
                SplashScreen.name -> SplashScreen
                LoginScreen.name -> LoginScreen
                CreateAccountScreen.name -> CreateAccountScreen
                EisenHomeScreen.name -> EisenHomeScreen
                InboxScreen.name -> InboxScreen
                DoListScreen.name -> DoListScreen
                DecideListScreen.name -> DecideListScreen
                DelegateListScreen.name -> DelegateListScreen
                DeleteListScreen.name -> DeleteListScreen
                CreateOrUpdateScreen.name -> CreateOrUpdateScreen
                EisenStatsScreen.name -> EisenStatsScreen
                EisenMenuScreen.name -> EisenMenuScreen
                AllFinishedScreen.name -> AllFinishedScreen
                AllUnfinishedScreen.name -> AllUnfinishedScreen
                WelcomeScreen.name -> WelcomeScreen
                LoginWithEmailScreen.name -> LoginWithEmailScreen
                // A null route falls back to EisenHomeScreen instead of failing.
                null -> EisenHomeScreen
                else -> {
                    // Any other prefix, including an empty string or a name in different letter
                    // case, throws, so callers must pass only routes built from these constant
                    // names.
                    throw IllegalArgumentException("Route $route is not recognised")
                }
            }
    }
}
