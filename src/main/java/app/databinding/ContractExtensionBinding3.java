/*
 * Binds a scrolling image-and-text layout in which title is the only variable that reaches a view,
 * being written into subtitleView on a title change or a full rebind. No LiveData is observed, so
 * onFieldChange returns false for every field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;

import app.res.IntConstants;
import app.res.ViewIds;

import de.elnonix.android.base.contractextension.ContractExtensionViewModel;

public class ContractExtensionBinding3 extends ImageTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * image and message are found by id at indexes 2 and 3. The scroll root at index 0 and
   * subtitleView at index 1 are found by binding tag.
   */
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(ViewIds.image, 2);
    VIEWS_WITH_IDS.put(ViewIds.message, 3);
  }

  @NonNull
  private final ScrollView scrollView;

  /**
   * Bit 0x1 marks title and 0x4 a full rebind. The start value -1 is replaced by 0x4 in
   * invalidateAll.
   */
  private long dirtyFlags = -1;

  public ContractExtensionBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
  }

  private ContractExtensionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]
        );
    this.subtitleView.setTag(null);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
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
  public void setTitle(@Nullable java.lang.String title) {
    this.title = title;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(IntConstants.title);
    super.requestRebind();
  }

  @Override
  public void setContractExtension(@Nullable ContractExtensionViewModel contractExtension) {
    this.contractExtension = contractExtension;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared under the lock, so a title set during binding marks a bit
    // for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String title = this.title;

    // 0x5 covers a title change (0x1) and a full rebind (0x4).
    if ((dirtyFlags & 0x5L) != 0) {

        TextBindingAdapter.setText(this.subtitleView, title);
    }
  }
}
