/*
 * Binds a list of selectable items inside a scroll view. The items list, a header item and the
 * index from the dashboard's selected-product LiveData all go to one bindSelectableItems call. Any
 * of the three setters, a change in that LiveData, or invalidateAll sets a bit and asks for a
 * rebind. executeBindings then rebinds the whole list whichever bit is set.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public class SectionListBinding extends app.databinding.SectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No ids are mapped; the scroll view and items layout are found by tag at slots 0 and 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.core.widget.NestedScrollView scrollView;
    private final android.widget.LinearLayout itemsLayout;

    public SectionListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SectionListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field: slot 0 observes the dashboard's selected-index LiveData.
        super(bindingComponent, root, 1);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.itemsLayout = (android.widget.LinearLayout) bindings[1];
        this.itemsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // 0x1: selected index changed, 0x2-0x8: variables changed, 0x10: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibilityChanged((androidx.lifecycle.LiveData) variable, fieldId);
        }
        return false;
    }
    private boolean onVisibilityChanged(androidx.lifecycle.LiveData visibility, int fieldId) {
        // Only whole-object changes, with fieldId equal to _all, set bit 0x1 and request a rebind.
        if (fieldId == app.res.IntConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItems(java.util.List Items) {
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.res.IntConstants.items);
        super.requestRebind();
    }
    @Override
    public void setHeader(app.views.AccountViewModel header) {
        this.headerItem = header;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.res.IntConstants.header);
        super.requestRebind();
    }

    @Override
    public void setDashboard(de.elnonix.android.base.dashboard.CustomerVerificationViewModel Dashboard) {
        this.dashboardModel = Dashboard;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies the viewModel property id rather than a dashboard one, so listeners keyed on
        // viewModel see this change.
        notifyPropertyChanged(app.res.IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List items = this.items;
        app.views.AccountViewModel header = this.headerItem;
        de.elnonix.android.base.dashboard.DashboardViewModel dashboard = this.dashboardModel;
        java.lang.Integer dashboardSelectedIndexValue = null;
        androidx.lifecycle.LiveData dashboardSelectedIndex = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // With no dashboard the LiveData stays null, so slot 0 observes nothing and the index
            // passed on is null.
            if (dashboard != null) {
                dashboardSelectedIndex = dashboard.getSelectedProductIndex();
            }
            this.updateLiveDataRegistration(0, dashboardSelectedIndex);
            // The value stays a nullable Integer, so an unset index reaches bindSelectableItems as
            // null rather than 0.
            if (dashboardSelectedIndex != null) {
                dashboardSelectedIndexValue = (java.lang.Integer) dashboardSelectedIndex.getValue();
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            app.databinding.ListBindingsKt.bindSelectableItems(this.itemsLayout, items, dashboardSelectedIndexValue, header);
        }
    }
}
