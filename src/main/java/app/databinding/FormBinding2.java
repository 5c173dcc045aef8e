/*
 * Data binding for the bank-account form: it maps twelve views, tracks changed inputs as bits in
 * mDirtyFlags and applies only affected updates in executeBindings. Plain setters for title,
 * helper text, click listener, IBAN and BIC store a value and set one bit each. setBank swaps the
 * SepaBankViewModel, whose six LiveData values are registered in slots 0 to 5 during
 * executeBindings and report changes through onFieldChange. Flag access is synchronized on this,
 * and executeBindings copies and clears the flags before updating views, so an update arriving
 * mid-pass schedules another pass.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import app.res.IntConstants;
import app.base.R;
import kotlin.jvm.functions.Function1;
import app.bank.Bank;

import de.elnonix.android.base.account.bank.SepaBankViewModel;
import de.elnonix.android.base.view.PrefixEditText;

/**
 * Form UI to provide bank account data.
 */
public class FormBinding2 extends BankAccountBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are mapped by id alone, so mapBindings receives null here.
        sViewsWithIds = null;
    }

    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets the full-rebind
     * bit 0x1000.
     */
    private long mDirtyFlags = -1L;

    public FormBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size, indices 0 through 11.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FormBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 6 observable slots, matching the six cases of onFieldChange and the registration ids 0
        // to 5 in executeBindings.
        super(bindingComponent, root, 6,
                (TextView) bindings[3],
                (TextView) bindings[5],
                (ConstraintLayout) bindings[0],
                (PrefixEditText) bindings[9],
                (TextView) bindings[6],
                (LinearLayout) bindings[2],
                (Button) bindings[11],
                (SwitchCompat) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (PrefixEditText) bindings[8]
        );
        this.accountLabelText.setTag(null);
        this.accountNameText.setTag(null);
        this.formLayout.setTag(null);
        // ibanEdit and bicEdit get fixed tag values instead of null; every other mapped view has
        // its tag cleared.
        this.ibanEdit.setTag("DE");
        this.ibanLabel.setTag(null);
        this.bankLayout.setTag(null);
        this.saveButton.setTag(null);
        this.enabledSwitch.setTag(null);
        this.titleText.setTag(null);
        this.bicErrorText.setTag(null);
        this.bankNameText.setTag(null);
        this.bicEdit.setTag("");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Assigns 0x1000, which every mask in executeBindings contains, so the next pass
            // rewrites every view.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings: 0 buttonText, 1 bankData, 2
        // nextEnabled, 3 bicErrorVisible, 4 bic, 5 isAccountHolder. Each handler sets its slot's
        // bit (0x1, 0x2, 0x4, 0x8, 0x10, 0x20); an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeBicLiveData((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1:
                return onChangeEmailLiveData((LiveData) object, fieldId);
            case 2:
                return onChangeIbanLiveData((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 3:
                return onChangeAmountLiveData((LiveData) object, fieldId);
            case 4:
                return onChangeNameLiveData((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 5:
                return onChangePhoneLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmailLiveData(LiveData EmailLiveData, int fieldId) {
        // Only IntConstants._all counts as a change. Other field ids return false and cause no rebind.
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                // 0x2 is in the 0x1802 mask, so bank data is re-read and account name, its
                // visibility and bank name are rewritten.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneLiveData(LiveData PhoneLiveData, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                // 0x20 selects the 0x1820 branch, which sets the visibility of both IBAN and BIC
                // fields.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIbanLiveData(androidx.lifecycle.MediatorLiveData IbanLiveData, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                // 0x4 re-reads nextEnabled and updates only the save button's enabled state.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBicLiveData(androidx.lifecycle.MediatorLiveData BicLiveData, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                // 0x1 re-reads buttonText and rewrites the save button's label.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameLiveData(androidx.lifecycle.MediatorLiveData NameLiveData, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                // 0x10 re-reads the bic LiveData into bicEdit's text.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAmountLiveData(LiveData AmountLiveData, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                // 0x8 re-reads bicErrorVisible and updates bicErrorText's visibility.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable final String title) {
        // Shown in titleText under bit 0x100.
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(IntConstants.title);
        super.requestRebind();
    }

    @Override
    public void setHelperText(@Nullable final Spanned labelSpanned) {
        // Written to ibanLabel under bit 0x400; the property notified is
        // IntConstants.labelSpanned.
        this.helperText = labelSpanned;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(IntConstants.labelSpanned);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable final android.view.View.OnClickListener clickListener) {
        // Attached to saveButton under bit 0x200.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(IntConstants.clickListener);
        super.requestRebind();
    }

    @Override
    public void setIban(@Nullable final String label) {
        // The iban string is written to accountLabelText under bit 0x40.
        this.iban = label;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(IntConstants.iban);
        super.requestRebind();
    }

    @Override
    public void setBic(@Nullable final String value) {
        // This bic string becomes bicErrorText's text under bit 0x80, while bicEdit shows the view
        // model's bic LiveData instead.
        this.bic = value;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(IntConstants.bic);
        super.requestRebind();
    }

    @Override
    public void setBank(@Nullable final SepaBankViewModel bank) {
        // 0x800 is in every bank-derived mask, so swapping the view model re-reads all six
        // LiveData, moves each slot's registration to the new source and re-fetches both
        // listeners; with null, derived values fall back to null or false.
        this.bank = bank;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; bits set during the pass trigger another
            // executeBindings instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String iban = this.iban;
        final String bic = this.bic;
        final String bankName = this.title;
        final android.view.View.OnClickListener clickListener = this.clickListener;
        final Spanned ibanLabelSpanned = this.helperText;
        final SepaBankViewModel bank = this.bank;

        String bicValue;
        Function1 ibanCallback;
        boolean accountNameVisible;
        String bankNameValue;
        CompoundButton.OnCheckedChangeListener mandateListener;
        boolean bicErrorVisible;
        String accountName;
        String buttonText;
        boolean ibanVisible;
        boolean nextEnabled;

        // 0x183f joins 0x1000, 0x800 and the six slot bits; if none is set, every derived value
        // takes its default and the bank-derived view updates are skipped.
        if ((dirtyFlags & 0x183fL) != 0L) {
            if ((dirtyFlags & 0x1801L) != 0L) {
                // read bank.buttonText
                LiveData buttonTextLiveData = bank != null ? bank.getButtonText() : null;
                // Registering slot 0 replaces whatever LiveData was observed there, so a new bank
                // stops updates from the old one.
                updateLiveDataRegistration(0, buttonTextLiveData);
                buttonText = buttonTextLiveData != null ? (String) buttonTextLiveData.getValue() : null;
            } else {
                buttonText = null;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                // read bank.bankData
                LiveData bankDataLiveData = bank != null ? bank.getBankData() : null;
                updateLiveDataRegistration(1, bankDataLiveData);
                Bank bankData = bankDataLiveData != null ? (Bank) bankDataLiveData.getValue() : null;
                // A null Bank leaves accountName and bankNameValue null and passes false as the
                // account name's visibility.
                if (bankData != null) {
                    accountName = bankData.getAccountName();
                    bankNameValue = bankData.getBankName();
                    accountNameVisible = bankData.isAccountNameVisible();
                } else {
                    accountNameVisible = false;
                    accountName = null;
                    bankNameValue = null;
                }
            } else {
                accountNameVisible = false;
                accountName = null;
                bankNameValue = null;
            }
            // Both listeners are plain properties, not LiveData, so they are fetched only on a
            // full rebind or bank change and need no registration.
            if ((dirtyFlags & 0x1800L) != 0L && bank != null) {
                mandateListener = bank.getAccountHolderCheckedListener();
                ibanCallback = bank.getIbanInputListener();
            } else {
                mandateListener = null;
                ibanCallback = null;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                // read bank.nextEnabled
                LiveData nextEnabledLiveData = bank != null ? bank.getNextEnabled() : null;
                updateLiveDataRegistration(2, nextEnabledLiveData);
                // A missing LiveData or value unboxes to false, so the save button is disabled
                // until nextEnabled holds true.
                nextEnabled = safeUnbox(nextEnabledLiveData != null ? (Boolean) nextEnabledLiveData.getValue() : null);
            } else {
                nextEnabled = false;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                // read bank.bicErrorVisible
                LiveData bicErrorLiveData = bank != null ? bank.getBicErrorVisible() : null;
                updateLiveDataRegistration(3, bicErrorLiveData);
                bicErrorVisible = safeUnbox(bicErrorLiveData != null ? (Boolean) bicErrorLiveData.getValue() : null);
            } else {
                bicErrorVisible = false;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                // read bank.bic
                LiveData bicLiveData = bank != null ? bank.getBic() : null;
                updateLiveDataRegistration(4, bicLiveData);
                bicValue = bicLiveData != null ? (String) bicLiveData.getValue() : null;
            } else {
                bicValue = null;
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                // read bank.ibanVisible
                LiveData ibanVisibleLiveData = bank != null ? bank.isAccountHolder() : null;
                // Visibility of both IBAN and BIC fields comes from this isAccountHolder value.
                updateLiveDataRegistration(5, ibanVisibleLiveData);
                ibanVisible = safeUnbox(ibanVisibleLiveData != null ? (Boolean) ibanVisibleLiveData.getValue() : null);
            } else {
                ibanVisible = false;
            }
        } else {
            accountNameVisible = false;
            nextEnabled = false;
            ibanVisible = false;
            bankNameValue = null;
            ibanCallback = null;
            accountName = null;
            mandateListener = null;
            bicErrorVisible = false;
            buttonText = null;
            bicValue = null;
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            TextBindingAdapter.setText(this.accountLabelText, iban);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextBindingAdapter.setText(this.accountNameText, accountName);
            ViewBindingsKt.setVisibleOrInvisible(this.accountNameText, accountNameVisible);
            TextBindingAdapter.setText(this.bankNameText, bankNameValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            ViewBindingsKt.setVisibleOrInvisible(this.ibanEdit, ibanVisible);
            ViewBindingsKt.setVisibleOrInvisible(this.bicEdit, ibanVisible);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Watcher and checked listener are reapplied only on bits 0x1000 or 0x800, since their
            // sources change only with the view model.
            ViewBindingsKt.addDigitGroupingWatcher(this.ibanEdit, ibanCallback);
            ViewBindingsKt.setCheckedListener(this.enabledSwitch, mandateListener);
        }
        // Fixed backgrounds depend on no input, so they run only on a full rebind; ibanEdit is
        // passed "bottom" and enabledSwitch "top".
        if ((dirtyFlags & 0x1000L) != 0) {
            final int cardBackground = R.color.card_background;
            ViewBindingsKt.setRoundedCorners(this.ibanEdit, getColorFromResource(this.ibanEdit, cardBackground), "bottom");
            ViewBindingsKt.setRoundedCorners(this.bankLayout, getColorFromResource(this.bankLayout, cardBackground), null);
            ViewBindingsKt.setRoundedCorners(this.enabledSwitch, getColorFromResource(this.enabledSwitch, cardBackground), "top");
            ViewBindingsKt.setRoundedCorners(this.bicErrorText, getColorFromResource(this.bicErrorText, R.color.info_background), null);
            // When getBuildSdkInt() is at least 3, bicEdit's input type is set to 0, which is
            // InputType.TYPE_NULL.
            if (getBuildSdkInt() >= 3) {
                this.bicEdit.setInputType(0);
            }
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            TextBindingAdapter.setText(this.ibanLabel, ibanLabelSpanned);
        }
        // Enabled state, click listener and label of saveButton hang on different bits (0x4,
        // 0x200, 0x1), so each updates independently.
        if ((dirtyFlags & 0x1804L) != 0) {
            this.saveButton.setEnabled(nextEnabled);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.saveButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextBindingAdapter.setText(this.saveButton, buttonText);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            TextBindingAdapter.setText(this.titleText, bankName);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            ViewBindingsKt.setVisibleOrInvisible(this.bicErrorText, bicErrorVisible);
        }
        // bicErrorText's visibility follows slot 3 and its text follows setBic, so either can
        // change without the other.
        if ((dirtyFlags & 0x1080L) != 0) {
            TextBindingAdapter.setText(this.bicErrorText, bic);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextBindingAdapter.setText(this.bicEdit, bicValue);
        }
    }
}
