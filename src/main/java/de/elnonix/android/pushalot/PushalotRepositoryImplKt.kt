/*
 * Provides copy-and-add helpers for immutable kotlinx JSON values, and Context extensions that
 * assemble the User-Agent string from the app label, version name, device model, Android release
 * and screen density.
 */
@file:JvmName("PushalotRepositoryImplKt")

package de.elnonix.android.pushalot

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

internal fun JsonArray.addJsonObject(obj: JsonObject): JsonArray = JsonArray(this.toMutableList().apply { add(obj) })

internal fun JsonObject.addJsonObject(key: String, value: JsonElement): JsonObject = JsonObject(this.toMutableMap().apply { put(key, value) })

fun Context.getAppName(): String {
    applicationInfo.apply {
        // A labelRes of 0 means there is no label resource, so the literal label is used instead.
        val value = if (labelRes == 0) nonLocalizedLabel.toString() else getString(labelRes)
        // Removes a bracketed prefix followed by a space, for example "[Debug] MyApp" becomes
        // "MyApp".
        return value.replace("\\[.*] ".toRegex(), "")
    }
}

fun Context.getAppVersion(): String {
    try {
        // A missing package or a null versionName gives an empty string.
        return packageManager.getPackageInfo(packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        // Ignore exception
    }

    return ""
}

fun Context.getScreenDensity() = resources.displayMetrics.density

fun Context.getUserAgent(): String = "${this.getAppName()}/${this.getAppVersion()} (${Build.MANUFACTURER} ${Build.MODEL}; Android ${Build.VERSION.RELEASE}; Scale: ${this.getScreenDensity()})"
