/*
 * Binds an email entry form, made of an EditText, a progress bar and a submit button, to a
 * SepaBankViewModel through four observed LiveData values and a text watcher. Changes arrive two
 * ways: setViewModel sets bit 0x10, and a registered LiveData changing its value reaches
 * onFieldChange with its slot number, which sets that slot's bit (slot 0 gives 0x1, up to slot 3
 * giving 0x8). executeBindings then re-reads just the LiveData whose own bit, the view-model bit
 * or the full-rebind bit 0x20 is set, re-registers them and updates the matching views. The submit
 * button's click goes through ActionClickListener to onClick, which calls updateEmail on the
 * current view model.
 */
package app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.TextBindingAdapter;
import androidx.lifecycle.LiveData;

import app.databinding.ActionClickListener;
import app.res.ColorIds;
import app.res.IntConstants;
import app.res.ViewIds;

import de.elnonix.android.base.account.bank.SepaBankViewModel;

public class InputFormBinding extends BankAccountBinding4 implements ActionClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts bindingInfo = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The view with id ibanLabel is placed at slot 4, which the constructor passes on as the
        // label TextView.
        viewIdMap.put(ViewIds.ibanLabel, 4);
    }
    private long dirtyFlags = -1L;
    private final View.OnClickListener clickListener;

    public InputFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the form layout, 1 the input, 2 the submit button, 3 the progress bar
        // and 4 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, bindingInfo, viewIdMap));
    }
    private InputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching the four cases in onFieldChange
        // and the indexes passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (EditText) bindings[1]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (ProgressBar) bindings[3]
            , (Button) bindings[2]
            );
        this.ibanInput.setTag(null);
        this.formLayout.setTag(null);
        this.progressBar.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // onClick ignores this id, because the form has a single click action.
        clickListener = new ActionClickListener(this, 1);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // emailLoading, 1 billingEmail, 2 emailSaving and 3 emailChanged. An unknown slot returns
        // false, which reports that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onFieldOneChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onFieldTwoChanged((LiveData) object, fieldId);
            case 2 :
                return onFieldThreeChanged((LiveData) object, fieldId);
            case 3 :
                return onFieldFourChanged((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onFieldOneChanged(androidx.lifecycle.MutableLiveData inputLocked, int fieldId) {
        // Only a whole-value change, where fieldId equals IntConstants.all, marks the slot dirty
        // and returns true; any other property id is reported as unhandled.
        if (fieldId == IntConstants.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldTwoChanged(LiveData accountHolder, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldThreeChanged(LiveData accountOptionVisible, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldFourChanged(LiveData busy, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SepaBankViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask executeBindings tests except the 0x20 one. A new view
            // model therefore re-reads all four LiveData values and re-attaches the text watcher,
            // while the corner styling and click listener wait for a full rebind.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }
    @Override
    public final void onClick(int bindingId, View bindingItem) {
        // A null view model makes the click do nothing.
        SepaBankViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {



            viewModel.updateEmail();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SepaBankViewModel viewModel = this.viewModel;
        TextWatcher viewModelGetIbanWatcher;
        boolean progressVisible;
        boolean buttonVisible;
        boolean buttonEnabled;
        String accountHolder;
        boolean inputEnabled;

        // 0x3f is the union of all six bits. Every later mask is a subset of it, so when none is
        // set the defaults in the else branch reach no view.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 covers the full-rebind bit, a new view model or slot 0. Re-registering slot 0
            // moves observation to the current view model's LiveData, or drops it when the view
            // model is null.
            if ((dirtyFlags & 0x31L) != 0) {
                    LiveData viewModelGetInputLocked;
                    if (viewModel != null) {
                        viewModelGetInputLocked = viewModel.getEmailLoading();
                    } else {
                        viewModelGetInputLocked = null;
                    }
                    updateLiveDataRegistration(0, viewModelGetInputLocked);


                    // the input is enabled while it is not locked
                    inputEnabled = safeUnbox(!safeUnbox(viewModelGetInputLocked != null ? (Boolean) viewModelGetInputLocked.getValue() : null));
            } else {
                    inputEnabled = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    LiveData viewModelGetAccountHolder;
                    if (viewModel != null) {
                        viewModelGetAccountHolder = viewModel.getBillingEmail();
                    } else {
                        viewModelGetAccountHolder = null;
                    }
                    updateLiveDataRegistration(1, viewModelGetAccountHolder);


                    // With no view model or no LiveData, the input text is bound as null.
                    if (viewModelGetAccountHolder != null) {
                        accountHolder = (String) viewModelGetAccountHolder.getValue();
                    } else {
                        accountHolder = null;
                    }
            } else {
                    accountHolder = null;
            }
            // The watcher comes from a plain getter, not LiveData, so it is refreshed just on a
            // view-model change or a full rebind (mask 0x30), never on a LiveData change.
            viewModelGetIbanWatcher = (dirtyFlags & 0x30L) != 0 && viewModel != null ? viewModel.getEmailWatcher() : null;
            if ((dirtyFlags & 0x34L) != 0) {
                    LiveData viewModelIsAccountOptionVisible;
                    if (viewModel != null) {
                        viewModelIsAccountOptionVisible = viewModel.getEmailSaving();
                    } else {
                        viewModelIsAccountOptionVisible = null;
                    }
                    updateLiveDataRegistration(2, viewModelIsAccountOptionVisible);


                    // A null LiveData or null value unboxes to false, so the progress bar is
                    // hidden and the button shown. Example: emailSaving becomes true and sets 0x4;
                    // the 0x34 branches then run, showing the progress bar and hiding the button,
                    // while the other views are left alone.
                    progressVisible = safeUnbox(viewModelIsAccountOptionVisible != null ? (Boolean) viewModelIsAccountOptionVisible.getValue() : null);
                    // the button is shown while the progress bar is hidden
                    buttonVisible = safeUnbox(!progressVisible);
            } else {
                    progressVisible = false;
                    buttonVisible = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    LiveData viewModelIsBusy;
                    if (viewModel != null) {
                        viewModelIsBusy = viewModel.getEmailChanged();
                    } else {
                        viewModelIsBusy = null;
                    }
                    updateLiveDataRegistration(3, viewModelIsBusy);


                    // The button is enabled just while emailChanged holds true; a null, whether
                    // from a missing view model or an unset value, disables it.
                    buttonEnabled = safeUnbox(viewModelIsBusy != null ? (Boolean) viewModelIsBusy.getValue() : null);
            } else {
                    buttonEnabled = false;
            }
        } else {
            accountHolder = null;
            buttonEnabled = false;
            inputEnabled = false;
            viewModelGetIbanWatcher = null;
            progressVisible = false;
            buttonVisible = false;
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: with emailLoading's value null, safeUnbox gives false and its negation
            // true, so the input stays enabled.
            this.ibanInput.setEnabled(inputEnabled);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextBindingAdapter.setText(this.ibanInput, accountHolder);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingsKt.addTextWatcher(this.ibanInput, viewModelGetIbanWatcher);
        }
        // Bit 0x20 comes from invalidateAll or the initial -1, so rounded corners and the submit
        // click listener are applied on a full rebind and not on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewBindingsKt.setRoundedCorners(this.ibanInput, getColorFromResource(this.ibanInput, ColorIds.cornerColor), null);
            this.submitButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingsKt.setVisibleOrGone(this.progressBar, progressVisible);
            ViewBindingsKt.setVisibleOrGone(this.submitButton, buttonVisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.submitButton.setEnabled(buttonEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x20 clears any other bits, which loses nothing because 0x20 lies in every
            // mask executeBindings tests.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
