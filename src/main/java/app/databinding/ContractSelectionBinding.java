/*
 * Binds a selectable contract row from a ProductInfo and two Boolean flags. setSelected stores
 * into mChecked and setChecked into mSelected. executeBindings reads mChecked under bit 0x1 to
 * drive the label, icon and divider, and mSelected under bit 0x4 to drive the accent view. Each
 * input has its own bit, and a full-rebind bit joins every mask, so each group of views is
 * rewritten only when its input changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;
import app.res.ColorIds;
import app.res.IntConstants;
import app.billing2.ProductInfo;
import app.api.model.CustomerProductState;

public class ContractSelectionBinding extends ThreeTextBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id-only views here, so all eight slots in the bindings array are found through their
        // layout tags.
        sViewsWithIds = null;
    }
    /**
     * Bits are 0x1 for mChecked, 0x2 for mSettings, 0x4 for mSelected and 0x8 for a full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    private final View mView;
    private final TextView mTitle;
    private final ImageView mIcon;
    private final View mDivider;
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ContractSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContractSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three views go to the superclass; the other five are kept in this class as private
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.tariffNameView.setTag(null);
        this.phoneNumberView.setTag(null);
        this.selectedLabel.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mView = (android.view.View) bindings[1];
        this.mView.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[3];
        this.mTitle.setTag(null);
        this.mIcon = (android.widget.ImageView) bindings[6];
        this.mIcon.setTag(null);
        this.mDivider = (android.view.View) bindings[7];
        this.mDivider.setTag(null);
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
    public void setSelected(java.lang.Boolean Selected) {
        // Stored in mChecked under bit 0x1, which controls selectedLabel, mIcon and mDivider.
        this.mChecked = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(IntConstants.selected);
        super.requestRebind();
    }
    @Override
    public void setSettings(app.billing2.ProductInfo ProductInfo) {
        this.mSettings = ProductInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IntConstants.productInfo);
        super.requestRebind();
    }
    @Override
    public void setChecked(java.lang.Boolean Checked) {
        // Stored in mSelected under bit 0x4, which controls only mView.
        this.mSelected = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(IntConstants.checked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Selected = this.mChecked;
        ProductInfo ProductInfo = this.mSettings;
        java.lang.Boolean Checked = this.mSelected;
        // 0x9 is mChecked's bit plus the full-rebind bit. A null Boolean unboxes to false, so an
        // unset flag gives notSelected true for the divider and false for the label and icon.
        long selectedFlags = dirtyFlags & 0x9L;
        boolean checkedValue = false;
        boolean selectedValue;
        boolean notSelected;
        if (selectedFlags != 0L) {
            selectedValue = ViewDataBinding.safeUnbox(Selected);
            notSelected = ViewDataBinding.safeUnbox(!selectedValue);
        } else {
            selectedValue = false;
            notSelected = false;
        }
        long productInfoFlags = dirtyFlags & 0xaL;
        CustomerProductState customerState;
        java.lang.String tariffName;
        java.lang.String phoneNumber;
        int iconResId;
        // Without a ProductInfo both texts are null, the status style gets null and the image
        // resource id is 0.
        if (productInfoFlags != 0L && ProductInfo != null) {
            customerState = ProductInfo.getStatus();
            tariffName = ProductInfo.getTariffName();
            phoneNumber = ProductInfo.getPhoneNumber();
            iconResId = ProductInfo.getProviderIconDrawableRes();
        } else {
            iconResId = 0;
            customerState = null;
            tariffName = null;
            phoneNumber = null;
        }
        long checkedFlags = dirtyFlags & 0xcL;
        if (checkedFlags != 0L) {
            checkedValue = ViewDataBinding.safeUnbox(Checked);
        }
        // batch finished
        if (productInfoFlags != 0L) {
                TextBindingAdapter.setText(this.tariffNameView, tariffName);
                TextBindingAdapter.setText(this.phoneNumberView, phoneNumber);
                // mTitle gets only a status style derived from the customer state, no text.
                ViewBindingsKt.setStatusStyle(this.mTitle, customerState);
                ViewBindingsKt.setImageResource(this.mIcon, iconResId);
        }
        if (selectedFlags != 0L) {
                ViewBindingsKt.setVisibleOrInvisible(this.selectedLabel, selectedValue);
                // mIcon is touched by two blocks, its image from the product info and its
                // visibility from mChecked, so each can change without the other.
                ViewBindingsKt.setVisibleOrInvisible(this.mIcon, selectedValue);
                ViewBindingsKt.setVisibleOrInvisible(this.mDivider, notSelected);
        }
        // Corner backgrounds depend on no input and are applied only on a full rebind; mView uses
        // the accent color with the "start" argument.
        if ((dirtyFlags & 0x8L) != 0) {
                ViewBindingsKt.setRoundedCorners(this.mRoot, ViewDataBinding.getColorFromResource(this.mRoot, ColorIds.cardBackground), null);
                ViewBindingsKt.setRoundedCorners(this.mView, ViewDataBinding.getColorFromResource(this.mView, ColorIds.accent), "start");
        }
        if (checkedFlags != 0L) {
                // This block runs after the corner block, so on a full rebind mView gets its
                // background first and then its visibility from mSelected.
                ViewBindingsKt.setVisibleOrInvisible(this.mView, checkedValue);
        }
    }
}
