package de.elnonix.android.apiclient.cucina

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import javax.net.ssl.HttpsURLConnection

internal class ReadBytesAction(
    private val connection: HttpsURLConnection,
    private val cont: Continuation<ByteArray>,
    private val headers: () -> Map<String, String>
) : () -> Unit {
    override fun invoke() {
        // The failed connection's reply is spent, so the request goes out again on a new
        // connection with the headers of the refreshed session. Reads the whole body into memory
        // before resuming. The continuation may be resumed only once.
        val retry = connection.url.openConnection() as HttpsURLConnection
        headers().forEach { entry -> retry.setRequestProperty(entry.key, entry.value) }
        cont.resume(retry.inputStream.readBytes())
    }
}
