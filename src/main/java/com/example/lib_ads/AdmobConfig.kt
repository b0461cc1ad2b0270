/*
 * Names the ad unit that LoadingAdapter hands to the native ad loader.
 */
package com.example.lib_ads

/**
 * Ad unit names.
 */
object AdmobConfig {
    val AD_NATIVE_SPLASH = "native_splash"
}
