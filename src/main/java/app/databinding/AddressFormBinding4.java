/*
 * Fills a form row from six variables. Five strings each go to one text view, and a
 * contract-details object supplies the label used to round the root layout's corners over a
 * default background color. Nothing is observed, so the local field count is 0 and onFieldChange
 * returns false. Views therefore change only when a setter or invalidateAll marks bits and a
 * rebind follows.
 */
package app.databinding;

import app.binding.TextBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for an address form row. Each setter below stores its value in a field and sets that
 * field's dirty bit. executeBindings() then updates only the views whose bit, or the full-rebind bit 0x40, is
 * set.
 */
public class AddressFormBinding4 extends SettingsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // formIcon, formContent, formCaption and formInput sit at slots 6 to 9. Slots 0 to 5 are
        // the root and five text views, whose tags are cleared after mapping.
        sViewsWithIds.put(app.res.ViewIds.formIcon, 6);
        sViewsWithIds.put(app.res.ViewIds.formContent, 7);
        sViewsWithIds.put(app.res.ViewIds.formCaption, 8);
        sViewsWithIds.put(app.res.ViewIds.formInput, 9);
    }

    public AddressFormBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddressFormBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments are positional: slot 0 is the root layout, slot 7 the content layout, slot 9
        // the input and slot 6 the icon, followed by the text views from slots 2, 4, 5, 8, 3 and
        // 1.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.hintView.setTag(null);
        this.valueView.setTag(null);
        this.errorView.setTag(null);
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // one bit per variable; 0x40 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is one bit above the six variable bits 0x1 to 0x20, so every mask in executeBindings()
            // includes it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        // Stored in hint. executeBindings() writes it to hintView when bit 0x20 or 0x40 is set, mask 0x60.
        this.hint = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(app.res.IntConstants.title);
        super.requestRebind();
    }
    @Override
    public void setHint(java.lang.String ValueText) {
        // Stores the text in value, which executeBindings writes to valueView under mask 0x42; the
        // property notified is valueText.
        this.value = ValueText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.res.IntConstants.valueText);
        super.requestRebind();
    }
    @Override
    public void setLabel(java.lang.String label) {
        // Stores the label in errorText; bit 0x4 sends it to errorView under mask 0x44.
        this.errorText = label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.res.IntConstants.label);
        super.requestRebind();
    }
    @Override
    public void setValue(java.lang.String value) {
        // Stores the value in label; bit 0x8 sends it to labelView under mask 0x48.
        this.label = value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.res.IntConstants.value);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(app.billing2.ContractDetails Subtitle) {
        // Stores the details in item; bit 0x1 re-reads its label and re-styles rootLayout under
        // mask 0x41.
        this.item = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.res.IntConstants.subtitle);
        super.requestRebind();
    }
    @Override
    public void setErrorText(java.lang.String ErrorText) {
        // Stores the text in title; bit 0x10 sends it to titleView under mask 0x50.
        this.title = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.res.IntConstants.errorText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reads every variable field on each pass but touches a view only when its mask matches
        // the snapshot. Example: setValue and setErrorText before one pass give flags 0x18. Then
        // 0x18 & 0x48 = 0x8 and 0x18 & 0x50 = 0x10 refresh labelView and titleView, and the other
        // four masks give 0.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.billing2.ContractDetails Subtitle = this.item;
        java.lang.String ValueText = this.value;
        java.lang.String ErrorText = this.errorText;
        java.lang.String value = this.label;
        java.lang.String Title = this.title;
        java.lang.String Title1 = this.hint;
        java.lang.String ErrorTextRootLayoutS = null;

        if ((dirtyFlags & 0x41L) != 0) {
            // A null item leaves the label null, and setRoundedCorners still runs with that null
            // label and the default background color.
            if (Subtitle != null) {
                ErrorTextRootLayoutS = Subtitle.getLabel();
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindingsKt.setRoundedCorners(this.rootLayout, ViewDataBinding.getColorFromResource(this.rootLayout, app.res.ColorIds.defaultBackground), ErrorTextRootLayoutS);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextBindingAdapter.setText(this.hintView, Title1);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextBindingAdapter.setText(this.valueView, ValueText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextBindingAdapter.setText(this.errorView, ErrorText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextBindingAdapter.setText(this.labelView, value);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextBindingAdapter.setText(this.titleView, Title);
        }
    }
}
