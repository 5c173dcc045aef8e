/*
 * Binds a tabbed debug menu whose ScrollView root holds a content layout, a tab layout and a view
 * pager, but it binds no values into views. Its setters only store the activity and view model,
 * and executeBindings merely clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.elnonix.android.base.DebugMenuActivity;

import app.res.DebugMenuViewModel;
import app.res.ViewIds;

public class DebugMenuBinding extends TabbedPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots 1 to 3 of the binding array, leaving slot 0 for the root ScrollView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.contentLayout, 1);
    sViewsWithIds.put(ViewIds.tabLayout, 2);
    sViewsWithIds.put(ViewIds.viewPager, 3);
  }

  // views
  @NonNull
  private final ScrollView mboundView0;
  // variables
  private long mDirtyFlags = -1L;

  public DebugMenuBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DebugMenuBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (TabLayout) bindings[2]
        , (ViewPager2) bindings[3]
    );
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Returns true when the changed field requires a rebind.
   */
  @Override
  protected boolean onFieldChange(int fieldId, @Nullable Object obj, int variableId) {
    return false;
  }

  @Override
  public void setActivity(@Nullable DebugMenuActivity Activity) {
    // No dirty bit, notification or rebind follows; the value is only kept in the field.
    this.activity = Activity;
  }

  @Override
  public void setViewModel(@Nullable DebugMenuViewModel Model) {
    this.viewModel = Model;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to apply; clearing the bits ends the pending state so hasPendingBindings
    // returns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-rebind bit, but executeBindings does the same thing whatever bits are set.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
