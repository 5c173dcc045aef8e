/*
 * Three lock modes. NONE, ordinal 0, is what PinPreferences returns when no type was stored.
 */
package lockcore

/**
 * How the app is locked. Its ordinal is what PinPreferences stores, so the order must stay.
 */
enum class LockType {
    NONE,
    PIN_LOCK,
    BIOMETRIC,
}
