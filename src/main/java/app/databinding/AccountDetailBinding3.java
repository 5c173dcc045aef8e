/*
 * Keeps a lock-screen settings layout in step with a LockscreenViewModel, a click listener and a
 * checked-change listener. Setters and LiveData callbacks do not touch views. They only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * updates just the views whose bits are set. Six Boolean LiveData values from the view model are
 * each observed in their own local field slot, 0 to 5, and a change in slot n sets bit 1<<n. Bit
 * 0x200 marks a full refresh and is the only path that styles the text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.SwitchBinder;
import app.lockscreen.LockscreenViewModel;
import app.res.IntConstants;
import app.res.ColorIds;
import app.res.ViewIds;
import de.elnonix.android.base.view.CustomToolbar;
import de.elnonix.android.base.view.DecoratedTextView;

public class AccountDetailBinding3 extends ToolbarSwitchBinding {
    /**
     * No included layouts are bound through this binding.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the headline view id to binding slot 8, so mapBindings finds that view by its id rather
     * than by a binding tag; slot 8 is the only one whose tag the constructor leaves alone.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.headline, 8);
    }

        /**
         * mapBindings walks the root view and returns a 9-slot array of views, which the private
         * constructor unpacks by index.
         */
        public AccountDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
        private AccountDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The local field count of 6 gives one observer slot to each LiveData registered in
            // executeBindings, slots 0 to 5.
            super(bindingComponent, root, 6,
                    (DecoratedTextView) bindings[3]
                        , (DecoratedTextView) bindings[6]
                        , (ConstraintLayout) bindings[0]
                        , (CustomToolbar) bindings[1]
                        , (DecoratedTextView) bindings[2]
                        , (TextView) bindings[8]
                        , (SwitchCompat) bindings[4]
                        , (DecoratedTextView) bindings[7]
                        , (DecoratedTextView) bindings[5]
                        );
            // Clears the binding tags that mapBindings used to locate slots 0 to 7.
            this.titleText.setTag(null);
            this.subtitleText.setTag(null);
            this.contentLayout.setTag(null);
            this.toolbar.setTag(null);
            this.summaryText.setTag(null);
            this.toggle.setTag(null);
            this.detailText.setTag(null);
            this.footerText.setTag(null);
            // Attaches this binding to the root view, so DataBindingUtil.getBinding(root) can
            // return it.
            setRootTag(root);
            // Construction ends with a full refresh, so the first executeBindings pass styles the
            // text views, reads all six values and binds both listeners.
            invalidateAll();
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 rather than OR-ing it is enough, because every mask tested in
                // executeBindings includes 0x200, so this one bit makes a pass update every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the lock keeps this read
            // consistent with the setters, which change the flags under the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter, and the navigateListener id feeds
        // setClickListener and so the toolbar. A value of the wrong type throws ClassCastException
        // at the cast, and an unknown id returns false without changing any state.
        boolean variableSet = true;
        if (IntConstants.navigateListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (IntConstants.checkedChangeListener == variableId) {
            setCheckedListener((CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (IntConstants.viewModel == variableId) {
            setViewModel((LockscreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so slots 0 to 5
        // match the six view-model values; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onObservedChange0((LiveData) object, fieldId);
            case 1 :
                return onObservedChange1((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2 :
                return onObservedChange2((LiveData) object, fieldId);
            case 3 :
                return onObservedChange3((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 4 :
                return onObservedChange4((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 5 :
                return onObservedChange5((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only the catch-all field id counts as a change. Returning true tells the base class to
     * schedule a rebind, and bit 0x1 is then picked up by the 0x301 mask.
     */
    private boolean onObservedChange0(LiveData observed, int fieldId) {
        if (fieldId == IntConstants._all) {
                 synchronized(this) {
                         this.mDirtyFlags |= 0x1L;
                 }
                 return true;
        }
            return false;
    }
    /**
     * Slot 1 is needsSetup, and its bit 0x2 is read back through the 0x302 mask, which drives
     * summaryText.
     */
    private boolean onObservedChange1(androidx.lifecycle.MediatorLiveData observed, int fieldId) {
        if (fieldId == IntConstants._all) {
                 synchronized(this) {
                         this.mDirtyFlags |= 0x2L;
                 }
                 return true;
        }
            return false;
    }
    private boolean onObservedChange2(LiveData observed, int fieldId) {
        if (fieldId == IntConstants._all) {
                 synchronized(this) {
                         this.mDirtyFlags |= 0x4L;
                 }
                 return true;
        }
            return false;
    }
    private boolean onObservedChange3(androidx.lifecycle.MediatorLiveData observed, int fieldId) {
        if (fieldId == IntConstants._all) {
                 synchronized(this) {
                         this.mDirtyFlags |= 0x8L;
                 }
                 return true;
        }
            return false;
    }
    private boolean onObservedChange4(androidx.lifecycle.MediatorLiveData observed, int fieldId) {
        if (fieldId == IntConstants._all) {
                 synchronized(this) {
                         this.mDirtyFlags |= 0x10L;
                 }
                 return true;
        }
            return false;
    }
    private boolean onObservedChange5(LiveData observed, int fieldId) {
        if (fieldId == IntConstants._all) {
                 synchronized(this) {
                         this.mDirtyFlags |= 0x20L;
                 }
                 return true;
        }
            return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Bit 0x40 is matched only by the 0x240 click-listener mask, so this change rebinds the
        // toolbar and reads no LiveData.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding are told under the navigateListener id, the same id that
        // setVariable routes here.
        notifyPropertyChanged(IntConstants.navigateListener);
        super.requestRebind();
    }
    @Override
    public void setCheckedListener(@Nullable CompoundButton.OnCheckedChangeListener CheckedListener) {
        this.mCheckedListener = CheckedListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(IntConstants.checkedChangeListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LockscreenViewModel ViewModel) {
        // Bit 0x100 is part of every view-model mask, 0x301 through 0x320, so a new view model
        // re-reads all six values and moves each slot's observer to that model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that a change arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        CompoundButton.OnCheckedChangeListener checkedChangeListener = this.mCheckedListener;
        LockscreenViewModel viewModel = this.mViewModel;
        // The listener masks are precomputed: 0x240 is the click listener or a full refresh, and
        // 0x280 is the checked listener or a full refresh.
        long clickListenerFlags = dirtyFlags & 0x240L;
        long checkedListenerFlags = dirtyFlags & 0x280L;
        boolean safeUnboxViewModelPinLockFlag;
        boolean safeUnboxViewModelCanUnlockState;
        boolean safeUnboxViewModelBiometricState;
        boolean safeUnboxViewModelNeedsSetup;
        boolean safeUnboxViewModelNoneState;
        boolean safeUnboxViewModelPinLocked;

        // 0x33f is the union of the six LiveData bits, the view-model bit and the full-refresh
        // bit, so a change to a listener alone skips every LiveData read.
        if ((dirtyFlags & 0x33fL) != 0) {
                // Each read follows the same pattern: it fetches the LiveData, which is null when
                // there is no view model, then re-registers it in its slot. That drops the
                // observer on any earlier LiveData in that slot. The value is then unboxed, with
                // null becoming false. For example, after setViewModel(null) slot 0 is cleared and
                // pinLockFlag reads false.
                if ((dirtyFlags & 0x301L) != 0) {
                        // read viewModel.pinLockFlag
                        LiveData viewModelPinLockFlag = null;
                        if (viewModel != null) {
                            viewModelPinLockFlag = viewModel.getPinLockFlag();
                        }
                        updateLiveDataRegistration(0, viewModelPinLockFlag);
                        safeUnboxViewModelPinLockFlag = ViewDataBinding.safeUnbox(viewModelPinLockFlag != null ? (Boolean) viewModelPinLockFlag.getValue() : null);
                } else {
                        // This false default never reaches a view, because the subtitleText update
                        // below uses the same 0x301 mask as the read.
                        safeUnboxViewModelPinLockFlag = false;
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        // read viewModel.needsSetup
                        LiveData viewModelNeedsSetup = null;
                        if (viewModel != null) {
                            viewModelNeedsSetup = viewModel.getNeedsSetup();
                        }
                        updateLiveDataRegistration(1, viewModelNeedsSetup);
                        safeUnboxViewModelNeedsSetup = ViewDataBinding.safeUnbox(viewModelNeedsSetup != null ? (Boolean) viewModelNeedsSetup.getValue() : null);
                } else {
                        safeUnboxViewModelNeedsSetup = false;
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        // read viewModel.noneState
                        LiveData viewModelNoneState = null;
                        if (viewModel != null) {
                            viewModelNoneState = viewModel.getNoneState();
                        }
                        updateLiveDataRegistration(2, viewModelNoneState);
                        safeUnboxViewModelNoneState = ViewDataBinding.safeUnbox(viewModelNoneState != null ? (Boolean) viewModelNoneState.getValue() : null);
                } else {
                        safeUnboxViewModelNoneState = false;
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        // read viewModel.canUnlockState
                        LiveData viewModelCanUnlockState = null;
                        if (viewModel != null) {
                            viewModelCanUnlockState = viewModel.getCanUnlockState();
                        }
                        updateLiveDataRegistration(3, viewModelCanUnlockState);
                        safeUnboxViewModelCanUnlockState = ViewDataBinding.safeUnbox(viewModelCanUnlockState != null ? (Boolean) viewModelCanUnlockState.getValue() : null);
                } else {
                        safeUnboxViewModelCanUnlockState = false;
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        // read viewModel.biometricState
                        LiveData viewModelBiometricState = null;
                        if (viewModel != null) {
                            viewModelBiometricState = viewModel.getBiometricState();
                        }
                        updateLiveDataRegistration(4, viewModelBiometricState);
                        safeUnboxViewModelBiometricState = ViewDataBinding.safeUnbox(viewModelBiometricState != null ? (Boolean) viewModelBiometricState.getValue() : null);
                } else {
                        safeUnboxViewModelBiometricState = false;
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        // read viewModel.pinLocked
                        LiveData viewModelPinLocked = null;
                        if (viewModel != null) {
                            viewModelPinLocked = viewModel.getPinLocked();
                        }
                        updateLiveDataRegistration(5, viewModelPinLocked);
                        safeUnboxViewModelPinLocked = ViewDataBinding.safeUnbox(viewModelPinLocked != null ? (Boolean) viewModelPinLocked.getValue() : null);
                } else {
                        safeUnboxViewModelPinLocked = false;
                }
        } else {
                // These defaults exist only for definite assignment. When the outer mask is clear,
                // the only updates that can still run are the two listener ones, and they do not
                // use these values.
                safeUnboxViewModelPinLockFlag = false;
                safeUnboxViewModelNoneState = false;
                safeUnboxViewModelPinLocked = false;
                safeUnboxViewModelCanUnlockState = false;
                safeUnboxViewModelNeedsSetup = false;
                safeUnboxViewModelBiometricState = false;
        }
        // titleText and toggle share canUnlockState. For example, a change in slot 3 sets 0x8, so
        // both views get the same value and no other view is touched.
        if ((dirtyFlags & 0x308L) != 0) {
            app.databinding.ViewBindingsKt.setVisibleOrGone(this.titleText, safeUnboxViewModelCanUnlockState);
            app.databinding.ViewBindingsKt.setVisibleOrGone(this.toggle, safeUnboxViewModelCanUnlockState);
        }
        // Runs only on a full refresh. It calls setRoundedCorners on five text views with the
        // textPrimary color and a null third argument; the headline and the toolbar are not
        // styled.
        if ((dirtyFlags & 0x200L) != 0) {
            DecoratedTextView title = this.titleText;
            int textPrimary = ColorIds.textPrimary;
            app.databinding.ViewBindingsKt.setRoundedCorners(title, getColorFromResource(title, textPrimary), null);
            DecoratedTextView subtitleText = this.subtitleText;
            app.databinding.ViewBindingsKt.setRoundedCorners(subtitleText, getColorFromResource(subtitleText, textPrimary), null);
            DecoratedTextView summaryText = this.summaryText;
            app.databinding.ViewBindingsKt.setRoundedCorners(summaryText, getColorFromResource(summaryText, textPrimary), null);
            DecoratedTextView detailText = this.detailText;
            app.databinding.ViewBindingsKt.setRoundedCorners(detailText, getColorFromResource(detailText, textPrimary), null);
            DecoratedTextView footerText = this.footerText;
            app.databinding.ViewBindingsKt.setRoundedCorners(footerText, getColorFromResource(footerText, textPrimary), null);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            app.databinding.ViewBindingsKt.setVisibleOrGone(this.subtitleText, safeUnboxViewModelPinLockFlag);
        }
        if (clickListenerFlags != 0) {
            // Only the first listener argument of bindToolbar is supplied; the other four are
            // passed as null.
            app.databinding.BindingAdapters.bindToolbar(this.toolbar, clickListener, null, null, null, null);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            app.databinding.ViewBindingsKt.setVisibleOrGone(this.summaryText, safeUnboxViewModelNeedsSetup);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The toggle's checked state follows biometricState, while its listener is bound
            // separately under 0x280. On a full refresh the checked state is applied before the
            // listener is attached in the same pass.
            SwitchBinder.setChecked(this.toggle, safeUnboxViewModelBiometricState);
        }
        if (checkedListenerFlags != 0) {
            app.databinding.ViewBindingsKt.setCheckedListener(this.toggle, checkedChangeListener);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            app.databinding.ViewBindingsKt.setVisibleOrGone(this.detailText, safeUnboxViewModelPinLocked);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // footerText follows noneState, which is slot 2 and bit 0x4, and is updated last in
            // the pass.
            app.databinding.ViewBindingsKt.setVisibleOrGone(this.footerText, safeUnboxViewModelNoneState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pinLockFlag
        flag 1 (0x2L): viewModel.needsSetup
        flag 2 (0x4L): viewModel.noneState
        flag 3 (0x8L): viewModel.canUnlockState
        flag 4 (0x10L): viewModel.biometricState
        flag 5 (0x20L): viewModel.pinLocked
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): checkedChangeListener
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
