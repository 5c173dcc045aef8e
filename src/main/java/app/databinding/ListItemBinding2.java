/*
 * Binds a two-text row inside a ConstraintLayout container whose rounded background depends on a
 * contract's label. Each setter records a dirty bit, notifies the property and requests a rebind.
 * executeBindings then rewrites only the views whose inputs changed. The container, first text and
 * second text come from binding slots 0, 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;

import app.billing2.ContractDetails;

import app.res.ColorIds;
import app.res.IntConstants;

public class ListItemBinding2 extends TextPairBinding3 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // variables
  private long mDirtyFlags = -1L;

  public ListItemBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the container at 0, the first text at 1 and the second text at 2, with no
    // lookups by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
    );
    this.container.setTag(null);
    this.secondTextView.setTag(null);
    this.firstTextView.setTag(null);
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
  public void setSecondText(@Nullable String Type) {
    this.secondText = Type;
    synchronized (this) {
      // Bit 0x8 marks the second text. For example, dirtyFlags 0x8 matches only mask 0x18, so only
      // secondTextView is rewritten.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(IntConstants.secondText);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ContractDetails Model) {
    this.viewModel = Model;
    synchronized (this) {
      // Bit 0x1 marks the model, and only the container's background reads it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(IntConstants.contractDetails);
    super.requestRebind();
  }

  @Override
  public void setFirstText(@Nullable String Id) {
    this.firstText = Id;
    synchronized (this) {
      // Bit 0x2 marks the first text, which only mask 0x12 matches.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(IntConstants.firstText);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The bits are copied and cleared under the lock the setters use, so a change made during
      // this pass stays pending.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContractDetails viewModel = this.viewModel;
    String firstText = this.firstText;
    String secondText = this.secondText;
    String viewModelGetContractLabel = null;

    // 0x11 means a new model or a full rebind; with a null model the label stays null and is still
    // passed on.
    if ((dirtyFlags & 0x11L) != 0) {

      if (viewModel != null) {
        viewModelGetContractLabel = viewModel.getLabel();
      }
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // The card color is resolved from ColorIds.cardBackground on each such pass and passed along
      // with the label.
      ViewBindingsKt.setRoundedCorners(this.container,
          ViewDataBinding.getColorFromResource(this.container, ColorIds.cardBackground),
          viewModelGetContractLabel);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      TextBindingAdapter.setText(this.secondTextView, secondText);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      TextBindingAdapter.setText(this.firstTextView, firstText);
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
      // 0x10 is in all three masks, so the first bind after construction sets every view.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
}
