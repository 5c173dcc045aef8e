/*
 * Ends a suspended byte read with an error, so the suspended caller sees the given throwable
 * thrown where it resumes.
 */
package de.elnonix.android.apiclient.cucina

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class ReadBytesFailure(private val cont: Continuation<ByteArray>) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        cont.resumeWithException(exception)
    }
}
