/*
 * Implements the API client's KeyValueStore on a private SharedPreferences file opened with the
 * application context. Every value is a string.
 */
package app.core

import android.content.Context
import app.api.KeyValueStore

/**
 * The API client's string store (server choice, login data) in the SharedPreferences
 * "api_client_prefs".
 */
class ApiClientPrefs(context: Context) : KeyValueStore {

    private val prefs = context.applicationContext.getSharedPreferences("api_client_prefs", Context.MODE_PRIVATE)

    override fun contains(key: String): Boolean = prefs.contains(key)

    override fun get(key: String): String? = prefs.getString(key, null)

    override fun put(key: String, value: String) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        prefs.edit().putString(key, value).apply()
    }

    override fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    /** Sets the key back to unset, like [remove]. */
    override fun reset(key: String) = remove(key)
}
