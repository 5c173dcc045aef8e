package de.elnonix.android.pushalot;

public class PushalotKeyLoader {

    static {
        // Loads the native library once, when the class is first used, before getKey can be
        // called; a missing library fails here.
        System.loadLibrary("keys");
    }

    /**
     * Implemented in the native library loaded above.
     */
    public native String getKey();

}
