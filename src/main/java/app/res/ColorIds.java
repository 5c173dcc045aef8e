/*
 * Copies colour resource ids from R into short names. The class is abstract and has only static
 * fields, so it is referenced and never instantiated. Each value is an id to pass to a resource
 * lookup, not a colour itself.
 */
package app.res;

import de.elnonix.android.kundenservice.R;

/**
 * Colour resource ids under the names the code uses (aapt's R).
 */
public abstract class ColorIds {
  /**
   * A renamed or removed colour resource breaks compilation here rather than failing at run time.
   */
  public static final int accent = R.color.accent;
  public static final int background = R.color.background;
  public static final int cardBackground = R.color.cardBackground;
  public static final int cardHighlight = R.color.cardHighlight;
  public static final int colorBackground = R.color.colorBackground;
  public static final int colorBase = R.color.colorBase;
  public static final int colorDivider = R.color.colorDivider;
  public static final int colorPrimary = R.color.colorPrimary;
  public static final int colorStatusNegative = R.color.colorStatusNegative;
  public static final int colorStatusPositive = R.color.colorStatusPositive;
  /**
   * This colorSurface is a colour resource id, while Attrs.colorSurface is a theme attribute id of
   * the same name; the two cannot stand in for each other.
   */
  public static final int colorSurface = R.color.colorSurface;
  public static final int containerBorder = R.color.containerBorder;
  public static final int contentBackground = R.color.contentBackground;
  public static final int cornerBackground = R.color.cornerBackground;
  public static final int cornerColor = R.color.cornerColor;
  public static final int defaultBackground = R.color.defaultBackground;
  public static final int highlight = R.color.highlight;
  public static final int highlightBackground = R.color.highlightBackground;
  public static final int inboxBadge = R.color.inboxBadge;
  public static final int inboxBadgeText = R.color.inboxBadgeText;
  public static final int itemContainerColor = R.color.itemContainerColor;
  public static final int labelBackground = R.color.labelBackground;
  public static final int normal = R.color.normal;
  public static final int retryTitleColor = R.color.retryTitleColor;
  public static final int roundedBackground = R.color.roundedBackground;
  /**
   * snackbar_background, text_filled and text_hint keep the underscores of their resource names,
   * unlike the camel-case fields around them.
   */
  public static final int snackbar_background = R.color.snackbar_background;
  public static final int statusTint = R.color.statusTint;
  public static final int text = R.color.text;
  public static final int textPrimary = R.color.textPrimary;
  public static final int textSecondary = R.color.textSecondary;
  public static final int text_filled = R.color.text_filled;
  public static final int text_hint = R.color.text_hint;
  public static final int titleBorder = R.color.titleBorder;
  public static final int topLeftCornerColor = R.color.topLeftCornerColor;
  public static final int white = R.color.white;
}
