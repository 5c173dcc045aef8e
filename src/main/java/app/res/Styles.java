/*
 * Names Material's checkbox widget style so that code can pass it as a default style resource.
 */
package app.res;

import de.elnonix.android.kundenservice.R;

/**
 * Styles under the names the code uses (aapt's R).
 */
public abstract class Styles {
  public static final int defaultCheckBoxStyle = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;
}
