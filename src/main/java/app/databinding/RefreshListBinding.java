/*
 * Binds a pull-to-refresh list screen to a ListViewModel. The model's loading LiveData drives the
 * refresh spinner, its empty-visible LiveData shows or hides emptyText, and its refresh callback
 * is attached to refreshLayout. LiveData callbacks set bits 1 and 2, setViewModel sets 4, and
 * invalidateAll sets 8. executeBindings reads and clears these bits under the lock and updates
 * only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res.IntConstants;
import app.res.ViewIds;
import app.contract.ListViewModel;

public class RefreshListBinding extends RefreshListBinding4 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Replaced by 8 as soon as the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        // headerText and recyclerView are found by view id at indices 3 and 4; no value is bound
        // to them here.
        viewIdMap.put(ViewIds.headerText, 3);
        viewIdMap.put(ViewIds.recyclerView, 4);
    }

    public RefreshListBinding(DataBindingComponent sl, View root) {
        this(sl, root, mapBindings(sl, root, 5, includes, viewIdMap));
    }

    private RefreshListBinding(DataBindingComponent sl, View root, Object[] bindings) {
        // The 2 declares two observed fields: id 0 for loading and id 1 for the empty state.
        super(sl, root, 2, (TextView) bindings[1], (TextView) bindings[3], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[2]);
        this.emptyText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Local field 0 is the loading LiveData. Only IntConstants._all sets bit 1; other ids return
     * false.
     */
    private boolean onRefreshingChanged(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onItemsChanged(LiveData liveData, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Field 0 is loading and field 1 is empty visibility; any other id is ignored.
        if (localFieldId == 0) {
            return onRefreshingChanged((androidx.lifecycle.MutableLiveData) obj, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onItemsChanged((LiveData) obj, fieldId);
    }

    @Override
    public void setViewModel(@Nullable ListViewModel viewModel) {
        // Bit 4 is in every branch mask, so a new model re-registers both observers and re-reads
        // the refresh callback.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(IntConstants.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        boolean refreshing = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> adapter = null;
        boolean emptyVisible;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListViewModel listViewModel = this.viewModel;
        // 15 covers all four bits. The masks below are 13 = 8+4+1 (loading), 14 = 8+4+2 (empty
        // text) and 12 = 8+4 (refresh callback).
        long anyFlags = 15 & dirtyFlagsLocal;
        boolean emptyTextVisible = false;
        if (anyFlags != 0) {
            if ((dirtyFlagsLocal & 13) != 0) {
                LiveData loadingVisibilityLiveData = listViewModel != null ? listViewModel.getLoading() : null;
                updateLiveDataRegistration(0, loadingVisibilityLiveData);

                // A null model, LiveData or value unboxes to false, which stops the spinner.
                refreshing = safeUnbox(loadingVisibilityLiveData != null ? (Boolean) loadingVisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlagsLocal & 14) != 0) {
                LiveData emptyVisibilityLiveData = listViewModel != null ? listViewModel.getEmptyVisible() : null;
                updateLiveDataRegistration(1, emptyVisibilityLiveData);

                // Example: the empty LiveData posts true, so bit 2 is set and only mask 14
                // matches. emptyText becomes visible, while the spinner and the callback are left
                // untouched.
                emptyVisible = safeUnbox(emptyVisibilityLiveData != null ? (Boolean) emptyVisibilityLiveData.getValue() : null);
                emptyTextVisible = emptyVisible;
            }
            if ((dirtyFlagsLocal & 12) != 0) {
                // The refresh callback is a plain value, not an observed one, so it is re-read
                // only when the model changes or on a full refresh.
                adapter = listViewModel != null ? listViewModel.getOnRefresh() : null;
            }
        }
        if ((dirtyFlagsLocal & 14) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.emptyText, emptyTextVisible);
        }
        if ((dirtyFlagsLocal & 12) != 0) {
            ViewBindingsKt.setOnRefresh(this.refreshLayout, adapter);
        }
        if ((dirtyFlagsLocal & 13) != 0) {
            ViewBindingsKt.setRefreshingState(this.refreshLayout, refreshing);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 8 is in every mask used by executeBindings, so it alone refreshes every view.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
