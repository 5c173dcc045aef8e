/*
 * Builds the User-Agent string from the app label, version name, device make and model, Android
 * release and screen density.
 */
package app.network

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

internal fun Context.getAppName() =
    applicationInfo.run {
        if (labelRes == 0) {
            nonLocalizedLabel.toString()
        } else {
            getString(labelRes)
        }
    }.replace("""\[.*] """.toRegex(), "")

/**
 * If the package lookup fails, the version is empty.
 */
internal fun Context.getAppVersion(): String = try {
    packageManager.getPackageInfo(packageName, 0).versionName ?: ""
} catch (e: PackageManager.NameNotFoundException) {
    ""
}

internal fun Context.getDisplayDensity() = resources.displayMetrics.density

internal fun Context.buildUserAgent(): String =
    "${getAppName()}/${getAppVersion()} (${Build.MANUFACTURER} ${Build.MODEL}; Android ${Build.VERSION.RELEASE}; Scale: ${getDisplayDensity()})"
