/*
 * Keeps per-device settings in a private SharedPreferences file, one key per value. Each getter
 * returns the stored value or a fixed default, and each setter writes with apply. The selected
 * product is also mirrored in a LiveData that starts from storage at construction and is updated
 * by setSelectedProduct, so observers follow changes. logout clears the session keys in a single
 * edit and then resets that LiveData through setSelectedProduct.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The app's own settings on this device (SharedPreferences "device_prefs"): the login hint and user
 * name, the selected product of the dashboard, the push and rating flags, the last widget angle and
 * the remote app config with the time it was stored. Written in Java so that callers can use both the
 * property and the get/set form.
 */
public class DevicePrefs {

    private static final String FILE = "device_prefs";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_CUSTOMER_ID = "customer_id";
    private static final String KEY_PREFILL_LOGIN = "prefill_login";
    private static final String KEY_SELECTED_PRODUCT = "selected_product";
    private static final String KEY_LAST_DATA_CIRCLE_ANGLE = "last_data_circle_angle";
    private static final String KEY_PUSH_SUBSCRIBED = "push_subscribed";
    private static final String KEY_PUSH_NOTIFICATION = "push_notification";
    private static final String KEY_RATING_DIALOG_COUNT = "rating_dialog_count";
    private static final String KEY_RATING_DIALOG_DISMISSED = "rating_dialog_dismissed";
    private static final String KEY_APP_CONFIG = "app_config";
    private static final String KEY_FEATURE_FLAG_TIMESTAMP = "feature_flag_timestamp";

    private final SharedPreferences prefs;
    /**
     * Set up in the constructor, so it starts with the stored index, or 0 when none was saved.
     */
    private final MutableLiveData<Integer> selectedProductIndex;

    public DevicePrefs(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
        selectedProductIndex = new MutableLiveData<>(getSelectedProduct());
    }

    public String getUsername() {
        return prefs.getString(KEY_USERNAME, null);
    }

    public void setUsername(String username) {
        prefs.edit().putString(KEY_USERNAME, username).apply();
    }

    /** The login hint that login sends to the sign-in page. */
    public String getCustomerId() {
        return prefs.getString(KEY_CUSTOMER_ID, null);
    }

    public void setCustomerId(String customerId) {
        prefs.edit().putString(KEY_CUSTOMER_ID, customerId).apply();
    }

    /** Whether the login hint and user name are kept after a logout. */
    public boolean isPrefillLogin() {
        return prefs.getBoolean(KEY_PREFILL_LOGIN, false);
    }

    public void setPrefillLogin(boolean prefill) {
        prefs.edit().putBoolean(KEY_PREFILL_LOGIN, prefill).apply();
    }

    /** Index of the product shown on the dashboard among the customer's products. */
    public int getSelectedProduct() {
        // Defaults to 0, the first product, when nothing is stored, for example after logout
        // removed the key.
        return prefs.getInt(KEY_SELECTED_PRODUCT, 0);
    }

