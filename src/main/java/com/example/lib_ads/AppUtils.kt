/*
 * Exposes a private debug flag, initialised to false, through a read-only getter.
 */
package com.example.lib_ads

object AppUtils {
    private var isDebug = false
    fun isDebug(): Boolean {
        return isDebug
    }
}
