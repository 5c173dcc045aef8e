package app.api;

import android.content.Context;

import de.elnonix.android.apiclient.api.model.error.MissingTokenException;

import callback.AdapterHolder;
import callback.Callback;

public interface AuthSession {
    /**
     * Throws instead of returning null when no token is held; check isLoggedIn first to avoid it.
     */
    String getAccessToken() throws MissingTokenException;

    boolean isLoggedIn();

    void logout(Context context, AdapterHolder adapterHolder, Callback callback);

    void refreshAccessToken(AdapterHolder adapterHolder, Callback callback);

    /**
     * Prefer this over refreshAccessToken when a still-valid token should be reused.
     */
    void refreshAccessTokenIfNecessary(AdapterHolder adapterHolder, Callback callback);

    /**
     * Exchanges the authorization code for tokens and reports through the callback.
     */
    void requestAccessToken(Context context, String code, AdapterHolder adapterHolder, Callback callback);
}
