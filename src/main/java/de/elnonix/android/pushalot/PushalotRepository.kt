/*
 * Declares push registration and per-topic subscription operations, where a subscription is
 * identified by topic plus an optional cnId; five of the seven methods report success through a
 * Boolean callback.
 */
package de.elnonix.android.pushalot

interface PushalotRepository {

    fun registerForPushes(callback: ((Boolean) -> Unit)? = null)

    fun resetRegistration()

    fun registerForPushes(topic: String, callback: ((Boolean) -> Unit)? = null)

    fun hasSubscription(topic: String, cnId: String?): Boolean

    fun subscribeToChannel(
        topic: String,
        cnId: String? = null,
        callback: ((Boolean) -> Unit)? = null,
    )

    fun unsubscribeFromChannel(
        topic: String,
        cnId: String? = null,
        callback: ((Boolean) -> Unit)? = null,
    )

    fun unsubscribeFromAllChannels(callback: (Boolean) -> Unit = {})
}
