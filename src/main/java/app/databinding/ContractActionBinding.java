/*
 * Binds a layout holding an action button, a progress bar, a tappable message text and five check
 * items to a selected ContractCallback and a click listener. Each setter stores its value, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and updates only the views whose bits are set. The selected item's loading
 * LiveData is observed in local field slot 0, so its changes return through onFieldChange as bit
 * 0x1. Bit 0x8, set by invalidateAll, forces every section, including the one-time listener and
 * rounded-corner setup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding.ActionClickListener;
import app.contract.ContractCallback;
import app.res.BaseViewModel;
import app.res.ColorIds;
import app.res.IntConstants;
import app.res.ViewIds;
import de.elnonix.android.base.view.CheckTextView;
import de.elnonix.android.base.view.DecoratedTextView;

public class ContractActionBinding extends OptionsBinding implements ActionClickListener.ClickHandler {

    /**
     * With no included layouts, mapBindings finds only the views of this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots in the bindings array: the five
     * check items go to slots 6 to 10, which the constructor casts to CheckTextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * One bit per source of change: 0x1 is the loading LiveData, 0x2 the selected item, 0x4 the
     * click listener and 0x8 full invalidation. It starts with every bit set and becomes 0x8 when
     * the constructor calls invalidateAll; it is read and written only inside synchronized (this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final DecoratedTextView messageText;
    @NonNull
    private final ProgressBar progressBar;
    /**
     * Built once in the constructor and attached to the action button only when bit 0x8 is
     * processed.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(ViewIds.checkItem1, 6);
        sViewsWithIds.put(ViewIds.checkItem2, 7);
        sViewsWithIds.put(ViewIds.checkItem3, 8);
        sViewsWithIds.put(ViewIds.checkItem4, 9);
        sViewsWithIds.put(ViewIds.checkItem5, 10);
    }

    public ContractActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots (0 to 10) from the view tree; the casts in the
        // private constructor index into that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ContractActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[4]
                , (TextView) bindings[1]
                , (CheckTextView) bindings[6]
                , (CheckTextView) bindings[7]
                , (CheckTextView) bindings[8]
                , (CheckTextView) bindings[9]
                , (CheckTextView) bindings[10]
        );
        // Each view's tag is cleared once its slot has been taken from the mapped array.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.messageText = (DecoratedTextView) bindings[3];
        this.messageText.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ActionClickListener(this, 1);
        // Runs after every view field is assigned, because the rebind it requests writes to those
        // fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count; any non-zero value means executeBindings still has
        // work to do.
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
            // Assigned rather than ORed: 0x8 alone is enough because each mask tested in
            // executeBindings (0xb, 0xc and 0x8) contains it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; only slot 0, the loading
        // LiveData, is registered here, so any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData ViewModelState, int fieldId) {
        // Only the whole-object change id marks bit 0x1; returning true lets the base class
        // schedule a rebind.
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The field is written before the bit is set so the rebind reads the new listener; bit 0x4
        // lies only in listenerFlags (0xc), so the loading views are not touched.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(IntConstants.messageClickListener);
        super.requestRebind();
    }

    @Override
    public void setSelectedItem(@Nullable ContractCallback contractCallback) {
        // Bit 0x2 lies in loadingFlags (0xb), so the next pass calls getLoading() on the new item
        // and moves the slot-0 observer to it.
        this.selectedItem = contractCallback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read at click time, so the item current at that moment runs its action; with no item set
        // the click does nothing.
        ContractCallback selectedItem = this.selectedItem;
        if (selectedItem != null) {
            selectedItem.performAction();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so bits set by another thread during this pass
            // stay in place for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.selectedItem;
        View.OnClickListener clickListener = this.clickListener;
        // 0xb = 0x1 | 0x2 | 0x8: loading is recomputed when the LiveData fires, when the item
        // changes or on full invalidation.
        long loadingFlags = dirtyFlags & 0xbL;
        boolean notLoading = false;
        boolean loading;
        if (loadingFlags != 0) {
            LiveData viewModelLoading;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            } else {
                viewModelLoading = null;
            }
            // Points slot 0 at the current item's LiveData; a null item passes null, leaving the
            // slot with no source.
            updateLiveDataRegistration(0, viewModelLoading);
            // A null item, LiveData or value unboxes to false, which shows the button and hides
            // the progress bar. Example: getValue() true gives loading true and notLoading false,
            // so the progress bar replaces the button.
            loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            notLoading = ViewDataBinding.safeUnbox(!loading);
        } else {
            loading = false;
        }
        // 0xc = 0x4 | 0x8: the message listener is reattached after setClickListener or full
        // invalidation.
        long listenerFlags = dirtyFlags & 0xcL;
        if (loadingFlags != 0) {
            ViewBindingsKt.setVisibleOrInvisible(this.actionButton, notLoading);
            ViewBindingsKt.setVisibleOrInvisible(this.progressBar, loading);
        }
        // Only on full invalidation, since the button listener and the border colors depend on no
        // field.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
            TextView titleView = this.titleText;
            ViewBindingsKt.setRoundedCorners(titleView, ViewDataBinding.getColorFromResource(titleView, ColorIds.titleBorder), null);
            LinearLayout containerView = this.containerLayout;
            ViewBindingsKt.setRoundedCorners(containerView, ViewDataBinding.getColorFromResource(containerView, ColorIds.containerBorder), "bottom");
        }
        if (listenerFlags != 0) {
            // The listener is passed on as stored, null included.
            this.messageText.setOnClickListener(clickListener);
        }
    }
}
