package de.elnonix.android.apiclient.cucina

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class ReadBytesFailure(private val cont: Continuation<ByteArray>) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        // Resuming a continuation a second time throws IllegalStateException.
        cont.resumeWithException(exception)
    }
}
