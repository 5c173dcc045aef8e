/*
 * Copies AppCompat and Material theme attribute ids from R into short names. This colorSurface is
 * an attribute to resolve against a theme, not the colour resource ColorIds.colorSurface.
 */
package app.res;

import de.elnonix.android.kundenservice.R;

/**
 * Theme attributes under the names the code uses (aapt's R, from AppCompat and Material).
 */
public abstract class Attrs {
  public static final int checkboxStyle = R.attr.checkboxStyle;
  public static final int colorControlActivated = R.attr.colorControlActivated;
  public static final int colorSurface = R.attr.colorSurface;
  public static final int colorOnSurface = R.attr.colorOnSurface;
}
