/*
 * Shares a local file through the system chooser. The path becomes a content URI through
 * FileProvider, the send intent carries it with a read grant, and each app able to view the URI
 * directly is added as an alternate target. The chooser reports the picked component to
 * ShareChosenComponentReceiver through a PendingIntent tagged with the content type, and a
 * snackbar appears when no activity can handle the chooser.
 */
package account

import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.core.PendingIntentFlags
import app.core.withImmutableFlag
import app.res.ColorIds
import app.res.StringIds
import com.google.android.material.snackbar.Snackbar
import de.elnonix.android.base.web.ShareChosenComponentReceiver
import java.io.File

object ShareHelper {
    /**
     * The file must lie under a path the FileProvider for this authority exposes, otherwise
     * getUriForFile throws IllegalArgumentException.
     */
    private fun createFileUri(activity: Activity, fileUrl: String): Uri = FileProvider.getUriForFile(activity, "de.elnonix.provider.md", File(fileUrl))

    fun shareFile(activity: Activity, fileUrl: String, contentType: String?) {
        val uri = createFileUri(activity, fileUrl)
        // The MIME type comes from the content resolver for the URI; the contentType argument only
        // tags the broadcast.
        val shareIntent = Intent(Intent.ACTION_SEND)
            .setType(activity.contentResolver.getType(uri))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .putExtra(Intent.EXTRA_STREAM, uri)

        val availableActivities = Intent(Intent.ACTION_VIEW).setData(uri)
        val pkgManager: PackageManager = activity.packageManager
        val resInfo: List<ResolveInfo> = pkgManager.queryIntentActivities(availableActivities, 0)
        // Apps that can view the file directly are offered next to the share targets
        val intents = (resInfo.map { info ->
            Intent(Intent.ACTION_VIEW).apply {
                // Each view intent is pinned to one package and carries the URI with its own read
                // grant.
                this.setPackage(info.activityInfo.packageName)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setData(uri)
            }
        }).toTypedArray()

        // A null content type is replaced with a fixed placeholder so the extra is always present.
        val currentContentType = contentType ?: "---"

        val shareIntentReceiver = Intent(activity, ShareChosenComponentReceiver::class.java)
            .putExtra("content_type", currentContentType)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
        // overwrites its extras, so the receiver sees the latest content type.
        val shareReceiver = PendingIntent.getBroadcast(
            activity,
            0,
            shareIntentReceiver,
            PendingIntentFlags.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)
        )
        val chooser = Intent.createChooser(
            shareIntent,
            activity.getString(StringIds.share_chooser_title),
            shareReceiver.intentSender,
        ).putExtra(Intent.EXTRA_ALTERNATE_INTENTS, intents)
        try {
            activity.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            // The content root is asserted non-null; the snackbar text and action are drawn white
            // on the snackbar background color.
            Snackbar.make(
                activity.findViewById<View>(android.R.id.content)!!,
                activity.getString(StringIds.share_no_app_found),
                Snackbar.LENGTH_SHORT
            ).run {
                setActionTextColor(ContextCompat.getColor(activity, ColorIds.white))
                (view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView)
                    .setTextColor(ContextCompat.getColor(activity, ColorIds.white))
                view.setBackgroundColor(ContextCompat.getColor(activity, ColorIds.snackbar_background))
                show()
            }
        }
    }
}
