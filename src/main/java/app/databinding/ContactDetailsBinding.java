/*
 * Binds an Invoice item to three text views of a row: its date, tax-included total and currency.
 * The binding observes nothing (field count 0, and onFieldChange always returns false), so
 * setItem, marking bit 0x1, is the only change signal. invalidateAll sets bit 0x2, and
 * executeBindings redraws all three texts when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;
import app.billing2.Invoice;
import app.res.IntConstants;
import app.res.ViewIds;

public class ContactDetailsBinding extends ItemListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These three views are found by layout id rather than by binding tag, landing in slots 4
        // to 6. They are then passed to the base class as content layout (5), content text (6) and
        // header layout (4).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.headerLayout, 4);
        sViewsWithIds.put(ViewIds.contentLayout, 5);
        sViewsWithIds.put(ViewIds.contentText, 6);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout linearLayout;
    private final android.widget.TextView nameView;
    private final android.widget.TextView typeView;
    private final android.widget.TextView valueView;

    public ContactDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: index 0 is the root LinearLayout, 1 to 3 are the bound text views, 4 to 6
        // are the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ContactDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since this binding registers no LiveData.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
        );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.typeView = (android.widget.TextView) bindings[2];
        this.typeView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[3];
        this.valueView.setTag(null);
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
            // 0x2 is the full-refresh bit, which is covered by the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public void setItem(Invoice Item) {
        // Stored in the base class field item.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(IntConstants.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Invoice item = this.item;
        java.lang.String stringValue = null;
        java.lang.String stringAddress = null;
        java.lang.String stringAmount = null;

        // With a null item the three strings stay null, and they are still written below, which
        // clears the texts.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            stringValue = item.getDate();
            stringAddress = item.getTaxIncludedTotal();
            stringAmount = item.getCurrency();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The date goes to nameView, the tax-included total to typeView, and the currency to
            // valueView.
            TextBindingAdapter.setText(this.nameView, stringValue);
            TextBindingAdapter.setText(this.typeView, stringAddress);
            TextBindingAdapter.setText(this.valueView, stringAmount);
        }
    }
}
