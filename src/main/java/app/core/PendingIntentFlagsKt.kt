package app.core

import android.app.PendingIntent
import android.os.Build

/**
 * Flags "builder" extension method to make immutable with VERSION_CODES#S and up
 *
 * Usage:
 *
 * `val pendingIntentFlags = PendingIntentFlags.Flags.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)`
 */
fun PendingIntentFlags.Flags.withImmutableFlag(flags: Int): Int {
    // FLAG_IMMUTABLE is added only from Android S upward; older versions get the flags back
    // unchanged.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        return flags
    }

    return flags or PendingIntent.FLAG_IMMUTABLE
}
