package de.elnonix.android.pushalot;

import android.app.PendingIntent;

import java.util.Map;

/**
 * Implemented by the app so push handling can get the intent to launch for a message's data map.
 */
public interface PushalotApplication {

    PendingIntent getLaunchIntent(Map<String, String> data);
}
