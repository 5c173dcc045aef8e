/*
 * Binds one DecoratedTextView to a label string, a ContractDetails model and a Boolean that
 * decides whether an end drawable is loaded. No LiveData is observed, so onFieldChange always
 * returns false, and only the three setters and invalidateAll set bits. executeBindings takes and
 * clears the bits. Bit 0x8 is the full-refresh bit and appears in every mask that the pass tests.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;
import app.billing2.ContractDetails;
import app.res.IntConstants;
import app.res.ColorIds;
import app.res.DrawableIds;
import de.elnonix.android.base.view.DecoratedTextView;
import androidx.appcompat.content.res.AppCompatResources;

public class DecoratedTextBinding extends SettingsBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final DecoratedTextView textView;

    public DecoratedTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    private DecoratedTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are handed to the base constructor, and the local field count is 0 because
        // nothing is observed. The one view, from slot 0, is kept in this class's own field.
        super(bindingComponent, root, 0);
        this.textView = (DecoratedTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The details id is routed to setModel and the showIcon id to setEnabled. A non-Boolean
        // value for showIcon throws ClassCastException at the cast.
        boolean variableSet = true;
        if (IntConstants.label == variableId) {
            setLabel((String) variable);
        }
        else if (IntConstants.details == variableId) {
            setModel((ContractDetails) variable);
        }
        else if (IntConstants.showIcon == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(IntConstants.label);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable ContractDetails Details) {
        this.mModel = Details;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IntConstants.details);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean ShowIcon) {
        // Null is accepted and later unboxes to false, which leaves the drawable null.
        this.mEnabled = ShowIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(IntConstants.showIcon);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.mLabel;
        ContractDetails details = this.mModel;
        Boolean showIcon = this.mEnabled;
        Drawable iconDrawable = null;
        // read details.getLabel()
        String detailsDescription = (dirtyFlags & 0xaL) != 0 && details != null ? details.getLabel() : null;
        long showIconFlags = dirtyFlags & 0xcL;

        // Example: setEnabled(true) sets 0x4, so showIconFlags is 0x4 and the indicator drawable
        // is loaded from the view's context. setEnabled(false) or setEnabled(null) leaves the
        // drawable null, and setDrawableEnd still receives that null.
        if (showIconFlags != 0) {
                // read ViewDataBinding.safeUnbox(showIcon)
                boolean showIconUnboxed = ViewDataBinding.safeUnbox(showIcon);
                if (showIconFlags != 0) {
                    dirtyFlags |= showIconUnboxed ? 0x20L : 0x10L;
                }
                if (showIconUnboxed) {
                    iconDrawable = AppCompatResources.getDrawable(this.textView.getContext(), DrawableIds.indicator);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The label text is set when the label changes or on a full refresh, independently of
            // the icon.
            TextBindingAdapter.setText(this.textView, label);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setDrawableEnd(this.textView, iconDrawable);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            DecoratedTextView textView = this.textView;
            // The rounded-corner styling is redone whenever the details change, with the label
            // from details passed as the third argument.
            app.databinding.ViewBindingsKt.setRoundedCorners(textView, getColorFromResource(textView, ColorIds.textPrimary), detailsDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): details
        flag 2 (0x4L): showIcon
        flag 3 (0x8L): null
        flag 4 (0x10L): showIcon is false
        flag 5 (0x20L): showIcon is true
    flag mapping end*/
}
