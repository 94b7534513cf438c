/*
 * Reads the app's own version name from the package manager, and holds a singleton whose
 * getInstance returns itself.
 */
package com.melnobex.qifo.utils

import android.content.Context

object AppVersion {
    /**
     * Flags 0 request no extra package details, and versionName is null when the package sets
     * none.
     */
    fun getVersionName(context: Context) = context.packageManager.getPackageInfo(context.packageName, 0).versionName
}

object DefaultConfig {
    fun getInstance() = this
}
