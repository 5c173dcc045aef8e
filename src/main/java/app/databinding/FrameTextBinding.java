/*
 * Binds a layout whose root FrameLayout holds a badge TextView. Nothing is observed and no
 * variable is bound, so executeBindings only clears the dirty flags. The badge text view is found
 * by its id and handed to BadgeBinding, while the root is found by its tag and kept here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class FrameTextBinding extends BadgeBinding  {

    private static final ViewDataBinding.IncludedLayouts sDefaultBindingData = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the badge text id to index 1 of the array that mapBindings fills; index 0 is the
        // root.
        sViewsWithIds.put(ViewIds.badgeText, 1);
    }
    
    private  final FrameLayout frameLayout;

    private long dirtyFlags = -1L;

    public FrameTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sDefaultBindingData, sViewsWithIds));
    }

    private FrameTextBinding(DataBindingComponent bindingComponent, View view, Object[] rawData) {
        // Zero local field slots, since this binding observes nothing.
        super(bindingComponent, view, 0, (TextView) rawData[1]);

        this.frameLayout = (FrameLayout) rawData[0];
        this.frameLayout.setTag((String) null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit ever set; it keeps hasPendingBindings true until the next
            // executeBindings clears it.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
