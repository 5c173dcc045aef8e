/*
 * Binds a list screen to an OrdersViewModel. Its refreshing LiveData drives the swipe-refresh
 * state and hides the RecyclerView while true, and the LiveData from getEmpty toggles the empty
 * text. Observer callbacks set bit 0x1 or 0x2, setViewModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings redoes only the groups whose mask matches, and gives the empty text rounded
 * corners on a full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.orders.OrdersViewModel;
import app.res.ColorIds;
import app.res.IntConstants;

public class RefreshListBinding3 extends ListBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No ids are mapped, so all four views are found through their binding tags.
     */
    private static final SparseIntArray viewsWithIds = null;

    private final ConstraintLayout container;
    private long dirtyFlags = -1;

    public RefreshListBinding3(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, viewsWithIds));
    }

    private RefreshListBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // Two local fields are declared: slot 0 for the refreshing LiveData and slot 1 for the
        // getEmpty LiveData. The array slots are 0 container, 1 empty text, 2 refresh layout and 3
        // recycler view.
        super(component, view, 2,
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2],
                (TextView) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeRefreshing(MutableLiveData Refreshing, int fieldId) {
        switch (fieldId) {
            case IntConstants.all: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 1, the LiveData returned by getEmpty; a whole-value change marks bit
     * 0x2.
     */
    private boolean onChangeItems(MediatorLiveData items, int fieldId) {
        switch (fieldId) {
            case IntConstants.all: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshing((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeItems((MediatorLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(OrdersViewModel viewModel) {
        this.presenter = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isRefreshing = false;
        boolean recyclerViewVisible = false;
        boolean emptyTextValue = false;
        OrdersViewModel viewModel = this.presenter;
        LiveData items;
        LiveData refreshing;

        if ((dirtyFlags & 0x1b) != 0) {
            // Mask 0x19 covers refreshing, the view model and a full bind. For example, flags of
            // 0x2 from an empty-state change give 0x2 & 0x19 = 0, so this block is skipped.
            if ((dirtyFlags & 0x19) != 0) {

                if (viewModel != null) {
                    refreshing = viewModel.getRefreshing();
                } else {
                    refreshing = null;
                }

                updateLiveDataRegistration(0, refreshing);

                // A null LiveData or value unboxes to false, so the list is shown and the refresh
                // state is off.
                isRefreshing = safeUnbox(refreshing != null ? (Boolean) refreshing.getValue() : null);

                // the list is hidden while refreshing
                recyclerViewVisible = safeUnbox(!isRefreshing);

            }

            if ((dirtyFlags & 0x1a) != 0) {
                if (viewModel != null) {
                    items = viewModel.getEmpty();
                } else {
                    items = null;
                }

                updateLiveDataRegistration(1, items);

                // The same null rule applies, so with no view model or no value the empty text
                // stays hidden. It is set independently of the refreshing state, so it can show
                // while the list is hidden.
                emptyTextValue = safeUnbox(items != null ? (Boolean) items.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x19) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.recyclerView, recyclerViewVisible);
            ViewBindingsKt.setRefreshingState(this.refreshLayout, isRefreshing);
        }

        if ((dirtyFlags & 0x1a) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.emptyText, emptyTextValue);
        }

        // Bit 0x10 comes only from invalidateAll, so the rounded cardBackground is applied once
        // per full bind, with null as the edge argument.
        if ((dirtyFlags & 0x10) != 0) {
            ViewBindingsKt.setRoundedCorners(this.emptyText, ViewDataBinding.getColorFromResource(this.emptyText, ColorIds.cardBackground), null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask in executeBindings, so a full bind refreshes every view and
            // re-registers both observers.
            this.dirtyFlags = 0x10;
        }
        requestRebind();
    }
}
