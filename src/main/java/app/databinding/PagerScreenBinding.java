/*
 * Abstract binding base exposing a ConstraintLayout, toolbar, progress bar and ViewPager2, with
 * one BookingOptionsViewModel variable that the abstract setPresenter takes and getPresenter reads
 * back.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.fragment.BookingOptionsViewModel;

import de.elnonix.android.base.view.CustomToolbar;

public abstract class PagerScreenBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final CustomToolbar toolbar;

  public final ProgressBar progressBar;

  public final ViewPager2 pager;

  protected BookingOptionsViewModel presenter;

  protected PagerScreenBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      ConstraintLayout rootLayout,
      CustomToolbar toolbar,
      ProgressBar progressBar,
      ViewPager2 pager) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.pager = pager;
  }

  public abstract void setPresenter(BookingOptionsViewModel presenter);

    /**
     * Returns the protected field, which stays null until a subclass writes it.
     */
    public BookingOptionsViewModel getPresenter() {
        return presenter;
    }
}
