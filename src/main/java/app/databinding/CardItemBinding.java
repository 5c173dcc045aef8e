package app.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a card layout with a title, a subtitle and an icon. It has no variables, so its only
 * rebind request is the full one set by x().
 */
public class CardItemBinding extends CardBinding {

    private static final androidx.databinding.ViewDataBinding.i_2 sIncludes = null;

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

    public CardItemBinding(androidx.databinding.e_2 bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.A(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardItemBinding(androidx.databinding.e_2 bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag keeps the layout tag from staying on the view once the binding
        // is built.
        this.layoutRoot.setTag(null);
        K(root);
        x();
    }
    // non-zero while bindings are pending; 0x2 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    public boolean v() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public void x() {
        synchronized(this) {
            // This replaces every bit, including the all-ones start value, with the single
            // full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        F();
    }

    @Override
    protected boolean B(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked here, so no change notification ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void k() {
        synchronized(this) {
            // Only clears the pending state. Nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
}
