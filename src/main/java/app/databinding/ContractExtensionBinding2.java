/*
 * Binds a contract extension list screen to a ContractExtensionViewModel and observes only its
 * loading LiveData. While loading, the progress bar is shown and the divider, empty text and list
 * are hidden; otherwise it is the reverse. Bit 0x1 is the loading LiveData, 0x2 the view model and
 * 0x4 a full invalidation, which also applies the rounded-corner backgrounds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BaseViewModel;
import app.res.ColorIds;
import app.res.IntConstants;
import de.elnonix.android.base.contractextension.ContractExtensionViewModel;

public class ContractExtensionBinding2 extends ContractExtensionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds all five views by their binding tags.
     */
    private static final SparseIntArray sViewIdMap = null;

    private final ConstraintLayout constraintLayout;
    private final ProgressBar progressBar;
    private long mDirtyFlags = -1L;

    public ContractExtensionBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewIdMap));
    }

    private ContractExtensionBinding2(DataBindingComponent component, View root, Object[] objs) {
        // Slot 0 is the root layout and slot 4 the progress bar, both kept as private fields.
        // super receives the divider, the empty text and the list, and the 1 is the single
        // observable registration.
        super(component, root, 1, (View) objs[2], (TextView) objs[1], (RecyclerView) objs[3]);
        this.divider.setTag(null);
        this.emptyText.setTag(null);
        this.constraintLayout = (ConstraintLayout) objs[0];
        this.constraintLayout.setTag(null);
        this.progressBar = (ProgressBar) objs[4];
        this.progressBar.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // marks every binding as dirty
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        switch (fieldId) {
            case 0:
                return onBit0Changed((androidx.lifecycle.MutableLiveData) object, localFieldId);
        }
        return false;
    }

    /**
     * Slot 0 is the loading LiveData; only a change of the whole value marks it dirty and requests
     * a rebind.
     */
    private boolean onBit0Changed(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setExtension(ContractExtensionViewModel extension) {
        this.mExtension = extension;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (IntConstants.viewModel == variableId) {
            setExtension((ContractExtensionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseViewModel extension = this.mExtension;
        boolean loadingValue = false;
        Boolean value = null;
        boolean inverseValue = false;
        // 0x7 covers all three bits, so any change reads the loading value again; for example, a
        // new view model (0x2) registers slot 0 on that model's LiveData.
        long dirtyMask = 0x7L & dirtyFlags;
        boolean visibility = false;
        if (dirtyMask != 0L) {
            LiveData loading = null;
            if (extension != null) {
                loading = extension.getLoading();
            }
            updateLiveDataRegistration(0, loading);
            value = loading != null ? (Boolean) loading.getValue() : null;
            // No model, no LiveData or a null value all count as not loading, so the content views
            // are shown.
            loadingValue = ViewDataBinding.safeUnbox(value);
            inverseValue = ViewDataBinding.safeUnbox(!loadingValue);
            visibility = inverseValue;
        }
        if (dirtyMask != 0L) {
            ViewBindingsKt.setVisibleOrGone(this.divider, visibility);
            ViewBindingsKt.setVisibleOrGone(this.emptyText, visibility);
            ViewBindingsKt.setVisibleOrGone(this.progressBar, loadingValue);
            ViewBindingsKt.setVisibleOrGone(this.list, visibility);
        }
        // The corner colour depends on no variable, so it is resolved and applied only on a full
        // invalidation: the divider is rounded at the bottom and the empty text at the top.
        if ((0x4L & dirtyFlags) != 0L) {
            View dividerView = this.divider;
            int cornerColor = ColorIds.cornerColor;
            ViewBindingsKt.setRoundedCorners(dividerView, ViewDataBinding.getColorFromResource(dividerView, cornerColor), "bottom");
            TextView emptyTextView = this.emptyText;
            ViewBindingsKt.setRoundedCorners(emptyTextView, ViewDataBinding.getColorFromResource(emptyTextView, cornerColor), "top");
        }
    }
}
