package de.elnonix.android.apiclient.cucina

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import javax.net.ssl.HttpsURLConnection

internal class ReadBytesAction(
    private val connection: HttpsURLConnection,
    private val cont: Continuation<ByteArray>
) : () -> Unit {
    override fun invoke() {
        // Reads the whole body into memory before resuming. The continuation may be resumed only
        // once.
        cont.resume(connection.inputStream.readBytes())
    }
}
