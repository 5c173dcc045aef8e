/*
 * Writes a byte array to a named file in a directory, replacing any existing file, and returns
 * that file from a suspend function.
 */
package account

import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal suspend fun writeFileBytes(sourceDirectory: File, displayName: String, byteArray: ByteArray): File {
    // The write runs synchronously on the calling thread inside suspendCoroutine; any exception,
    // such as a missing directory, is rethrown to the caller through resumeWithException.
    return suspendCoroutine { cont ->
        try {
            val file = File(sourceDirectory, displayName)
            if (file.exists()) {
                file.delete()
            }
            val stream = FileOutputStream(file)
            stream.write(byteArray)
            stream.flush()
            stream.close()
            cont.resume(file)
        } catch (e: Exception) {
            cont.resumeWithException(e)
        }
    }
}
