/*
 * Binds a toolbar layout with a progress bar. The account's loading LiveData decides the progress
 * bar's visibility, and the click listener is handed to the toolbar. Setting the account re-reads
 * and re-observes that LiveData, and a later value change returns through onFieldChange under slot
 * 0 and sets bit 0x1. executeBindings then applies only the parts whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.res.BaseViewModel;
import app.res.IntConstants;
import app.res.ViewIds;

import app.contract.ContractCallback;

import de.elnonix.android.base.view.CustomToolbar;

public class ToolbarProgressBinding extends ToolbarLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    // contentContainer is found by id at index 3, and the other three views are found by binding
    // tag.
    VIEWS_WITH_IDS.put(ViewIds.contentContainer, 3);
  }

  @NonNull
  private final ProgressBar progressBar;

  /**
   * Bits: 0x1 the loading value, 0x2 the account, 0x4 the click listener, 0x8 a full rebind. The
   * start value -1 is replaced in invalidateAll.
   */
  private long dirtyFlags = -1;

  public ToolbarProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
  }

  private ToolbarProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field, namely the loading LiveData in slot 0.
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (LinearLayout) bindings[3], (CustomToolbar) bindings[1]
        );
    this.constraintLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[2];
    this.progressBar.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is in both masks tested by executeBindings, so a full rebind runs every block.
      dirtyFlags = 0x8L;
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
    switch (localFieldId) {
      case 0: {
        return onViewModelChanged((MutableLiveData) object, fieldId);
      }
    }
    return false;
  }
  /**
   * Marks the loading bit only when fieldId equals _all, and otherwise reports no change.
   */
  private boolean onViewModelChanged(MutableLiveData Object, int fieldId) {
    if (fieldId == IntConstants._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(IntConstants.clickListener);
    super.requestRebind();
  }

  @Override
  public void setAccount(@Nullable ContractCallback account) {
    this.account = account;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(IntConstants.account);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BaseViewModel account = this.account;
    android.view.View.OnClickListener clickListener = this.clickListener;
    boolean accountIsLoading = false;
    LiveData accountIsLoadingLiveData = null;
    java.lang.Boolean accountIsLoadingValue = null;

    // 0xb is 0x1 | 0x2 | 0x8, so this block runs on a new loading value, a new account or a full
    // rebind. For example, setClickListener alone sets 0x4 and skips it.
    if ((dirtyFlags & 0xbL) != 0) {



        if (account != null) {
          // read account.isLoading()
          accountIsLoadingLiveData = account.getLoading();
        }
        // With no account, null is passed, which drops the observer of any earlier account's
        // LiveData.
        updateLiveDataRegistration(0, accountIsLoadingLiveData);


        if (accountIsLoadingLiveData != null) {
          // read account.isLoading().getValue()
          accountIsLoadingValue = (java.lang.Boolean) accountIsLoadingLiveData.getValue();
        }


        // unbox account.isLoading().getValue(), null counts as false
        accountIsLoading = ViewDataBinding.safeUnbox(accountIsLoadingValue);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // accountIsLoading is false when there is no account, no LiveData or no value.
        ViewBindingsKt.setVisibleOrGone(this.progressBar, accountIsLoading);
    }
    // 0xc is 0x4 | 0x8, so the toolbar is rebound on a new click listener or a full rebind, with
    // the same four trailing nulls every time.
    if ((dirtyFlags & 0xcL) != 0) {

        BindingAdapters.bindToolbar(this.toolbar, clickListener, null, null, null, null);
    }
  }
}
