/*
 * Holds only the companion Flags, the receiver for flag-building extension functions.
 */
package app.core

public sealed class PendingIntentFlags {

    companion object Flags
}
