package app.res.dimen;

import de.elnonix.android.kundenservice.R;

/**
 * Dimension resource identifiers.
 */
public abstract class DimenIds {

    /**
     * Fixed resource identifiers; the three values are consecutive.
     */
    public static final int dimenIdFirst = 0x7f07009c;

    public static final int dimenIdSecond = 0x7f07009d;

    public static final int dimenIdThird = 0x7f07009e;

    // named dimensions: the dimen resources of aapt's R
    public static final int headerHiddenSpacing = R.dimen.headerHiddenSpacing;
    public static final int headerVisibleSpacing = R.dimen.headerVisibleSpacing;
    public static final int textPadding = R.dimen.textPadding;
}
