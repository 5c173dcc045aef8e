/*
 * Each int[] is passed to obtainStyledAttributes. The int fields that follow it are indexes valid
 * only in the TypedArray obtained from that same array.
 */
package app.res;

import de.elnonix.android.kundenservice.R;

/**
 * The styleable attributes of the app's own views (toolbars, decorated text) under the names
 * the views use; each is the styleable of aapt's R.
 */
public abstract class ViewAttrs {
  public static final int[] CustomToolbar = R.styleable.CustomToolbar;
  public static final int Title = R.styleable.CustomToolbar_toolbarTitle;
  public static final int RightLabel = R.styleable.CustomToolbar_rightLabel;
  public static final int ShowBack = R.styleable.CustomToolbar_showBack;
  public static final int ShowShare = R.styleable.CustomToolbar_showShare;
  public static final int ShowInbox = R.styleable.CustomToolbar_showInbox;
  public static final int ShowSort = R.styleable.CustomToolbar_showSort;
  /**
   * TabbedShowShare and ShowShare come from attributes of the same name but index different
   * styleables, so each must be read from its own TypedArray.
   */
  public static final int[] TabbedToolbar = R.styleable.TabbedToolbar;
  public static final int Tab1Label = R.styleable.TabbedToolbar_tab1Label;
  public static final int Tab2Label = R.styleable.TabbedToolbar_tab2Label;
  public static final int Tab3Label = R.styleable.TabbedToolbar_tab3Label;
  public static final int TabbedShowShare = R.styleable.TabbedToolbar_showShare;
  public static final int[] DecoratedTextView = R.styleable.DecoratedTextView;
  /**
   * DrawableStart and DrawableEnd read the decorationStart and decorationEnd attributes; the field
   * names differ from the attribute names.
   */
  public static final int DrawableStart = R.styleable.DecoratedTextView_decorationStart;
  public static final int DrawableEnd = R.styleable.DecoratedTextView_decorationEnd;
}
