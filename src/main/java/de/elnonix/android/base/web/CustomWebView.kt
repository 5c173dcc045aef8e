/*
 * Sets up a WebView built from layout XML: JavaScript and DOM storage on, zoom controls off, and
 * file URLs blocked from reaching other origins.
 */
package de.elnonix.android.base.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled")
public class CustomWebView(context: Context, attrs: AttributeSet) :
    WebView(context, attrs) {

  init {
    // Remote debugging turns on only for debuggable builds, and the switch applies to every
    // WebView in the process.
    if (0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
      setWebContentsDebuggingEnabled(true)
    }

    with(settings) {
      javaScriptEnabled = true
      domStorageEnabled = true

      // Disable zooming UI
      builtInZoomControls = false

      allowFileAccessFromFileURLs = false
      allowUniversalAccessFromFileURLs = false
    }
  }
}
