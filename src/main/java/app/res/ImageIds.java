package app.res;

import de.elnonix.android.kundenservice.R;

/**
 * Fixed image ids, inlined into callers at compile time. They must stay equal to the ids the
 * resources were built with.
 */
public abstract class ImageIds {
  public static final int imageA = 2131165265;
  public static final int imageB = 2131165356;
  public static final int imageC = 2131165976;
  public static final int imageD = 2131166011;
  // text sizes of the usage bar (dimen resources of aapt's R)
  public static final int horizontalTextSize = R.dimen.horizontalTextSize;
  public static final int verticalTextSize = R.dimen.verticalTextSize;
}
