/*
 * Finds the ids of every placed instance of the widget provider and sends each one the platform's
 * update broadcast, aimed at that provider.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/**
 * Asks every placed data-usage widget to update, the same way its refresh button does (one update
 * broadcast per widget id); the widget then loads what the current session shows.
 */
class WidgetManagerImpl(private val context: Context) : WidgetManager {

    /**
     * The provider is named by its class-name string and resolved against this app's package
     * through the context.
     */
    private val provider = ComponentName(context, "de.elnonix.android.base.widgets.DataUsageWidgetProvider")

    override fun clear() {
        // With no widgets placed, getAppWidgetIds gives an empty array and no broadcast is sent; a
        // null manager returns early.
        val ids = AppWidgetManager.getInstance(context)?.getAppWidgetIds(provider) ?: return
        // Each id gets its own broadcast, carrying EXTRA_APPWIDGET_ID, so each widget refreshes on
        // its own.
        ids.forEach { id ->
            context.sendBroadcast(
                Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setComponent(provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
            )
        }
    }
}
