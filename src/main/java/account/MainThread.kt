/*
 * Queues a function to run later on the main looper, whatever thread calls it.
 */
package account

import android.os.Handler
import android.os.Looper

fun runOnMainThread(function: () -> Unit) {
    Handler(Looper.getMainLooper()).post {
        function.invoke()
    }
}
