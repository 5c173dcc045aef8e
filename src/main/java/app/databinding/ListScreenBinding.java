/*
 * Concrete RefreshListBinding2 that drives a list screen from an OrdersViewModel. The list and
 * refresh indicator follow the loading LiveData, and the empty text follows the error LiveData.
 * Both LiveData objects are observed in local slots 0 and 1. Each emission or setViewModel call
 * sets a dirty bit and requests a rebind, and executeBindings then updates only the views tied to
 * the bits it took. invalidateAll sets bit 16, which also applies the rounded background that no
 * variable affects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.orders.OrdersViewModel;
import app.res.ColorIds;
import app.res.IntConstants;

public class ListScreenBinding extends RefreshListBinding2  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 1 loading, 2 error, 8 view model, 16 full invalidation.
     */
    private long mDirtyFlags = -1L;


    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, all found by tag: 0 is the root layout, 1 the empty text, 2 the refresh
        // layout and 3 the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 matches the two LiveData slots registered in executeBindings.
        super(bindingComponent, root, 2, (RecyclerView)bindings[3], (SwipeRefreshLayout)bindings[2], (TextView)bindings[1]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.listView.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLoadingLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeErrorLiveData((androidx.lifecycle.MediatorLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLoadingLiveData(androidx.lifecycle.MutableLiveData loadingLiveData, int fieldId) {
        // Only whole-value changes count; other field ids return false, so no rebind is scheduled.
        if(fieldId != IntConstants.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeErrorLiveData(androidx.lifecycle.MediatorLiveData errorLiveData, int fieldId) {
        if(fieldId != IntConstants.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void setViewModel(OrdersViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Reading and zeroing the flags inside the lock keeps any change made during the pass
            // for the next pass.
            this.mDirtyFlags = 0L;
        }

        boolean booleanLoadingLiveData = false;
        boolean notLoadingLiveData = false;
        boolean booleanErrorLiveData = false;
        OrdersViewModel viewModel = this.mViewModel;
        if((0x1bL & mDirtyFlags) != 0L) {
            // 0x19 = loading, view model or full invalidation. With no view model or no value,
            // loading counts as false, so the list gets true and the refresh layout gets false.
            if(((mDirtyFlags & 0x19L) != 0L)) {
                LiveData loadingLiveData = null;
                if(viewModel != null) {
                    loadingLiveData = viewModel.getLoading();
                }
                // Moves the slot 0 observer to the current loading LiveData, so after a view-model
                // swap, emissions from the old LiveData no longer mark this binding dirty.
                this.updateLiveDataRegistration(0, loadingLiveData);
                Boolean isLoading = null;
                if(loadingLiveData != null) {
                    isLoading = (Boolean)loadingLiveData.getValue();
                }
                booleanLoadingLiveData = ViewDataBinding.safeUnbox(isLoading);
                notLoadingLiveData = ViewDataBinding.safeUnbox(!booleanLoadingLiveData);
            }
            if(((mDirtyFlags & 0x1aL) != 0L)) {
                LiveData errorLiveData = null;
                if(viewModel != null) {
                    errorLiveData = viewModel.getError();
                }
                this.updateLiveDataRegistration(1, errorLiveData);
                Boolean isError = null;
                if(errorLiveData != null) {
                    isError = (Boolean)errorLiveData.getValue();
                }
                booleanErrorLiveData = ViewDataBinding.safeUnbox(isError);
            }
        }
        if((0x19L & mDirtyFlags) != 0L) {
            // The list and the refresh indicator receive opposite values of the same flag.
            ViewBindingsKt.setVisibleOrGone(listView, notLoadingLiveData);
            ViewBindingsKt.setRefreshingState(refreshLayout, booleanLoadingLiveData);
        }
        if((mDirtyFlags & 0x1aL) != 0L) {
            // Example: the error LiveData becomes true. Bit 2 is set, 0x1a matches and 0x19 does
            // not, so only the empty text changes.
            ViewBindingsKt.setVisibleOrGone(emptyText, booleanErrorLiveData);
        }
        if((mDirtyFlags & 0x10L) != 0L) {
            // This uses no variable, so it runs only on full invalidation, and its label argument
            // is always null.
            ViewBindingsKt.setRoundedCorners(emptyText, ViewDataBinding.getColorFromResource(emptyText, ColorIds.background), null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone reaches every branch, because each mask above includes it.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }
}
