/*
 * Concrete binding for the single-label item: each setter stores its value, sets its own dirty
 * bit, notifies observers and requests a rebind, and executeBindings later applies only the parts
 * whose bits are set. The bits are item 0x1, click listener 0x2, text 0x4 and full invalidation
 * 0x8, and each mask in executeBindings pairs one setter bit with 0x8. The label shows the text,
 * the container receives the click listener, and the container's rounded background uses the
 * item's label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;
import app.billing2.ContractDetails;
import app.res.ColorIds;
import app.res.IntConstants;

public class ItemTextBindingImpl extends ItemTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout container;

    public ItemTextBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // No view ids are registered, so mapBindings fills the two slots only from the layout's
        // binding tags: the container in slot 0 and the label in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]
            );
        this.label.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IntConstants.clickListener);
        super.requestRebind();
    }

    @Override
    public void setItem(ContractDetails Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(IntConstants.item);
        super.requestRebind();
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(IntConstants.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during the
            // bind sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContractDetails Item = this.item;
        android.view.View.OnClickListener mClickListener = this.clickListener;
        java.lang.String mText = this.text;
        java.lang.String itemLabel = null;

        // Example: after setText alone the flags are 0x4, so 0x4 & 0x9 and 0x4 & 0xa are 0 and
        // only the 0xc branch runs; after invalidateAll the flags are 0x8 and every branch runs.
        if ((dirtyFlags & 0x9L) != 0) {

            // A null item leaves itemLabel null, and that null is still passed to
            // setRoundedCorners below.
            if (Item != null) {
                // read Item.label
                itemLabel = Item.getLabel();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setText(this.label, mText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.container.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingsKt.setRoundedCorners(this.container, getColorFromResource(this.container, ColorIds.itemContainerColor), itemLabel);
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
            // Replaces the flags instead of adding to them; 0x8 is part of every mask, so the next
            // pass rebinds everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

}
