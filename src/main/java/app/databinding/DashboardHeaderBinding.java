/*
 * Binds a header laid out in a ConstraintLayout: four strings go into four text views, and a
 * ContractDetails label plus a fixed corner colour go to setRoundedCorners on the root. Each
 * setter stores its value, ORs one bit into mDirtyFlags and requests a rebind; executeBindings
 * takes the bits and updates only the views whose mask they hit. Bit 32, set by invalidateAll, is
 * in every mask, so a full invalidation rewrites all five targets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.billing2.ContractDetails;
import app.res.ColorIds;
import app.res.IntConstants;
import app.res.ViewIds;
import app.binding.TextBindingAdapter;

public class DashboardHeaderBinding extends DetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The guideline at index 5 has an ID but no bound value.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout layoutRoot;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.guideline, 5);
    }

    public DashboardHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, four text views and the guideline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DashboardHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so nothing ever reaches onFieldChange; the array indices follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (Guideline) bindings[5], (TextView) bindings[1], (TextView) bindings[4]);
        this.labelText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag((Object) null);
        this.endLabel.setTag((Object) null);
        this.endValue.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 32, which every mask in executeBindings contains.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered here, so there is never a change to route.
        return false;
    }

    @Override
    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(IntConstants.primaryText);
        super.requestRebind();
    }

    @Override
    public void setTertiaryText(String tertiaryText) {
        this.tertiaryText = tertiaryText;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(IntConstants.tertiaryText);
        super.requestRebind();
    }

    @Override
    public void setQuaternaryText(String quaternaryText) {
        this.quaternaryText = quaternaryText;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(IntConstants.quaternaryText);
        super.requestRebind();
    }

    @Override
    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(IntConstants.secondaryText);
        super.requestRebind();
    }

    @Override
    public void setDetailModel(ContractDetails detailModel) {
        // Bit 1 feeds only mask 33, the rounded-corner call.
        this.detailModel = detailModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(IntConstants.detailModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the bits under the lock keeps a concurrent setter's bit for the
            // next pass.
            this.mDirtyFlags = 0L;
        }

        ContractDetails detailModel = this.detailModel;
        String primaryText = this.primaryText;
        String quaternaryText = this.quaternaryText;
        String tertiaryText = this.tertiaryText;
        String secondaryText = this.secondaryText;
        String statusText = null;
        // statusText stays null when the model is null, and setRoundedCorners still runs with that
        // null.
        if ((dirtyFlags & 33L) != 0L && detailModel != null) {
            statusText = detailModel.getLabel();
        }

        // setPrimaryText sets bit 2: 2 & 34 is non-zero while 33, 36, 40 and 48 miss it, so only
        // labelText is rewritten.
        if ((dirtyFlags & 34L) != 0L) {
            TextBindingAdapter.setText(this.labelText, primaryText);
        }

        if ((dirtyFlags & 36L) != 0L) {
            // valueText shows quaternaryText (bit 4).
            TextBindingAdapter.setText(this.valueText, quaternaryText);
        }

        if ((dirtyFlags & 33L) != 0L) {
            ConstraintLayout layout = this.layoutRoot;
            // The corner colour is resolved from the root view's resources on every run of this
            // block.
            ViewBindingsKt.setRoundedCorners(layout, ViewDataBinding.getColorFromResource(layout, ColorIds.cornerColor), statusText);
        }

        if ((dirtyFlags & 48L) != 0L) {
            // endLabel shows secondaryText (bit 16), while endValue below shows tertiaryText (bit
            // 8).
            TextBindingAdapter.setText(this.endLabel, secondaryText);
        }

        if ((dirtyFlags & 40L) != 0L) {
            TextBindingAdapter.setText(this.endValue, tertiaryText);
        }

    }
}
