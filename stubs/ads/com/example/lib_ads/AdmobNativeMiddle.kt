package com.example.lib_ads

import android.content.Context
import android.widget.LinearLayout

/**
 * Stand-in for the ad network's native ads, which are not rebuilt here: it serves no ad, leaves
 * the container empty and reports failed().
 */
class AdmobNativeMiddle {
    fun loadNativeAd(context: Context, adUnit: String, container: LinearLayout, listener: AdmobListener) {
        container.removeAllViews()
        listener.failed()
    }
}
