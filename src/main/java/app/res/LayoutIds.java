/*
 * Holds layout resource ids as int constants; the named ones read aapt-generated R.layout fields,
 * so they follow the ids whenever R is regenerated.
 */
package app.res;

import de.elnonix.android.kundenservice.R;

public abstract class LayoutIds {
  /**
   * Fixed int literal, not read from R.
   */
  public static final int layoutId = 2131361861;
  // named layouts: the layout resources of aapt's R
  public static final int activitySetPinLock = R.layout.activity_set_pin_lock;
  public static final int activity_change_email = R.layout.activity_change_email;
  public static final int activity_login = R.layout.activity_login;
  public static final int activity_terminate_contract = R.layout.activity_terminate_contract;
  public static final int widget = R.layout.widget;
}
