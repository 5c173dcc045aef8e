/*
 * Gives every screen one stored main View, which is null until the screen sets it, and three
 * abstract session callbacks that each screen must implement.
 */
package session;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: the main view is the screen's content view (messages are shown on
 * it), and the session hooks tell a screen that the login expired, came back or was lost. Written in
 * Java so that screens can use both {@code mainView = ...} and {@code setMainView(...)}.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private View mainView;

    public View getMainView() {
        return mainView;
    }

    public void setMainView(View mainView) {
        this.mainView = mainView;
    }

    public abstract void onSessionExpired();

    public abstract void onSessionRestored();

    public abstract void onSessionLost();
}
