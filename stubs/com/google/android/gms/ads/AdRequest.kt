// Stand-in for the Google Mobile Ads SDK for this build (not the real library): no ad is ever served.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
