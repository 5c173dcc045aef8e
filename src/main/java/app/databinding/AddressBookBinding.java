/*
 * Drives the action button of an address list layout from an address view model. The button's
 * visibility, text and enabled state follow three LiveData values that the model exposes, and a
 * click calls confirmAddress on the model. setViewModel, or a change in an observed LiveData, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * and refreshes only the button properties whose masks match. After construction, the flags are
 * changed only under the binding's own lock.
 */
package app.databinding;

import app.binding.TextBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class AddressBookBinding extends app.databinding.AddressListBinding implements app.databinding.ActionClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array that the private constructor unpacks, for
     * example titleView to slot 2 and emptyText to slot 6. Slots 0 and 1 are absent because
     * mapBindings finds those two views by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.titleView, 2);
        sViewsWithIds.put(app.res.ViewIds.inputField, 3);
        sViewsWithIds.put(app.res.ViewIds.recyclerView, 4);
        sViewsWithIds.put(app.res.ViewIds.progressBar, 5);
        sViewsWithIds.put(app.res.ViewIds.emptyText, 6);
    }
    /**
     * Created once in the constructor with id 1. It is attached to actionButton only on a full
     * rebind (bit 0x10), since the listener itself never changes.
     */
    private final android.view.View.OnClickListener clickListener ;

    public AddressBookBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Seven slots: the root layout at 0, the action button at 1, and the five id-mapped views
        // at 2 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddressBookBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the local field count. Fields 0 to 2 are the LiveData for visibility, text and
        // enabled state, observed through updateLiveDataRegistration().
        super(bindingComponent, root, 3, (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[1]
            );
        // Clears the tags that marked the two bound views for mapping, now that the views are held
        // in fields.
        this.contentLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so it is ready when the first binding pass attaches it to
        // the button.
        this.clickListener= new app.databinding.ActionClickListener(this, 1);
        invalidateAll();
    }
    // 0x1-0x4: observed live data changed, 0x8: view model changed, 0x10: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Replaces the flags rather than ORing them. 0x10 is part of every mask in executeBindings, so
     * this one bit refreshes all four button properties.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibilityChanged((androidx.lifecycle.MediatorLiveData) variable, fieldId);
            case 1 :
                return onTitleChanged((androidx.lifecycle.LiveData) variable, fieldId);
            case 2 :
                return onEnabledChanged((androidx.lifecycle.LiveData) variable, fieldId);
        }
        return false;
    }
    private boolean onVisibilityChanged(androidx.lifecycle.MediatorLiveData visibility, int fieldId) {
        // All three observers mark their own bit only for whole-object changes, so executeBindings() refreshes
        // only the matching button property.
        if (fieldId == app.res.IntConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.LiveData Title, int fieldId) {
        if (fieldId == app.res.IntConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.lifecycle.LiveData Enabled, int fieldId) {
        if (fieldId == app.res.IntConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(de.elnonix.android.base.account.address.AddressViewModel addressViewModel) {
        this.addressViewModel = addressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        de.elnonix.android.base.account.address.AddressViewModel addressViewModel = this.addressViewModel;
        java.lang.String onVisibilityChangedBLastSubtitleLiveValueX = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCanSubmitLiveF = false;
        androidx.lifecycle.LiveData canSubmitLive = null;
        boolean onVisibilityChangedBLastSubtitleLiveValueX1 = false;
        androidx.lifecycle.LiveData subtitleLive = null;
        androidx.lifecycle.LiveData saveEnabledMediator = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // A null model leaves saveEnabledMediator null, so slot 0 observes nothing and
                // safeUnbox turns the missing value into false.
                if (addressViewModel != null) {
                    saveEnabledMediator = addressViewModel.getSaveEnabled();
                }
                this.updateLiveDataRegistration(0, saveEnabledMediator);
                onVisibilityChangedBLastSubtitleLiveValueX1 = androidx.databinding.ViewDataBinding.safeUnbox(saveEnabledMediator != null ? (java.lang.Boolean) saveEnabledMediator.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (addressViewModel != null) {
                    subtitleLive = addressViewModel.getSubtitleLive();
                }
                this.updateLiveDataRegistration(1, subtitleLive);
                // Unlike the two Boolean values, a missing subtitle stays null and is passed to
                // setText as is.
                if (subtitleLive != null) {
                    onVisibilityChangedBLastSubtitleLiveValueX = (java.lang.String) subtitleLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (addressViewModel != null) {
                    canSubmitLive = addressViewModel.getCanSubmitLive();
                }
                this.updateLiveDataRegistration(2, canSubmitLive);
                androidxDatabindingViewDataBindingSafeUnboxCanSubmitLiveF = androidx.databinding.ViewDataBinding.safeUnbox(canSubmitLive != null ? (java.lang.Boolean) canSubmitLive.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.actionButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxCanSubmitLiveF);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.actionButton, onVisibilityChangedBLastSubtitleLiveValueX);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            app.databinding.ViewBindingsKt.setVisibleOrGone(this.actionButton, onVisibilityChangedBLastSubtitleLiveValueX1);
        }
    }

    @Override
    public final void onClick(int num, android.view.View v) {
        boolean addressViewModelJavaLangObjectNull = false;
        de.elnonix.android.base.account.address.AddressViewModel addressViewModel = this.addressViewModel;

        addressViewModelJavaLangObjectNull = (addressViewModel) != (null);
        if (addressViewModelJavaLangObjectNull) {
            addressViewModel.confirmAddress();
        }
    }
}
