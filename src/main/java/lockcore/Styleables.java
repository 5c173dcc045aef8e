/*
 * Re-exports the DotView attribute array and the indexes of its two colour attributes; the indexes
 * are for reading the TypedArray obtained with that array.
 */
package lockcore;

import de.elnonix.android.kundenservice.R;

/**
 * The lock screen's view attributes (DotView), under the names its views use.
 */
public final class Styleables {
    public static final int[] dotView = R.styleable.DotView;
    public static final int dotViewUnfilledColor = R.styleable.DotView_unfilledColor;
    public static final int dotViewFilledColor = R.styleable.DotView_filledColor;

    private Styleables() {
    }
}
