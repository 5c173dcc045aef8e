/*
 * MaterialCheckBox is the attribute array to pass to obtainStyledAttributes, and the two int
 * fields are indexes into the TypedArray that call returns.
 */
package app.res;

import de.elnonix.android.kundenservice.R;

/**
 * Styleables under the names the code uses (aapt's R, from Material).
 */
public abstract class Styleables {
  public static final int[] MaterialCheckBox = R.styleable.MaterialCheckBox;
  public static final int MaterialCheckBox_buttonTint = R.styleable.MaterialCheckBox_buttonTint;
  public static final int MaterialCheckBox_useMaterialThemeColors = R.styleable.MaterialCheckBox_useMaterialThemeColors;
}
