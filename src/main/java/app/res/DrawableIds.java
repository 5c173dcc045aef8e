/*
 * Copies drawable resource ids from R into short names for code that sets images. Each field is an
 * id for a resource lookup, and a renamed drawable breaks compilation here.
 */
package app.res;

import de.elnonix.android.kundenservice.R;

/**
 * Drawable resource ids under the names the code uses (aapt's R).
 */
public abstract class DrawableIds {
  public static final int divider = R.drawable.divider;
  public static final int ic_check = R.drawable.ic_check;
  public static final int ic_email_confirmed = R.drawable.ic_email_confirmed;
  public static final int ic_email_error = R.drawable.ic_email_error;
  public static final int ic_email_pending = R.drawable.ic_email_pending;
  /**
   * The ic_ names keep their resource names' underscores, while the later fields are camel case;
   * both are used exactly as they stand.
   */
  public static final int ic_tab_contact = R.drawable.ic_tab_contact;
  public static final int ic_tab_contract = R.drawable.ic_tab_contract;
  public static final int ic_tab_dashboard = R.drawable.ic_tab_dashboard;
  public static final int ic_tab_invoices = R.drawable.ic_tab_invoices;
  public static final int ic_tab_my_data = R.drawable.ic_tab_my_data;
  public static final int iconStatusNegative = R.drawable.iconStatusNegative;
  public static final int iconStatusPositive = R.drawable.iconStatusPositive;
  public static final int inboxIcon = R.drawable.inboxIcon;
  public static final int indicator = R.drawable.indicator;
  public static final int refreshIcon = R.drawable.refreshIcon;
  public static final int widgetLogo = R.drawable.widgetLogo;
}
