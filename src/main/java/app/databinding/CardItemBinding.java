package app.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a card layout with a title, a subtitle and an icon. It has no variables, so its only
 * rebind request is the full one set by invalidateAll().
 */
public class CardItemBinding extends CardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The map values are slots in the bindings array. Slot 0 is the layout root, so 4 slots
        // are requested below.
        sViewsWithIds.put(app.res.ViewIds.cardTitle, 1);
        sViewsWithIds.put(app.res.ViewIds.cardSubtitle, 2);
        sViewsWithIds.put(app.res.ViewIds.cardIcon, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag keeps the layout tag from staying on the view once the binding
        // is built.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // non-zero while bindings are pending; 0x2 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // This replaces every bit, including the all-ones start value, with the single
            // full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked here, so no change notification ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state. Nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
}
