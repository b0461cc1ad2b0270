/*
 * Callbacks of an ad load; LoadingAdapter adds its ad row only after success.
 */
package com.example.lib_ads

/**
 * What an ad load reports.
 */
interface AdmobListener {
    fun failed()
    fun success()
    fun onAdClosed()
    fun onAdClicked()
}
