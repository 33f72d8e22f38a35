// Stand-in for the Google Mobile Ads SDK for this build (not the real library): no ad is ever served.
package com.google.android.gms.ads

/** Why an ad did not load. */
class LoadAdError(val code: Int, val message: String, val domain: String) {
    override fun toString(): String = "LoadAdError(code=$code, message=$message, domain=$domain)"
}
