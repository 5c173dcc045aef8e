/*
 * Binds a SepaBankViewModel and three plain properties (title, subtitle, click listener) to the
 * eight views of an account-details layout, and tracks what has changed in the bit mask
 * mDirtyFlags. Setters and LiveData change callbacks OR bits into the mask and request a rebind;
 * executeBindings takes and clears the mask under the lock, reads only the values whose bits are
 * set, and pushes them to views. Bits 0x1, 0x2, 0x4 and 0x8 stand for the four observed LiveData
 * (bank info, button text, next-enabled, account holder name). 0x10 is subtitle, 0x20 the click
 * listener, 0x40 title, 0x80 account, and 0x100 the full refresh set by invalidateAll.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import app.res.ColorIds;
import app.res.IntConstants;
import de.elnonix.android.base.account.bank.SepaBankViewModel;

public class AccountDetailsBinding extends BankAccountBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100. Every
     * mask tested in executeBindings includes 0x100, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public AccountDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's views into an 8-slot array (indices 0 to 7). There are
        // no included layouts and no id-only views, so both lookup tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AccountDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can register, the local ids 0 to 3
        // handled by onFieldChange. The array entries must be passed in the order the base
        // constructor expects them: index 0 is the container, 6 is titleView, 7 is actionButton,
        // and so on.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.Button) bindings[7]
                , (androidx.appcompat.widget.SwitchCompat) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the binding tags that were used to locate these views, once each view is held in
        // a field.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.switchView.setTag(null);
        this.detailView.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.extraView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 alone already satisfies every check in
            // executeBindings.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    private boolean onChangeLiveDataValue(LiveData data, int fieldId) {
        // Only the whole-object change id marks the bank-info bit. Returning false for other ids
        // tells the framework that no rebind is needed.
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // bank info (0x1), 1 is button text (0x2), 2 is next-enabled (0x4), 3 is account holder
        // name (0x8).
        switch (localFieldId) {
            case 0:
                return onChangeLiveDataValue((LiveData) object, fieldId);
            case 1:
                return onChangeModelError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2:
                return onChangeModelLoading((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 3:
                return onChangeModelStatus((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelError(androidx.lifecycle.MediatorLiveData ModelError, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLoading(androidx.lifecycle.MediatorLiveData ModelLoading, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            // The title bit 0x40 only drives valueView. notifyPropertyChanged informs property
            // observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(IntConstants.title);
        super.requestRebind();
    }

    private boolean onChangeModelStatus(androidx.lifecycle.MediatorLiveData ModelStatus, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(IntConstants.clickListener);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(Spanned Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(IntConstants.subtitle);
        super.requestRebind();
    }

    @Override
    public void setAccount(SepaBankViewModel Account) {
        this.account = Account;
        synchronized (this) {
            // 0x80 is part of every LiveData mask (0x181, 0x182, 0x184, 0x188), so a new account
            // re-reads and re-registers all four LiveData. It also fetches the consent listener
            // again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and zeroed under the lock. A setter that runs during this pass
            // therefore sets bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Spanned subtitle = this.subtitle;
        View.OnClickListener clickListener = this.clickListener;
        String title = this.title;
        SepaBankViewModel account = this.account;
        String hintValue;
        CompoundButton.OnCheckedChangeListener consentListener;
        String helperText;
        String hintLabel;
        boolean hintLabelVisible;
        boolean hintValueVisible;
        boolean submitEnabled;
        String titleText;

        // 0x18f is 0x100 | 0x80 | 0xf: the view model is read only on a full refresh, a new
        // account, or a LiveData change.
        if ((dirtyFlags & 0x18fL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData hint;
                if (account != null) {
                    hint = account.getBankInfo();
                } else {
                    hint = null;
                }
                // Registering null drops any observer left in slot 0 from a previous account. A
                // non-null LiveData is observed, and its changes come back through onFieldChange
                // case 0.
                updateLiveDataRegistration(0, hint);
                kotlin.Pair hintPair;
                if (hint != null) {
                    // The value is read as a kotlin Pair: its first element becomes the label and
                    // its second the value. A missing pair leaves both null.
                    hintPair = (kotlin.Pair) hint.getValue();
                } else {
                    hintPair = null;
                }
                if (hintPair != null) {
                    hintLabel = (String) hintPair.getFirst();
                    hintValue = (String) hintPair.getSecond();
                } else {
                    hintValue = null;
                    hintLabel = null;
                }
                // A null string counts as not empty, so only an empty string makes a flag false.
                // For example, Pair("A", "") gives hintLabelVisible true and hintValueVisible
                // false.
                boolean hintLabelEmpty = hintLabel != null ? hintLabel.isEmpty() : false;
                boolean hintValueEmpty = hintValue != null ? hintValue.isEmpty() : false;
                hintLabelVisible = !hintLabelEmpty;
                hintValueVisible = !hintValueEmpty;
            } else {
                // Reached only when none of 0x181 is set. The 0x181 check further down is then
                // skipped too, so these defaults never reach a view.
                hintLabelVisible = false;
                hintValueVisible = false;
                hintValue = null;
                hintLabel = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData titleTextLive;
                if (account != null) {
                    titleTextLive = account.getButtonText();
                } else {
                    titleTextLive = null;
                }
                updateLiveDataRegistration(1, titleTextLive);
                if (titleTextLive != null) {
                    titleText = (String) titleTextLive.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData submitEnabledLive;
                if (account != null) {
                    submitEnabledLive = account.getNextEnabled();
                } else {
                    submitEnabledLive = null;
                }
                updateLiveDataRegistration(2, submitEnabledLive);
                // safeUnbox turns a null Boolean (no account, or no value yet) into false, so the
                // button stays disabled until true arrives.
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledLive != null ? (Boolean) submitEnabledLive.getValue() : null);
            } else {
                submitEnabled = false;
            }
            // Fetched only on a full refresh or a new account. Otherwise it stays null, and the
            // switch update guarded by the same 0x180 mask is skipped as well.
            consentListener = (dirtyFlags & 0x180L) != 0 && account != null ? account.getConsentCheckedListener() : null;
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData helperTextLive;
                if (account != null) {
                    helperTextLive = account.getAccountHolderName();
                } else {
                    helperTextLive = null;
                }
                updateLiveDataRegistration(3, helperTextLive);
                if (helperTextLive != null) {
                    helperText = (String) helperTextLive.getValue();
                } else {
                    helperText = null;
                }
            } else {
                helperText = null;
            }
        } else {
            // These placeholders exist only for definite assignment. Every view update that reads
            // them is guarded by a mask contained in 0x18f, so they are never applied.
            titleText = null;
            consentListener = null;
            helperText = null;
            hintValue = null;
            submitEnabled = false;
            hintLabelVisible = false;
            hintValueVisible = false;
            hintLabel = null;
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // The subtitle property is shown in titleView. It is redrawn on subtitle changes
            // (0x10) or a full refresh.
            TextBindingAdapter.setText(this.titleView, subtitle);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.actionButton.setEnabled(submitEnabled);
        }
        // The listener is attached whenever 0x20 or 0x100 is set, even when it is null.
        if ((dirtyFlags & 0x120L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextBindingAdapter.setText(this.actionButton, titleText);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindingsKt.setCheckedListener(this.switchView, consentListener);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The three backgrounds depend only on a color resource, so they are applied once per
            // full refresh and not on data changes.
            ViewBindingsKt.setRoundedCorners(this.switchView, ViewDataBinding.getColorFromResource(this.switchView, ColorIds.cornerBackground), null);
            ViewBindingsKt.setRoundedCorners(this.detailView, ViewDataBinding.getColorFromResource(this.detailView, ColorIds.cornerBackground), "bottom");
            ViewBindingsKt.setRoundedCorners(this.extraView, ViewDataBinding.getColorFromResource(this.extraView, ColorIds.cornerBackground), "top");
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // detailView shows the pair's first element and labelView the second. Each is shown or
            // hidden by its own emptiness flag.
            ViewBindingsKt.setVisibleOrGone(this.detailView, hintLabelVisible);
            TextBindingAdapter.setText(this.detailView, hintLabel);
            ViewBindingsKt.setVisibleOrGone(this.labelView, hintValueVisible);
            TextBindingAdapter.setText(this.labelView, hintValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The title property is written to valueView.
            TextBindingAdapter.setText(this.valueView, title);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextBindingAdapter.setText(this.extraView, helperText);
        }
    }
}
