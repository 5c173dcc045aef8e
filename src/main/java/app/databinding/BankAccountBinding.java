/*
 * Binds a bank account card layout to a SepaBankViewModel, an enabled flag and a click listener.
 * Setters and LiveData callbacks only set bits in dirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits under the lock and updates just the views whose masks intersect
 * them. Four view-model LiveData values are observed through local field ids 0 to 3, which
 * onFieldChange turns into bits 1, 2, 4 and 8. Bits 16, 32 and 64 come from the setters, and 128
 * means a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import app.res.ColorIds;
import app.res.IntConstants;
import de.elnonix.android.base.account.bank.SepaBankViewModel;

public class BankAccountBinding extends BankAccountBinding6 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 128
     * before any binding runs.
     */
    private long dirtyFlags = -1;

    public BankAccountBinding(DataBindingComponent sl, View root) {
        // mapBindings collects nine views into an array. With no id map, every view is found by
        // its binding tag, and the array index decides which view each super argument receives.
        this(sl, root, mapBindings(sl, root, 9, includes, viewIdMap));
    }

    private BankAccountBinding(DataBindingComponent sl, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching the ids 0 to 3 handled in
        // onFieldChange.
        super(sl, root, 4, (ScrollView) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (Button) bindings[8], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[6]);
        this.scrollView.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.ibanText.setTag((Object) null);
        this.bicText.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.balanceText.setTag((Object) null);
        this.currencyText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings, so every view gets
        // its initial value.
        invalidateAll();
    }

    /**
     * Reached for local field 0, which executeBindings registers with the view model's getTitle
     * LiveData. Only a whole-value change (IntConstants._all) sets bit 1; any other field id
     * returns false and causes no rebind.
     */
    private boolean onBalanceChanged(androidx.lifecycle.MediatorLiveData liveData, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 tracks local field 1, the getMandateMessage LiveData whose value is shown in dateText.
     */
    private boolean onIbanChanged(androidx.lifecycle.MediatorLiveData liveData, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 is the getNextEnabled LiveData, so this sets bit 8, which decides whether
     * actionButton is enabled.
     */
    private boolean onNameChanged(androidx.lifecycle.MediatorLiveData liveData, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 is the getButtonText LiveData, so bit 4 makes the next pass re-read the action
     * button's text.
     */
    private boolean onTypeChanged(androidx.lifecycle.MediatorLiveData liveData, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The local field id is the index that was passed to updateLiveDataRegistration. Returning
        // true lets the framework schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onBalanceChanged((androidx.lifecycle.MediatorLiveData) obj, fieldId);
            case 1:
                return onIbanChanged((androidx.lifecycle.MediatorLiveData) obj, fieldId);
            case 2:
                return onTypeChanged((androidx.lifecycle.MediatorLiveData) obj, fieldId);
            case 3:
                return onNameChanged((androidx.lifecycle.MediatorLiveData) obj, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener listener) {
        // Stores the listener, sets bit 16 under the lock and requests a rebind. executeBindings
        // attaches it to actionButton only when bit 16 or 128 is set.
        this.onClick = listener;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(IntConstants.onClick);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        // A null or false value hides the five detail texts on the next pass, because
        // executeBindings unboxes null to false.
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(IntConstants.enabled);
        super.requestRebind();
    }

    @Override
    public void setAccount(@Nullable SepaBankViewModel account) {
        // Bit 64 is part of every live-data mask, so a new model re-registers all four observers
        // and refreshes every value taken from it.
        this.account = account;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(IntConstants.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        Boolean enabled;
        String username;
        View.OnClickListener onClick;
        CharSequence date;
        SepaBankViewModel sepaBankViewModel;
        String balance;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so bits set by setters during this
            // pass stay for the next rebind instead of being lost.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        onClick = this.onClick;
        enabled = this.enabled;
        sepaBankViewModel = this.account;
        // Mask 144 is bit 16 (onClick) plus 128 (full refresh); 160 is bit 32 (enabled) plus 128.
        long onClickFlags = dirtyFlagsLocal & 144;
        long enabledFlags = dirtyFlagsLocal & 160;
        boolean visible = false;
        boolean isBooked = false;
        // Bits 1, 2, 4 and 8 belong to the view model's live data
        if ((dirtyFlagsLocal & 207) != 0) {
            // Mask 193 is 128 + 64 + 1: a full refresh, a new account, or a change of the getTitle
            // value. For example, when only that LiveData fires, dirtyFlagsLocal is 1, and only
            // this branch and the currencyText update run.
            long balanceFlags = dirtyFlagsLocal & 193;
            if (balanceFlags != 0) {
                LiveData currencyLiveData = sepaBankViewModel != null ? sepaBankViewModel.getTitle() : null;
                // Registering local field 0 observes the current LiveData in place of the previous
                // one. A null account registers null, so nothing is observed and the text becomes
                // null.
                updateLiveDataRegistration(0, currencyLiveData);
                balance = currencyLiveData != null ? (String) currencyLiveData.getValue() : null;
            } else {
                balance = null;
            }
            // 194 combines bit 2 with the same base bits; the mandate message is read as a
            // CharSequence for dateText.
            if ((dirtyFlagsLocal & 194) != 0) {
                LiveData statusMessageLiveData = sepaBankViewModel != null ? sepaBankViewModel.getMandateMessage() : null;
                updateLiveDataRegistration(1, statusMessageLiveData);
                date = statusMessageLiveData != null ? (CharSequence) statusMessageLiveData.getValue() : null;
            } else {
                date = null;
            }
            if ((dirtyFlagsLocal & 196) != 0) {
                LiveData usernameLiveData = sepaBankViewModel != null ? sepaBankViewModel.getButtonText() : null;
                updateLiveDataRegistration(2, usernameLiveData);
                username = usernameLiveData != null ? (String) usernameLiveData.getValue() : null;
            } else {
                username = null;
            }
            // 200 covers bit 8. safeUnbox turns a missing LiveData or a null value into false,
            // which disables actionButton.
            if ((dirtyFlagsLocal & 200) != 0) {
                LiveData subtitleLiveData = sepaBankViewModel != null ? sepaBankViewModel.getNextEnabled() : null;
                updateLiveDataRegistration(3, subtitleLiveData);
                isBooked = safeUnbox(subtitleLiveData != null ? (Boolean) subtitleLiveData.getValue() : null);
            }
        } else {
            // None of the model's bits are set, so these stay null. Every later use of them is
            // guarded by a mask that is also clear.
            balance = null;
            username = null;
            date = null;
        }
        // Example: setEnabled(null) sets bit 32, safeUnbox gives false, and the five texts below
        // become gone.
        if (enabledFlags != 0) {
            boolean greyed = safeUnbox(enabled);
            visible = greyed;
        }
        if (enabledFlags != 0) {
            ViewBindingsKt.setVisibleOrGone(this.nameText, visible);
            ViewBindingsKt.setVisibleOrGone(this.ibanText, visible);
            ViewBindingsKt.setVisibleOrGone(this.bicText, visible);
            ViewBindingsKt.setVisibleOrGone(this.balanceText, visible);
            ViewBindingsKt.setVisibleOrGone(this.statusText, visible);
        }
        // Backgrounds depend only on fixed color resources, so they are applied just on a full
        // refresh. bicText rounds its bottom corners, balanceText its top, and currencyText uses
        // the highlight color instead of the card background.
        if ((dirtyFlagsLocal & 128) != 0) {
            int color = ColorIds.cardBackground;
            ViewBindingsKt.setRoundedCorners(this.bicText, getColorFromResource(this.bicText, color), "bottom");
            ViewBindingsKt.setRoundedCorners(this.balanceText, getColorFromResource(this.balanceText, color), "top");
            ViewBindingsKt.setRoundedCorners(this.currencyText, getColorFromResource(this.currencyText, ColorIds.cardHighlight), null);
            ViewBindingsKt.setRoundedCorners(this.dateText, getColorFromResource(this.dateText, color), null);
            ViewBindingsKt.setRoundedCorners(this.statusText, getColorFromResource(this.statusText, color), null);
        }
        if ((dirtyFlagsLocal & 200) != 0) {
            this.actionButton.setEnabled(isBooked);
        }
        if (onClickFlags != 0) {
            this.actionButton.setOnClickListener(onClick);
        }
        if ((dirtyFlagsLocal & 196) != 0) {
            TextBindingAdapter.setText(this.actionButton, username);
        }
        if ((dirtyFlagsLocal & 193) != 0) {
            TextBindingAdapter.setText(this.currencyText, balance);
        }
        if ((dirtyFlagsLocal & 194) != 0) {
            TextBindingAdapter.setText(this.dateText, date);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including one set while a pass was running, means some views are
            // still out of date.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs in a bit: 128 alone is enough, because every mask in
            // executeBindings includes it.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }
}
