/*
 * Binds an AddressViewModel's loading flag and title LiveData, plus a navigation click listener,
 * to a progress bar, a pager and a toolbar. Bits: 0x1 is the loading LiveData (slot 0), 0x2 the
 * title LiveData (slot 1), 0x4 the click listener, 0x8 the view model, and 0x10 the full refresh.
 * While loading is true the progress bar is shown and the pager is not; otherwise the reverse.
 * Setters and LiveData callbacks set bits, and executeBindings consumes them under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.res.IntConstants;
import de.elnonix.android.base.account.address.AddressViewModel;

public class ToolbarPagerBinding extends PagerToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ToolbarPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the container, 1 is the toolbar, 2 is the progress bar, 3 is the pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, for the loading and title LiveData.
        super(bindingComponent, root, 2
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
                , (de.elnonix.android.base.view.CustomToolbar) bindings[1]
        );
        this.progressBar.setTag(null);
        this.container.setTag(null);
        this.pager.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so one full refresh updates all three
            // views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData ViewModelTitle, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataValue(LiveData data, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the loading LiveData registered in executeBindings, so its changes set
                // 0x1. Slot 1 is the title LiveData, which sets 0x2.
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeLiveDataValue((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Announced under the navigationClickListener id, which matches how the listener is used
        // on the toolbar.
        notifyPropertyChanged(IntConstants.navigationClickListener);
        super.requestRebind();
    }

    @Override
    public void setAddress(AddressViewModel Address) {
        this.address = Address;
        synchronized (this) {
            // 0x8 is in both the loading mask 0x19 and the title mask 0x1a, so a new view model
            // re-reads and re-registers both LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.clickListener;
        AddressViewModel address = this.address;
        // These two are pre-initialised because the branches below may skip them. loadingBoolean
        // is assigned on every path instead.
        boolean loadingBoolean1 = false;
        java.lang.String titleValue = null;
        boolean loadingBoolean;

        // 0x1b is 0x10 | 0x8 | 0x2 | 0x1: the view model is touched only on a full refresh, a new
        // view model, or a LiveData change.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData loading;
                if (address != null) {
                    loading = address.getLoading();
                } else {
                    loading = null;
                }
                // Registering null drops any observer left from a previous view model.
                updateLiveDataRegistration(0, loading);
                // A missing LiveData or a null value counts as not loading. For example, a null
                // value gives progress false and pager true.
                loadingBoolean1 = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                // The pager's flag is always the inverse of the progress flag.
                loadingBoolean = ViewDataBinding.safeUnbox(!loadingBoolean1);
            } else {
                loadingBoolean = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData titleLive;
                if (address != null) {
                    titleLive = address.getTitleLive();
                } else {
                    titleLive = null;
                }
                // With a null address the title stays null and is still passed to the toolbar
                // below.
                updateLiveDataRegistration(1, titleLive);
                if (titleLive != null) {
                    titleValue = (String) titleLive.getValue();
                }
            }
        } else {
            // Only reached when 0x1b is clear, which also clears the 0x19 check below, so this
            // value is never applied.
            loadingBoolean = false;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.progressBar, loadingBoolean1);
            ViewBindingsKt.setVisibleOrGone(this.pager, loadingBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.toolbar.setTitle(titleValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Re-applied only on a listener change or a full refresh. The listener is passed with
            // four null arguments.
            BindingAdapters.bindToolbar(this.toolbar, clickListener, null, null, null, null);
        }
    }
}
