/*
 * Hosts the app's Compose UI, with the theme wrapped around the navigation graph, and offers a
 * helper that loads and shows an interstitial ad.
 */
package com.prinovia.eisenhowerboxapp

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.prinovia.eisenhowerboxapp.navigation.EisenhowerNavigation
import com.prinovia.eisenhowerboxapp.ui.theme.EisenHowerBoxAppTheme
import com.prinovia.eisenhowerboxapp.utils.findActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate() fires the injection listener set up in Hilt_MainActivity, so injection
        // is finished before setContent.
        super.onCreate(savedInstanceState)
        setContent {
            EisenHowerBoxAppTheme {
                EisenhowerNavigation()
            }
        }
    }
}

/**
 * Loads an interstitial ad and shows it over the current activity once it is loaded; without an
 * ad the app goes on as it is.
 */
fun showInterstitial(context: Context) {
    // Each call starts a new load with the ad unit id from the ad_id_interstitial string, and only
    // a successful load is handled.
    InterstitialAd.load(
        context,
        context.getString(R.string.ad_id_interstitial),
        AdRequest.Builder().build(),
        object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // If findActivity() returns null, the loaded ad is dropped without being shown.
                context.findActivity()?.let { ad.show(it) }
            }
        }
    )
}
