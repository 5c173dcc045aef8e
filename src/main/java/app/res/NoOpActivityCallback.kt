/*
 * Implements ActivityResultListener by ignoring every result.
 */
package app.res

import android.app.Activity

class NoOpActivityCallback : ActivityResultListener {
    override fun onResult(activity: Activity, result: Int) {
        //No-op
    }
}
