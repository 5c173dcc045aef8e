/*
 * Builds a single-page PdfDocument sized to the bitmap and writes it to the path; the document is
 * closed in every case.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import java.io.FileOutputStream
import java.io.IOException

/**
 * Writes the bitmap as one page (page number [pageNumber], the bitmap's size) of a PDF file at
 * [path]; returns the path, or null when the file could not be written.
 */
fun renderToPdf(bitmap: Bitmap, path: String, pageNumber: Int): String? {
    val document = PdfDocument()
    return try {
        val page = document.startPage(PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, pageNumber).create())
        page.canvas.drawBitmap(bitmap, 0f, 0f, null)
        document.finishPage(page)
        FileOutputStream(path).use { document.writeTo(it) }
        path
    } catch (e: IOException) {
        null
    } finally {
        document.close()
    }
}
