/*
 * Turns a push message's data map into a PendingIntent that opens LoginActivity, with extras that
 * say what to show after launch. The "type" entry picks a launch key, and title, body, link and
 * contract id are copied from the map when present. Every path puts one intent in a
 * TaskStackBuilder with request code 0 and FLAG_UPDATE_CURRENT passed through withImmutableFlag.
 * Because of this, all the intents for LoginActivity resolve to the same pending intent, whose
 * extras are updated by the latest call.
 */
package app.res

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import app.core.PendingIntentFlags
import app.core.withImmutableFlag
import de.elnonix.android.base.login.LoginActivity

object PushIntentBuilder {

    /**
     * Null optional values are left out, so LoginActivity sees a missing extra rather than a null
     * one. launchIntentExtra is always set.
     */
    private fun buildIntent(
            context: Context,
            launchIntentExtra: String,
            dialogTitle: String?,
            dialogText: String?,
            externalLink: String?,
            contractId: String?
    ): Intent {
        return Intent(context, LoginActivity::class.java).apply {
            putExtra("launchIntentExtra", launchIntentExtra)
            dialogTitle?.also { putExtra("dialogTitle", dialogTitle) }
            dialogText?.also { putExtra("dialogText", dialogText) }
            externalLink?.also { putExtra("externalLink", externalLink) }
            contractId?.also { putExtra("contractId", contractId) }
        }
    }

    fun createPendingIntent(context: Context, data: Map<String, Any?>): PendingIntent? {
        var intent: Intent

        if (data.containsKey("type")) {

            // With the containsKey guard and the nullable cast, a missing key and a null value
            // both give null. A non-String value throws ClassCastException.
            val title = if (data.containsKey("message")) data["message"] as String? else null
            val dialogText = if (data.containsKey("mesgBody")) data["mesgBody"] as String? else null
            val externalLink = if (data.containsKey("url")) data["url"] as String? else null
            val contractId = if (data.containsKey("contractId")) data["contractId"] as String? else null

            // Types mapped to a key go on to the shared build below. YOUTUBE_VIDEO and
            // CAMPAIGN_LINK return early because only they pass the url on as externalLink.
            val launchIntentExtra = when (data["type"] as String?) {
                "ACCOUNT_CHANGE_COMPLETED" -> "accountChanged"
                "BANK_ACCOUNT_CHANGE_COMPLETED" -> "bankAccountChanged"
                "CONTRACT_CHANGE_COMPLETED" -> "contractChanged"
                "NEW_INVOICE" -> "newInvoice"
                "ADDRESS_MUST_BE_UPDATED" -> "addressUpdate"
                "SHOW_OPTION_BOOKING" -> "externalOptionBooking"
                "YOUTUBE_VIDEO" -> {
                    val targetIntent = buildIntent(context, "tutorialVideo", title, dialogText, externalLink, contractId)
                    val stackBuilder = TaskStackBuilder.create(context)
                    stackBuilder.addNextIntent(targetIntent)
                    return stackBuilder.getPendingIntent(0, PendingIntentFlags.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT))
                }
                "CAMPAIGN_LINK" -> {
                    val targetIntent = buildIntent(context, "campaign", title, dialogText, externalLink, contractId)
                    val stackBuilder = TaskStackBuilder.create(context)
                    stackBuilder.addNextIntent(targetIntent)
                    return stackBuilder.getPendingIntent(0, PendingIntentFlags.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT))
                }
                "SHOW_CONTRACT_EXTENSION" -> "externalContractExtension"

                else -> null
            }

            if (launchIntentExtra != null) {
                // externalLink is null here, so the url is dropped. For example, NEW_INVOICE with
                // a url yields launchIntentExtra "newInvoice" plus only title, text and contract
                // id.
                intent = buildIntent(context, launchIntentExtra, title, dialogText, null, contractId)
                val stackBuilder = TaskStackBuilder.create(context)
                stackBuilder.addNextIntent(intent)
                return stackBuilder.getPendingIntent(0, PendingIntentFlags.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT))
            } else {
                // An unknown or null type falls back to a bare LoginActivity intent with no
                // extras, the same as a message without "type".
                intent = Intent(context, LoginActivity::class.java)
            }
        } else {
            intent = Intent(context, LoginActivity::class.java)
        }

        // Reached only by the two extra-less fallbacks.
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntent(intent)
        return stackBuilder.getPendingIntent(0, PendingIntentFlags.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT))
    }
}
