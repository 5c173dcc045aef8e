package app.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a scrolling section list. The items are rebuilt from the items, the header and the
 * dashboard's selected index.
 */
public class SectionListBinding extends app.databinding.SectionBinding {

    private static final androidx.databinding.ViewDataBinding.i_2 sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.core.widget.NestedScrollView scrollView;
    private final android.widget.LinearLayout itemsLayout;

    public SectionListBinding(androidx.databinding.e_2 bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.A(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SectionListBinding(androidx.databinding.e_2 bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the local field count, for the selected-index LiveData that is observed as
        // field 0.
        super(bindingComponent, root, 1);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.itemsLayout = (android.widget.LinearLayout) bindings[1];
        this.itemsLayout.setTag(null);
        K(root);
        x();
    }
    // 0x1: selected index changed, 0x2-0x8: variables changed, 0x10: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    public boolean v() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public void x() {
        synchronized(this) {
            // 0x10 is the full-rebind bit. Bits 0x1 to 0x8 are the selected index, items, header
            // and dashboard.
            mDirtyFlags = 0x10L;
        }
        F();
    }

    @Override
    protected boolean B(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibilityChanged((androidx.lifecycle.LiveData) variable, fieldId);
        }
        return false;
    }
    private boolean onVisibilityChanged(androidx.lifecycle.LiveData visibility, int fieldId) {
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
        d(app.res.IntConstants.items);
        super.F();
    }
    @Override
    public void setHeader(app.views.AccountViewModel header) {
        this.headerItem = header;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        d(app.res.IntConstants.header);
        super.F();
    }

    @Override
    public void setDashboard(de.elnonix.android.base.dashboard.CustomerVerificationViewModel Dashboard) {
        this.dashboardModel = Dashboard;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Reuses the viewModel property id for change notification.
        d(app.res.IntConstants.viewModel);
        super.F();
    }

    @Override
    protected void k() {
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

        // Mask 0x1f matches any dirty bit, so any single change re-reads the index and rebuilds
        // the whole list.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (dashboard != null) {
                dashboardSelectedIndex = dashboard.getSelectedIndex();
            }
            // Observes the current dashboard's LiveData. A null value stops observation, and the
            // index then stays null.
            this.M(0, dashboardSelectedIndex);
            if (dashboardSelectedIndex != null) {
                dashboardSelectedIndexValue = (java.lang.Integer) dashboardSelectedIndex.f();
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            app.databinding.ListBindingsKt.bindSelectableItems(this.itemsLayout, items, dashboardSelectedIndexValue, header);
        }
    }
}
