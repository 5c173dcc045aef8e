/*
 * Declares the views and variables of a layout with a progress bar, content area, pager and
 * toolbar, bound to a SepaBankViewModel and a click listener. A subclass supplies the two setters,
 * and the getters return whatever is stored in the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import de.elnonix.android.base.account.bank.SepaBankViewModel;
import de.elnonix.android.base.view.CustomToolbar;

public abstract class BankToolbarBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final ConstraintLayout contentLayout;

  public final ViewPager2 pager;

  public final CustomToolbar toolbar;

  protected SepaBankViewModel bankAccount;

  protected View.OnClickListener clickListener;

  protected BankToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ConstraintLayout contentLayout, ViewPager2 pager,
      CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  /**
   * getClickListener returns only what an implementation stored in clickListener, and null before
   * any store.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setBankAccount(SepaBankViewModel bankAccount);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public SepaBankViewModel getBankAccount() {
        return bankAccount;
    }
}
