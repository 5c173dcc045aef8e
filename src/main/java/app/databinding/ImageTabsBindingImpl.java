/*
 * Concrete TabsBinding for a layout with a TabLayout and two ImageViews, none of which has a bound
 * expression. It locates views through VIEWS_WITH_IDS and hands them to TabsBinding. It keeps only
 * the dirty-flag bookkeeping: invalidateAll sets bit 0x1 and executeBindings clears the flags
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import app.res.ViewIds;

public class ImageTabsBindingImpl extends TabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots in the bindings array: 1 the start image, 2 the tab layout, 3 the end
     * image; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(ViewIds.tabsStartImage, 1);
        VIEWS_WITH_IDS.put(ViewIds.tabsLayout, 2);
        VIEWS_WITH_IDS.put(ViewIds.tabsEndImage, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private  long mDirtyFlags = -0x1L;
    public ImageTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, cover the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    private ImageTabsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TabLayout) bindings[2]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the other three views were found by id rather than by
        // tag.
        this.rootLayout.setTag(null);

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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views are updated, so the only effect is that hasPendingBindings turns false after
        // one pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
