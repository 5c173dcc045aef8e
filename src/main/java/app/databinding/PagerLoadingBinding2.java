/*
 * Switches a pager screen between loading and content. A loading LiveData from the contract view
 * model shows the progress bar while it is true and the pager while it is false. setContract and
 * changes to that LiveData set dirty bits and ask for a rebind. executeBindings then takes the
 * bits, re-registers the LiveData in slot 0 and sets both visibilities.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public class PagerLoadingBinding2 extends BasePagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, at slot 3. Slots 0 to 2 are tagged views whose tags are
        // cleared in the constructor.
        sViewsWithIds.put(app.res.ViewIds.toolbar, 3);
    }

    public PagerLoadingBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PagerLoadingBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field: slot 0 holds the loading LiveData.
        super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.elnonix.android.base.view.CustomToolbar) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.container.setTag(null);
        this.progressBar.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // 0x1: loading state changed, 0x2: view model changed, 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData) variable, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes, with fieldId equal to _all, set bit 0x1. Any other field id
     * returns false and causes no rebind.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData contract, int fieldId) {
        if (fieldId == app.res.IntConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setContract(de.elnonix.android.base.contractextension.ContractExtensionViewModel contract) {
        this.contract = contract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.res.IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.res.BaseViewModel contract = this.contract;
        boolean androidxDatabindingViewDataBindingSafeUnboxCcsPresentD = false;
        boolean notLoading = false;
        androidx.lifecycle.LiveData contractLoadingLive1 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (contract != null) {
                contractLoadingLive1 = contract.getLoading();
            }
            this.updateLiveDataRegistration(0, contractLoadingLive1);
            // safeUnbox turns a null model, a null LiveData or a null value into false. Example: a
            // value of true gives progressBar true and pager false, and a value of null gives
            // progressBar false and pager true.
            androidxDatabindingViewDataBindingSafeUnboxCcsPresentD = androidx.databinding.ViewDataBinding.safeUnbox(contractLoadingLive1 != null ? (java.lang.Boolean) contractLoadingLive1.getValue() : null);
            // The negation of the loading flag, so the pager and the progress bar get opposite
            // flags on every pass.
            notLoading = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxCcsPresentD);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.databinding.ViewBindingsKt.setVisibleOrGone(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxCcsPresentD);
            app.databinding.ViewBindingsKt.setVisibleOrGone(this.pager, notLoading);
        }
    }
}
