/*
 * Turns each incoming FCM message into one notification and re-registers the device when the token
 * changes. The notification's title and text prefer the message's notification payload and fall
 * back to the data keys, and its tap target comes from the application. The channel is created
 * lazily, by the first message that finds it missing.
 */
package de.elnonix.android.pushalot

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.inject

/**
 * Receives the pushes from Firebase Cloud Messaging. A new token registers the device with the push
 * server again; a message is shown as a notification on the push channel, and its tap opens what
 * the app's launch intent for the message data gives.
 */
class PushalotMessagingService : FirebaseMessagingService() {

    private val pushalotRepository: PushalotRepository by inject()

    override fun onNewToken(token: String) {
        pushalotRepository.resetRegistration()
        pushalotRepository.registerForPushes()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8 (O); the check creates the channel once, named after
        // the app and with default importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, applicationInfo.loadLabel(packageManager), NotificationManager.IMPORTANCE_DEFAULT),
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(message.notification?.title ?: data["message"])
            .setContentText(message.notification?.body ?: data["mesgBody"])
            .setAutoCancel(true)
            .setContentIntent((applicationContext as PushalotApplication).getLaunchIntent(data))
            .build()
        // The id comes from the message id, so a message delivered again with the same id replaces
        // its notification instead of adding one.
        NotificationManagerCompat.from(this).notify(message.messageId.hashCode(), notification)
    }

    private companion object {
        /** The channel that the settings check (PushChannelController). */
        const val CHANNEL_ID = "serviceapp.pushmessages"
    }
}
