/*
 * Copies two theme attribute ids from R under short names; both are attributes to look up in a
 * theme, not styles.
 */
package app.theme;

import de.elnonix.android.kundenservice.R;

/**
 * The theme attributes ThemeContextHelper reads (Material's theme overlay and AppCompat's theme),
 * as aapt's R holds them.
 */
public abstract class ThemeAttrs {
    public static final int themeOverlay = R.attr.materialThemeOverlay;
    public static final int theme = R.attr.theme;
}
