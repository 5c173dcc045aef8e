/*
 * Keeps push state in private shared preferences: a lazily created device id and the topic
 * subscription list stored as JSON. It also fetches the Firebase push token asynchronously through
 * the replaceable pushTokenSource and hands it to a callback. Writes use apply, so they reach disk
 * in the background but are visible to later reads at once.
 */
package de.elnonix.android.pushalot

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import java.util.UUID
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class PushalotPreferences(
    context: Context
) {

    private companion object {

        const val PREFS_NAME = "pushalot_prefs"

        const val KEY_DEVICE_ID = "device_id"

        const val KEY_SUBSCRIPTION_LIST = "subscription_list"
    }

    /**
     * Extra fields in stored subscription JSON are ignored, so such entries still decode.
     */
    private val jsonSerializer = Json {
        ignoreUnknownKeys = true
    }

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Returns the stored id, or generates a random UUID, saves it and returns it; after
     * removeDeviceId the next call creates a new id.
     */
    fun getOrCreateDeviceId(): String {
        val storedId = prefs.getString(KEY_DEVICE_ID, null)

        if (storedId != null) return storedId

        val newId = UUID.randomUUID().toString()
        prefs.edit().apply {
            putString(KEY_DEVICE_ID, newId)
            apply()
        }

        return newId
    }

    fun removeDeviceId(){
        prefs.edit().remove(KEY_DEVICE_ID).apply()
    }

    /**
     * A missing key returns an empty list early; otherwise the stored text is decoded as a JSON
     * list.
     */
    fun getCurrentSubscriptions(): List<PushalotSubscription> {
        return jsonSerializer.decodeFromString(
            prefs.getString(KEY_SUBSCRIPTION_LIST, null) ?: return emptyList()
        )
    }

    fun updatePushalotSubscriptions(subscriptions: List<PushalotSubscription>) {
            prefs.edit().apply {
                putString(KEY_SUBSCRIPTION_LIST, jsonSerializer.encodeToString(subscriptions))
                apply()
            }
    }

    /**
     * The callback receives null when the task fails or yields no token.
     */
    fun getToken(callback: (String?) -> Unit) {
        pushTokenSource().addOnCompleteListener {
            if (it.isSuccessful && it.result != null) {
                Log.d(PushalotRepositoryImpl::class.java.simpleName, "Firebase push token available")
                callback(it.result)
            } else {
                Log.e(
                    PushalotRepositoryImpl::class.java.simpleName,
                    "Failed to retrieve firebase push token. Reason: ${it.exception?.message}"
                )
                callback(null)
            }
        }
    }
}

/**
 * Where the push token comes from: Firebase Messaging. Where Firebase's token service can't be
 * reached, a stand-in is set here (stubs/backend/firebase).
 */
internal var pushTokenSource: () -> Task<String> = { FirebaseMessaging.getInstance().token }
