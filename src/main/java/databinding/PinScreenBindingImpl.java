/*
 * Concrete binding for the PIN layout that turns the view model's phase and the click listener
 * into view state. Each setter, and each change of the observed phase LiveData, ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only what they cover: the title and subtitle texts for bits 0x1, 0x4 or 0x8, and the back button
 * listener for 0x2 or 0x8. invalidateAll sets 0x8, which falls under both masks, and the
 * constructor calls it so the first pass fills every bound view.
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

public class PinScreenBindingImpl extends PinScreenBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view id to its slot in the _bindings array, for views found by id rather than by
     * binding tag; filled in the static block.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending-update bits: 0x1 phase value changed, 0x2 click listener, 0x4 view model, 0x8 full
     * refresh. It starts with all bits set, but the constructor's invalidateAll replaces that with
     * 0x8.
     */
    private long dirtyFlags = -1;

    /**
     * Only a change reported with the catch-all field id counts; returning true tells the base
     * class the binding is stale, so it schedules a rebind.
     */
    private boolean onViewModelLiveDataChanged(LiveData liveData, int fieldId) {
        if (fieldId != IntConstants._all) {
            return false;
        }
        synchronized (this) { dirtyFlags |= 0x1L; }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field: the phase LiveData registered in
        // executeBindings. Any other id is ignored.
        switch (localFieldId) {
            case 0 /* viewModelLiveData */:
                return onViewModelLiveDataChanged((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for a variable id this layout does not declare, leaving both fields
        // unchanged.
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
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Bit 0x2 only reaches the back button step, so a new listener does not cause the texts to
        // be recomputed.
        synchronized (this) { dirtyFlags |= 0x2L; }
        notifyPropertyChanged(IntConstants.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PinViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x4 makes the next pass re-read getPhase() and move the LiveData observer to the new
        // view model's phase.
        synchronized (this) { dirtyFlags |= 0x4L; }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // marks fresh bits for the next pass instead of having them wiped.
        long dirtyFlags;
        synchronized (this) { // Keep a temporary copy of state to work with.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        PinViewModel viewModel = this.viewModel;
        String subtitleTextGetResourcesGetStringViewModelShowConfirmationBrespond;
        String titleTextGetResourcesGetStringViewModelShowConfirmationBtitle;
        PinViewModel.PinStep viewModelPhaseGetValue = null;
        LiveData viewModelPhase = null;
        boolean viewModelShowConfirmation = false;
        // Example: after only setViewModel the flags are 0x4. 0x4 & 0xd is nonzero, so the texts
        // refresh, while 0x4 & 0xa is 0, so the listener is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) { viewModelPhase = viewModel.getPhase(); }
            // Registers the phase LiveData as observed field 0, replacing any earlier one. With a
            // null view model it receives null, which drops the observation.
            updateLiveDataRegistration(0, viewModelPhase);
            if (viewModelPhase != null) { viewModelPhaseGetValue = (PinViewModel.PinStep) viewModelPhase.getValue(); }
            // A null view model, a null phase or any phase other than ENTER all give false, so the
            // default title and subtitle are chosen.
            viewModelShowConfirmation = viewModelPhaseGetValue == PinViewModel.PinStep.ENTER;
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelShowConfirmation) { dirtyFlags |= 0x20L; dirtyFlags |= 0x80L; } else { dirtyFlags |= 0x10L; dirtyFlags |= 0x40L; }
            }
            subtitleTextGetResourcesGetStringViewModelShowConfirmationBrespond = this.subtitleText.getResources().getString(viewModelShowConfirmation ? StringIds.subtitleEnter : StringIds.subtitleDefault);
            titleTextGetResourcesGetStringViewModelShowConfirmationBtitle = this.titleText.getResources().getString(viewModelShowConfirmation ? StringIds.titleEnter : StringIds.titleDefault);
        } else {
            // These nulls never reach the views, since the setText step below runs under the same
            // 0xd mask.
            subtitleTextGetResourcesGetStringViewModelShowConfirmationBrespond = null;
            titleTextGetResourcesGetStringViewModelShowConfirmationBtitle = null;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setText(this.titleText, titleTextGetResourcesGetStringViewModelShowConfirmationBtitle);
            TextBindingAdapter.setText(this.subtitleText, subtitleTextGetResourcesGetStringViewModelShowConfirmationBrespond);
        }

        // Mask 0xa is bits 0x2 and 0x8, meaning a new listener or a full refresh. A null listener
        // is passed to the button as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.backButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits, for example right after a setter and before
            // executeBindings clears the field.
            if (dirtyFlags != 0) { return true; }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR: earlier bits are dropped because 0x8 alone already
        // falls under both masks.
        synchronized (this) { dirtyFlags = 0x8L; }
        requestRebind();
    }

    public PinScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: indices 0 to 3 are found through binding tags, 4 to 6 through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PinScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] _bindings) {
        // Slot order is 0 rootLayout, 1 backButton, 2 subtitleText, 3 titleText, 4 pinContainer, 5
        // pinDotView, 6 keyboardView, passed in the superclass constructor's parameter order. The
        // 1 is the count of observed fields.
        super(bindingComponent, root, 1, (ConstraintLayout) _bindings[0], (DotView) _bindings[5], (TextView) _bindings[3], (KeyboardView) _bindings[6], (ConstraintLayout) _bindings[4], (ImageView) _bindings[1], (TextView) _bindings[2]);
        // Clears the binding tags on the bound views once mapBindings has located them.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.backButton.setTag(null);
        this.subtitleText.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Runs last, so the first executeBindings applies texts and listener from whatever
        // variables are set by then.
        invalidateAll();
    }

    static {
        // The values are the _bindings slots that the constructor casts to the container, dot view
        // and keyboard.
        sViewsWithIds.put(ViewIds.pinContainer, 4);
        sViewsWithIds.put(ViewIds.pinDotView, 5);
        sViewsWithIds.put(ViewIds.keyboardView, 6);
    }
}
