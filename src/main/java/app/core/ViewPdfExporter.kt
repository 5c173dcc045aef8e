/*
 * Captures the view as a bitmap and hands it to renderToPdf with a fixed cache-directory path,
 * returning that call's result, or null when no bitmap is produced.
 */
package app.core

import android.view.View
import app.views.toBitmap

class ViewPdfExporter(private val view: View) {

    fun exportToPdf(): String? {
        val context = this.view.context
        val bitmap = this.view.toBitmap()
        var result: String? = null

        if (bitmap != null) {
            val outFilePath = context.cacheDir.path + "/sepa_sc.pdf";
            result = renderToPdf(bitmap, outFilePath, 1);
        }

        return result;
    }
}
