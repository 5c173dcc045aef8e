/*
 * Writes the PDF into a scratch file at the given path, then returns that file's bytes
 * Base64-encoded without line breaks, deleting the file again.
 */
package app.core

import android.graphics.pdf.PdfDocument
import android.util.Base64
import java.io.File
import java.io.FileOutputStream

fun PdfDocument.toBase64(filesDir: String): ByteArray {
    val f = File(filesDir);

    if (f.exists()) {
        f.delete();
    }

    f.createNewFile();

    val stream = FileOutputStream(f);

    this.writeTo(stream);
    // Closes the document here, so callers cannot reuse it afterwards.
    this.close();

    val bytes = f.readBytes();

    val imgData = Base64.encode(bytes, Base64.NO_WRAP);
    f.delete();

    return imgData;
}
