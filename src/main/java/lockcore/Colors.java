/*
 * Re-exports the generated R colour ids as constants, so lock-screen code refers to these names
 * instead of the app's R class.
 */
package lockcore;

import de.elnonix.android.kundenservice.R;

/**
 * The lock screen's colour resources, under the names its views use.
 */
public final class Colors {
    public static final int dotUnfilled = R.color.dot_unfilled;
    public static final int dotFilled = R.color.dot_filled;

    private Colors() {
    }
}
