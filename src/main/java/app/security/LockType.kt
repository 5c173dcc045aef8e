package app.security

/**
 * How the app is locked. The PIN screen stores the ordinal, so the order must not change.
 */
enum class LockType { NONE, PIN_LOCK, BIOMETRIC }

/**
 * Whether the device can unlock the app with a fingerprint or face.
 */
enum class BiometricStatus { AVAILABLE, NOT_ENROLLED, NOT_AVAILABLE }
