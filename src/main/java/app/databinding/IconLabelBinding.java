/*
 * Concrete binding for a layout with a LinearLayout root, an icon and a title, none of which carry
 * binding expressions. Its only dirty state is the single bit set by invalidateAll.
 * executeBindings just clears that bit, so a rebind changes no view and afterwards
 * hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class IconLabelBinding
        extends ProfileHeaderBinding {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    static {
        // In the three-entry bindings array, slot 0 is the root and the ids place the icon in slot
        // 1 and the title in slot 2.
        VIEWS_WITH_IDS.put(ViewIds.icon, 1);
        VIEWS_WITH_IDS.put(ViewIds.title, 2);
    }

    public IconLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private IconLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1], (TextView) bindings[2]);
        // The root is kept only in this class, not in the base, so its tag can be cleared here.
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
