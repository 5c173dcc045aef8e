/*
 * Wraps one private SharedPreferences file with a getter or setter per key; the file is shared by
 * name with LockControllerImpl. Writes use apply(), so they reach memory at once and disk later,
 * and a read right after a set sees the new value.
 */
package lockcore

import android.content.Context

/**
 * Keeps the app lock's settings in private SharedPreferences: the lock type (a [LockType] ordinal),
 * the PIN and the session ids of the lock screen.
 */
class PinPreferences(context: Context) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getLockType(): Int = prefs.getInt(KEY_LOCK_TYPE, LockType.NONE.ordinal)

    fun setLockType(lockType: Int) = prefs.edit().putInt(KEY_LOCK_TYPE, lockType).apply()

    /**
     * Null until a PIN has been set.
     */
    fun getPin(): String? = prefs.getString(KEY_PIN, null)

    fun setPin(pin: String) = prefs.edit().putString(KEY_PIN, pin).apply()

    fun setSessionId(sessionId: Int) = prefs.edit().putInt(KEY_SESSION_ID, sessionId).apply()

    fun setLastSessionId(sessionId: Int) = prefs.edit().putInt(KEY_LAST_SESSION_ID, sessionId).apply()

    private companion object {
        const val PREFS_NAME = app.security.LockControllerImpl.PREFS
        const val KEY_LOCK_TYPE = "lock_type"
        const val KEY_PIN = "pin"
        const val KEY_SESSION_ID = "session_id"
        const val KEY_LAST_SESSION_ID = "last_session_id"
    }
}
