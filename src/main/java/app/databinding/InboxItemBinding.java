/*
 * Concrete binding for an inbox item row: it maps eight views by id plus the root, hands them to
 * the InboxIconBinding constructor, and declares no bound variables of its own. Its
 * executeBindings only clears the dirty flags, so a rebind changes no view. The dirty-flag field
 * still lets hasPendingBindings and invalidateAll follow the same protocol as the other bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;
import de.elnonix.android.base.view.InboxIconView;

public class InboxItemBinding extends InboxIconBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so the
     * ids take slots 1 to 8 and the array needs nine entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.inboxTitleText, 1);
        sViewsWithIds.put(ViewIds.inboxBodyText, 2);
        sViewsWithIds.put(ViewIds.inboxHeaderText, 3);
        sViewsWithIds.put(ViewIds.inboxImage, 4);
        sViewsWithIds.put(ViewIds.inboxIcon, 5);
        sViewsWithIds.put(ViewIds.inboxFirstIndicator, 6);
        sViewsWithIds.put(ViewIds.inboxSecondIndicator, 7);
        sViewsWithIds.put(ViewIds.inboxThirdIndicator, 8);
    }
    // views
    private final ConstraintLayout root;

    public InboxItemBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private InboxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order rather than the slot
        // numbers, so slot 3 comes first and slot 1 last; reordering them would hand a view to the
        // wrong parameter or throw ClassCastException where the types differ.
        super(bindingComponent, root, 0, (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (InboxIconView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the binding tag mapBindings used on the root, then setRootTag stores this binding
        // on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /*
     * Dirty Notifications
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings sets
            // the flags back to zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

}
