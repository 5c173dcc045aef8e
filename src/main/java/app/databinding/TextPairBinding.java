/*
 * Binds a Cost to a LinearLayout of three text views: currency into primaryText, description into
 * secondaryText and tax-included price into tertiaryText. setViewModel() sets bit 1 and
 * invalidateAll() sets bit 2. executeBindings() takes and clears the bits under the lock and
 * rewrites all three texts when either bit is set. Nothing is observed, so changes inside a Cost
 * reach the views only when setViewModel() or invalidateAll() runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;
import app.billing2.Cost;

public class TextPairBinding extends SummaryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public TextPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root, 1 secondaryText, 2 tertiaryText and 3 primaryText.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private TextPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no local fields are observed, so onFieldChange() returns false for every
        // change.
        super(bindingComponent, view, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.primaryText.setTag (null);
        this.secondaryText.setTag (null);
        this.tertiaryText.setTag (null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag (null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(Cost ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 marks the view model as changed; bit 2 is the full rebind from invalidateAll().
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(app.res.IntConstants.cost);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j2;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Cost ViewModel = this.mViewModel;
        // Mask 3 covers both bits; a null Cost sets all three texts to null.
        if ((j2 & 3) == 0 || ViewModel == null) {
            str3 = null;
            str2 = null;
            str = null;
        } else {
            str3 = ViewModel.getCurrency();
            str2 = ViewModel.getTaxIncludedPrice();
            str = ViewModel.getDescription();
        }
        if ((j2 & 3) != 0) {
            TextBindingAdapter.setText(this.primaryText, str3);
            TextBindingAdapter.setText(this.secondaryText, str);
            TextBindingAdapter.setText(this.tertiaryText, str2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending bit 1, but mask 3 rebinds all three
            // texts for either bit, so no update is lost.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