    public void setSelectedProduct(int index) {
        prefs.edit().putInt(KEY_SELECTED_PRODUCT, index).apply();
        // setValue may only be called on the main thread. Off it, postValue hands the index to the
        // main thread, so observers see it slightly later than the stored value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            selectedProductIndex.setValue(index);
        } else {
            selectedProductIndex.postValue(index);
        }
    }

    /** The selected product index, updated by setSelectedProduct. */
    public LiveData<Integer> getSelectedProductIndex() {
        // This is the same LiveData object for the life of this instance, and it reflects every
        // setSelectedProduct call made through this instance.
        return selectedProductIndex;
    }

    /** The angle (degrees) the widget's data circle was last drawn with. */
    public int getLastDataCircleAngle() {
        return prefs.getInt(KEY_LAST_DATA_CIRCLE_ANGLE, 0);
    }

    public void setLastDataCircleAngle(int angle) {
        prefs.edit().putInt(KEY_LAST_DATA_CIRCLE_ANGLE, angle).apply();
    }

    /** Whether the user wants push messages (settings); on by default. */
    public boolean isSubscribedToPush() {
        // Defaults to true, so a user who never touched the setting counts as subscribed.
        return prefs.getBoolean(KEY_PUSH_SUBSCRIBED, true);
    }

    public void setSubscribeToPush(boolean subscribe) {
        prefs.edit().putBoolean(KEY_PUSH_SUBSCRIBED, subscribe).apply();
    }

    /** The same setting as isSubscribedToPush, as the dashboard reads it. */
    public boolean isPushEnabled() {
        return isSubscribedToPush();
    }

    /** The data of the last push message, kept until it is handled. */
    public HashMap<String, Object> getPushNotification() {
        HashMap<String, Object> map = new HashMap<>();
        // When nothing is stored, the result is an empty map rather than null.
        String json = prefs.getString(KEY_PUSH_NOTIFICATION, null);
        if (json == null) return map;
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Values keep their JSON types, so nested objects come back as JSONObject rather
                // than as maps.
                map.put(key, object.get(key));
            }
        } catch (JSONException e) {
            // an unreadable entry counts as no push message
        }
        return map;
    }

    public void setPushNotification(HashMap<String, Object> map) {
        // The whole map is stored as one JSON string, so each call replaces the previous message
        // completely.
        prefs.edit().putString(KEY_PUSH_NOTIFICATION, new JSONObject(map).toString()).apply();
    }

    public void clearPushNotification() {
        prefs.edit().remove(KEY_PUSH_NOTIFICATION).apply();
    }

    /** How many more app starts before the rating dialog shows; -1 when never set. */
    public int getRatingDialogCount() {
        // The default of -1 separates a counter that was never set from one that has reached 0.
        return prefs.getInt(KEY_RATING_DIALOG_COUNT, -1);
    }

    public void setRatingDialogCount(int count) {
        prefs.edit().putInt(KEY_RATING_DIALOG_COUNT, count).apply();
    }

    public boolean isRatingDialogDismissed() {
        return prefs.getBoolean(KEY_RATING_DIALOG_DISMISSED, false);
    }

    /** The remote app config as JSON, or null before the first fetch. */
    public String getAppConfig() {
        return prefs.getString(KEY_APP_CONFIG, null);
    }

    public void setAppConfig(String json) {
        prefs.edit().putString(KEY_APP_CONFIG, json).apply();
    }

    /** When the app config was last stored (ms since 1970), 0 when never. */
    public long getFeatureFlagTimestamp() {
        // 0 when the config was never stored, which lies before every real timestamp.
        return prefs.getLong(KEY_FEATURE_FLAG_TIMESTAMP, 0L);
    }

    public void updateFeatureFlagTimestamp() {
        // Records the wall clock at the moment of the call, so it only dates the config when it is
        // called together with setAppConfig.
        prefs.edit().putLong(KEY_FEATURE_FLAG_TIMESTAMP, System.currentTimeMillis()).apply();
    }

    /**
     * Forgets what belonged to the session: the selected product, the widget angle and the pending
     * push message; the login hint and user name stay only when the user asked to prefill the login.
     */
    public void logout() {
        // All removals go into one editor so that they are applied together.
        SharedPreferences.Editor editor = prefs.edit()
                .remove(KEY_SELECTED_PRODUCT)
                .remove(KEY_LAST_DATA_CIRCLE_ANGLE)
                .remove(KEY_PUSH_NOTIFICATION);
        // The prefill flag itself is never removed, so it survives logout and decides again at the
        // next logout.
        if (!isPrefillLogin()) {
            editor.remove(KEY_USERNAME).remove(KEY_CUSTOMER_ID);
        }
        editor.apply();
        // Writes 0 back and, unlike the removal above, also updates selectedProductIndex so that
        // observers return to the first product.
        setSelectedProduct(0);
    }
}
