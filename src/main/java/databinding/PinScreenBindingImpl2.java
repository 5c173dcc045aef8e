/*
 * Binds a PinViewModel and a click listener to the PIN layout's views. Setters and the observed
 * phase LiveData record each change as a bit in dirtyFlags and request a rebind. executeBindings
 * then consumes the bits: 0x1, 0x4 or 0x8 lead to new title and subtitle strings, chosen by
 * whether the phase is ENTER, and 0x2 or 0x8 lead to a new back button listener. The constructor
 * maps the views, clears their binding tags and ends with invalidateAll, so the first pass sets
 * every bound view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.elnonix.lockscreen.PinViewModel;
import de.elnonix.lockscreen.customviews.DotView;
import de.elnonix.lockscreen.customviews.KeyboardView;

import app.binding.TextBindingAdapter;
import app.res.IntConstants;
import app.res.StringIds;
import app.res.ViewIds;

public class PinScreenBindingImpl2 extends PinScreenBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * For views matched by id, gives the slot each lands in inside _bindings; entries are added in
     * the static block below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits still to apply: 0x1 phase value, 0x2 listener, 0x4 view model, 0x8 everything.
     * invalidateAll in the constructor overwrites the initial -1 with 0x8.
     */
    private long dirtyFlags = -1;

    private boolean onViewModelLiveDataChanged(LiveData liveData, int fieldId) {
        // Other field ids are reported as no change, so nothing is rebound for them.
        if (fieldId != IntConstants._all) {
            return false;
        }
        // Bit 0x1 feeds only the text step, so a phase change never touches the back button.
        synchronized (this) { dirtyFlags |= 0x1L; }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the phase LiveData registered during executeBindings.
            case 0 /* viewModelLiveData */:
                return onViewModelLiveDataChanged((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The field is stored before the bit is set, so the rebind that follows reads the new
        // listener.
        this.clickListener = clickListener;
        synchronized (this) { dirtyFlags |= 0x2L; }
        notifyPropertyChanged(IntConstants.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PinViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x4 makes the next pass fetch getPhase() from this view model and point the observer
        // at it.
        synchronized (this) { dirtyFlags |= 0x4L; }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false and leave everything as it was.
        boolean variableSet = true;
        if (IntConstants.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (IntConstants.viewModel == variableId) {
            setViewModel((PinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing under the same lock keeps any bits a setter adds during this
        // pass for the following one.
        long dirtyFlags;
        synchronized (this) { // Keep a temporary copy of state to work with.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        PinViewModel viewModel = this.viewModel;
        String subtitleTextGetResourcesGetStringViewModelShowConfirmationDrespond;
        String titleTextGetResourcesGetStringViewModelShowConfirmationDtitle;
        PinViewModel.PinStep viewModelPhaseGetValue = null;
        LiveData viewModelPhase = null;
        boolean viewModelShowConfirmation = false;
        // Mask 0xd is bits 0x1, 0x4 and 0x8. After only setClickListener the flags are 0x2, which
        // misses the mask, so the strings stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) { viewModelPhase = viewModel.getPhase(); }
            // A null phase, as when no view model is set, removes the previous observation instead
            // of registering a new one.
            updateLiveDataRegistration(0, viewModelPhase);
            if (viewModelPhase != null) { viewModelPhaseGetValue = (PinViewModel.PinStep) viewModelPhase.getValue(); }
            // Example: a phase holding ENTER gives true and selects the ENTER title and subtitle;
            // a null view model, a null phase or any other step selects the default pair.
            viewModelShowConfirmation = viewModelPhaseGetValue == PinViewModel.PinStep.ENTER;
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelShowConfirmation) { dirtyFlags |= 0x20L; dirtyFlags |= 0x80L; } else { dirtyFlags |= 0x10L; dirtyFlags |= 0x40L; }
            }
            subtitleTextGetResourcesGetStringViewModelShowConfirmationDrespond = this.subtitleText.getResources().getString(viewModelShowConfirmation ? StringIds.subtitleEnter : StringIds.subtitleDefault);
            titleTextGetResourcesGetStringViewModelShowConfirmationDtitle = this.titleText.getResources().getString(viewModelShowConfirmation ? StringIds.titleEnter : StringIds.titleDefault);
        } else {
            // These nulls are never applied, since the setText step is guarded by the same 0xd
            // mask.
            subtitleTextGetResourcesGetStringViewModelShowConfirmationDrespond = null;
            titleTextGetResourcesGetStringViewModelShowConfirmationDtitle = null;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setText(this.titleText, titleTextGetResourcesGetStringViewModelShowConfirmationDtitle);
            TextBindingAdapter.setText(this.subtitleText, subtitleTextGetResourcesGetStringViewModelShowConfirmationDrespond);
        }

        // Mask 0xa is bits 0x2 and 0x8, so this runs after a new listener or a full refresh; a
        // null listener is passed through.
        if ((dirtyFlags & 0xaL) != 0) {
            this.backButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a pass is still owed, for example after a setter whose
            // rebind has not run yet.
            if (dirtyFlags != 0) { return true; }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits rather than ORing them: 0x8 alone lies within both 0xd and 0xa, so
        // earlier bits add nothing.
        synchronized (this) { dirtyFlags = 0x8L; }
        requestRebind();
    }

    public PinScreenBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slots 4 to 6 are located by id through sViewsWithIds, the rest through
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PinScreenBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] _bindings) {
        // Slots by view: 0 rootLayout, 1 backButton, 2 subtitleText, 3 titleText, 4 pinContainer,
        // 5 pinDotView, 6 keyboardView. The 1 means one observed field, the phase LiveData.
        super(bindingComponent, root, 1, (ConstraintLayout) _bindings[0], (DotView) _bindings[5], (TextView) _bindings[3], (KeyboardView) _bindings[6], (ConstraintLayout) _bindings[4], (ImageView) _bindings[1], (TextView) _bindings[2]);
        // Drops the binding tags from the views that carry expressions, now that they are mapped.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.backButton.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Comes last, after setRootTag, so the scheduled first pass finds the binding fully wired.
        invalidateAll();
    }

    static {
        // Slot numbers match the casts in the private constructor.
        sViewsWithIds.put(ViewIds.pinContainer, 4);
        sViewsWithIds.put(ViewIds.pinDotView, 5);
        sViewsWithIds.put(ViewIds.keyboardView, 6);
    }
}
