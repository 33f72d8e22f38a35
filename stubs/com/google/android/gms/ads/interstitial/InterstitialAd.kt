// Stand-in for the Google Mobile Ads SDK for this build (not the real library): no ad is ever served.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAd {
    abstract fun show(activity: Activity)

    companion object {
        /** There is no ad service here, so every load fails with "no fill" on the main thread. */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            val error = LoadAdError(3, "No ad is available.", "com.google.android.gms.ads")
            Handler(Looper.getMainLooper()).post { callback.onAdFailedToLoad(error) }
        }
    }
}
