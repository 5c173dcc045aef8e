/*
 * Re-exports the dot row's and the keypad's layout ids; the private constructor prevents
 * instances.
 */
package lockcore;

import de.elnonix.android.kundenservice.R;

/**
 * The lock screen's layouts, under the names its views use.
 */
public final class Layouts {
    public static final int dotView = R.layout.dot_view;
    public static final int keyboardView = R.layout.keyboard_view;

    private Layouts() {
    }
}
