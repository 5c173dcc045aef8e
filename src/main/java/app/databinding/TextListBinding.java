/*
 * Binds a rounded container holding a count label and a linear list of phone numbers taken from a
 * PhoneNumbersByBillingId item. setItem sets bit 0x1, setCount sets 0x2 and invalidateAll sets
 * 0x4. executeBindings refreshes only what those bits touch: the item drives the list, the count
 * drives the label, and a full rebind also applies the container background. Nothing is observed,
 * so onFieldChange returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;

import app.billing2.PhoneNumbersByBillingId;
import app.res.IntConstants;
import app.res.ColorIds;
import app.res.StringIds;

import java.util.List;

public class TextListBinding extends CounterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Because this is null, all three views are found by binding tag, with the root container at
   * index 0.
   */
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = null;

  @NonNull
  private final ConstraintLayout container;

  private long dirtyFlags = -1;

  public TextListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  private TextListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, since nothing is observed.
    super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[2]
        );
    this.textView.setTag(null);
    this.linearLayout.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setCount(@Nullable java.lang.Integer count) {
    this.count = count;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(IntConstants.count);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable PhoneNumbersByBillingId item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(IntConstants.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PhoneNumbersByBillingId item = this.item;
    java.lang.Integer count = this.count;
    java.lang.String countText = null;
    List itemCustomerProductPhoneNumbers = null;

    if ((dirtyFlags & 0x5L) != 0) {



        // With no item, bindTextItems receives null.
        if (item != null) {
          // read item.customerProductPhoneNumbers
          itemCustomerProductPhoneNumbers = item.getCustomerProductPhoneNumbers();
        }
    }
    // The count is appended directly after the label text with no separator. For example, count 3
    // gives the label followed by 3, and a null count is appended as the text null.
    if ((dirtyFlags & 0x6L) != 0) {

        // label text followed by the count
        countText = this.textView.getResources().getString(StringIds.countLabel) + count;
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextBindingAdapter.setText(this.textView, countText);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        ListBindingsKt.bindTextItems(this.linearLayout, itemCustomerProductPhoneNumbers);
    }
    // Only invalidateAll sets bit 0x4, so the background is applied at the first bind and after
    // invalidateAll, and never on an item or count change.
    if ((dirtyFlags & 0x4L) != 0) {

      ViewBindingsKt.setRoundedCorners(this.container, getColorFromResource(this.container, ColorIds.background)
          , null);
    }
  }
}
