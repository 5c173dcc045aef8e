package de.elnonix.android.base.web

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.tracking.ShareDocument
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.tracking.Tracker

/**
 * Receives the callback from the OS with the component the user chose when sharing content
 * and tracks it.
 */
class ShareChosenComponentReceiver : BroadcastReceiver(), KoinComponent {

  val shareTracker: Tracker by inject()

  override fun onReceive(context: Context, intent: Intent) {
    // Only tracks when the chooser reported a component; otherwise the broadcast is ignored.
    intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)?.let { component ->
      val extras = intent.extras
      // The document id travels under the "content_type" extra; a missing value is tracked as an
      // empty string.
      val docId = extras?.getString("content_type")

      component.flattenToString()?.let { name ->
        shareTracker.trackEvent(ShareDocument, docId ?: "", name)
      }
    }
  }
  
}
