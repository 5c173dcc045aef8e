/*
 * Binds a list layout that has a toolbar and a container of selectable items. The click listener
 * goes to the toolbar, and the items, position and item go to the container. No LiveData is
 * observed and this class has no setters, so within its own code only invalidateAll marks work.
 * executeBindings then runs both bind helpers.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public class ListItemBinding extends app.databinding.BaseListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view ids are mapped; mapBindings finds all three views (root, toolbar and items layout)
     * by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final de.elnonix.android.base.view.CustomToolbar toolbar;
    private final android.widget.LinearLayout itemsLayout;

    public ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        // The toolbar and items layout are held privately here because BaseListBinding's
        // constructor takes only the root container.
        this.toolbar = (de.elnonix.android.base.view.CustomToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.itemsLayout = (android.widget.LinearLayout) bindings[2];
        this.itemsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // one bit per variable; 0x10 requests a full rebind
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List itemTitles = this.items;
        java.lang.Integer itemSelectedIndex = this.position;
        app.views.AccountViewModel itemItem = this.item;
        android.view.View.OnClickListener itemClickViewModelClickListener = this.clickListener;
        if ((dirtyFlags & 0x18L) != 0) {
            // Only the click listener comes from state; the other four toolbar arguments are null.
            app.databinding.BindingAdapters.bindToolbar(this.toolbar, itemClickViewModelClickListener, null, null, null, null);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            app.databinding.ListBindingsKt.bindSelectableItems(this.itemsLayout, itemTitles, itemSelectedIndex, itemItem);
        }
    }
}
