/*
 * Binds a single TextView to the title held by its base class and rewrites it whenever a rebind
 * runs with its bits set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;

public class SingleTextBinding2 extends SingleTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views need id-only slots, so mapBindings gets null and a one-slot array holds just the
     * TextView.
     */
    private static final SparseIntArray sViewsWithIds = null;


    private long dirtyFlags = -1;


    public SingleTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private  SingleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; executeBindings also accepts bit 0x1, so either
                // bit rewrites the title.
                dirtyFlags = 2L;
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
        // There are no observable fields, so no field change ever asks for a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps a change that arrives mid-pass from being
            // lost.
            this.dirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        long dirtyFlagsAndc0 = (dirtyFlags) & 0x3L;
        if (dirtyFlagsAndc0 != 0) {

                TextBindingAdapter.setText(this.textView, title);
        }
    }
}
