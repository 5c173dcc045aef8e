/*
 * Data binding for the contract-termination screen: it maps the inflated view tree into typed
 * fields, records changed inputs as bits in one dirty-flag long, and applies only the affected
 * view updates in executeBindings. Setters store a value, set their bit, notify the property and
 * request a rebind. Three observables read from the CardViewModel (busy and loading LiveData, and
 * an app-config StateFlow) are registered during executeBindings and report back through
 * onFieldChange, which sets their own bits. All flag access is locked on this, and executeBindings
 * takes and clears the flags in one step before touching views.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import app.binding.DimensionBindingAdapters;
import app.binding.TextBindingAdapter;
import app.res.IntConstants;
import app.base.R;
import app.config.AppConfig;
import app.customer.CardViewModel;
import kotlinx.coroutines.flow.StateFlow;

import de.elnonix.android.base.account.termination.TerminateContractActivity;
import de.elnonix.android.base.view.CustomToolbar;

/**
 * UI to terminate the contract.
 */
public class DetailBinding3 extends TerminateContractBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the container is mapped by id alone; it lands at index 13 of the bindings array and
        // goes to the parent as a ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 13);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView valueText;
    /**
     * Starts at -1 so hasPendingBindings is true before the constructor's invalidateAll replaces
     * it with the full-rebind bit 0x10000.
     */
    private long dirtyFlags = -1L;

    public DetailBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array size, covering indices 0 through 13 read by the private
        // constructor.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DetailBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 3 is the count of observable slots, matching the three cases of onFieldChange and
        // the registration ids 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3,
                (LinearLayout) bindings[7],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[13],
                (ProgressBar) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[12],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[4],
                (CustomToolbar) bindings[1]
        );
        // mapBindings has already located every view, so their tags are cleared; then the root tag
        // is set and a full first bind is scheduled.
        this.contentLayout.setTag(null);
        this.mainLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.imageView = (ImageView) bindings[8];
        this.imageView.setTag(null);
        this.valueText = (TextView) bindings[9];
        this.valueText.setTag(null);
        this.errorProgressBar.setTag(null);
        this.noteText.setTag(null);
        this.infoText.setTag(null);
        this.dateText.setTag(null);
        this.serviceTimesText.setTag(null);
        this.hintText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x10000, a bit every mask in executeBindings contains, so
            // the next pass rewrites all views.
            dirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 is contract.busy, 1 is
        // contract.loading, 2 is the app-config StateFlow. An unknown id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeErrorLiveData((LiveData) object, fieldId);
            case 2:
                return onChangeStateFlow((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLiveData(androidx.lifecycle.MutableLiveData TitleLiveData, int fieldId) {
        // Only whole-object changes (IntConstants._all) mark the binding dirty. Any other field id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                // Bit 0x1 matches only the 0x18001 mask, so just busy is re-read and the scroll
                // view and progress bar visibility refreshed.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorLiveData(LiveData ErrorLiveData, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                // Bit 0x2 matches the 0x18002 mask, which re-reads loading and redoes background,
                // note padding, info visibility and toolbar state.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateFlow(StateFlow StateFlow, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                // Bit 0x4 matches the 0x18004 mask, so only the service-times text is re-read and
                // rewritten.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable final TerminateContractActivity activity) {
        // The activity is only stored: no dirty bit is set and no rebind is requested.
        this.terminateActivity = activity;
    }

    @Override
    public void setReasonId(@Nullable final Integer reasonId) {
        // Bit 0x2000 drives the image: executeBindings unboxes reasonId for imageView, with null
        // becoming 0.
        this.reasonId = reasonId;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(IntConstants.reasonId);
        super.requestRebind();
    }

    @Override
    public void setContractNumber(@Nullable final String contractNumber) {
        // The value lands in the reasonText field, which executeBindings writes to valueText under
        // bit 0x200.
        this.reasonText = contractNumber;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(IntConstants.contractNumber);
        super.requestRebind();
    }

    @Override
    public void setTerminationDate(@Nullable final String hint) {
        // Stored as terminationDate and written to hintText under bit 0x1000; the property
        // notified is IntConstants.hint.
        this.terminationDate = hint;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(IntConstants.hint);
        super.requestRebind();
    }

    @Override
    public void setContractStatus(@Nullable final String contractStatus) {
        // Stored in the contractNumber field and shown as the toolbar label under bit 0x800.
        this.contractNumber = contractStatus;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(IntConstants.contractStatus);
        super.requestRebind();
    }

    @Override
    public void setPositiveClickListener(@Nullable final android.view.View.OnClickListener positiveClickListener) {
        // Positive and close listeners both go through bindToolbar, whose mask 0x10050 covers bits
        // 0x10 and 0x40.
        this.positiveClickListener = positiveClickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(IntConstants.positiveClickListener);
        super.requestRebind();
    }

    @Override
    public void setNegativeClickListener(@Nullable final android.view.View.OnClickListener negativeClickListener) {
        // Bit 0x20 makes executeBindings attach this listener to contentLayout.
        this.negativeClickListener = negativeClickListener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(IntConstants.negativeClickListener);
        super.requestRebind();
    }

    @Override
    public void setCloseClickListener(@Nullable final android.view.View.OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(IntConstants.closeClickListener);
        super.requestRebind();
    }

    @Override
    public void setTerminationNote(@Nullable final Spanned terminationNote) {
        // Bit 0x8 makes executeBindings write this text into noteText.
        this.terminationNote = terminationNote;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(IntConstants.terminationNote);
        super.requestRebind();
    }

    @Override
    public void setReasonText(@Nullable final String reasonText) {
        // Stored in contractEndDate and set as the toolbar title under bit 0x4000.
        this.contractEndDate = reasonText;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(IntConstants.reasonText);
        super.requestRebind();
    }

    @Override
    public void setContract(@Nullable final CardViewModel contract) {
        // Bit 0x8000 is in all three observable masks, so a new contract re-reads and re-registers
        // every observable, replacing the previous ones; a null contract registers null and yields
        // false and null defaults.
        this.contract = contract;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a change arriving during binding sets a fresh bit
            // and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Spanned terminationNote = this.terminationNote;
        final android.view.View.OnClickListener positiveClickListener = this.positiveClickListener;
        final android.view.View.OnClickListener negativeClickListener = this.negativeClickListener;
        final android.view.View.OnClickListener closeClickListener = this.closeClickListener;
        final String reasonText = this.reasonText;
        final String contractNumber = this.contractNumber;
        final String hint = this.terminationDate;
        final Integer reasonId = this.reasonId;
        final String contractEndDate = this.contractEndDate;
        final CardViewModel contract = this.contract;

        // Example: after setReasonId(5) only 0x2000 is set, 0x2000 & 0x12000 is nonzero and
        // reasonImage becomes 5; a null reasonId unboxes to 0.
        int reasonImage = (dirtyFlags & 0x12000L) != 0L ? safeUnbox(reasonId) : 0;
        float noteDimension = 0.0F;
        boolean notLoading;
        boolean loading;
        boolean notBusy;
        int mainBackground;
        String serviceTimes;
        boolean busy;

        // 0x18007 joins the three observable masks; if none match, every derived value falls back
        // to false, 0 or null and the view updates guarded by those masks are skipped as well.
        if ((dirtyFlags & 0x18007L) != 0L) {
            mainBackground = 0;
            if ((dirtyFlags & 0x18001L) != 0L) {
                // read contract.busy
                LiveData busyLiveData = contract != null ? contract.getBusy() : null;
                // Registering slot 0 replaces whatever LiveData was observed there; later changes
                // return through onFieldChange case 0.
                updateLiveDataRegistration(0, busyLiveData);
                // A missing contract, LiveData or value unboxes to false, so notBusy becomes true.
                busy = safeUnbox(busyLiveData != null ? (Boolean) busyLiveData.getValue() : null);
                notBusy = safeUnbox(!busy);
            } else {
                busy = false;
                notBusy = false;
            }
            long loadingFlags = dirtyFlags & 0x18002L;
            if (loadingFlags != 0L) {
                // read contract.loading
                LiveData loadingLiveData = contract != null ? contract.getLoading() : null;
                updateLiveDataRegistration(1, loadingLiveData);
                loading = safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
                if (loadingFlags != 0L) {
                    // mark which branches of the loading-dependent expressions were taken
                    if (loading) {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x80000L;
                    }
                }
                // Loading picks padding_loading and card_background; otherwise padding_default and
                // screen_background are used.
                if (loading) {
                    noteDimension = this.noteText.getResources().getDimension(R.dimen.padding_loading);
                } else {
                    noteDimension = this.noteText.getResources().getDimension(R.dimen.padding_default);
                }
                if (loading) {
                    mainBackground = getColorFromResource(this.mainLayout, R.color.card_background);
                } else {
                    mainBackground = getColorFromResource(this.mainLayout, R.color.screen_background);
                }
                notLoading = safeUnbox(!loading);
            } else {
                notLoading = false;
                loading = false;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                // read contract.appConfig.value.terminationReservation.serviceTimes
                StateFlow appConfigState = contract != null ? contract.getAppConfig() : null;
                // Slot 2 observes a StateFlow through ViewDataBindingKtx instead of
                // updateLiveDataRegistration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, appConfigState);
                // Each link of the chain is null-checked, so a gap anywhere leaves serviceTimes
                // null.
                AppConfig appConfig = appConfigState != null ? (AppConfig) appConfigState.getValue() : null;
                AppConfig.TerminationReservation terminationReservation =
                        appConfig != null ? appConfig.getTerminationReservation() : null;
                serviceTimes = terminationReservation != null ? terminationReservation.getServiceTimes() : null;
            } else {
                serviceTimes = null;
            }
        } else {
            loading = false;
            notLoading = false;
            mainBackground = 0;
            noteDimension = 0.0F;
            notBusy = false;
            serviceTimes = null;
            busy = false;
        }
        // Each view update below runs only when its mask meets the snapshot; 0x10000 in every mask
        // makes a full rebind apply them all.
        if ((dirtyFlags & 0x10020L) != 0) {
            this.contentLayout.setOnClickListener(negativeClickListener);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            ViewBindingsKt.setRoundedCorners(this.mainLayout, mainBackground, null);
            DimensionBindingAdapters.setDimension(this.noteText, noteDimension);
            // infoText, dateText and serviceTimesText get loading as their visibility flag, while
            // the toolbar buttons are enabled only when loading is false.
            ViewBindingsKt.setVisibleOrInvisible(this.infoText, loading);
            ViewBindingsKt.setVisibleOrInvisible(this.dateText, loading);
            ViewBindingsKt.setVisibleOrInvisible(this.serviceTimesText, loading);
            this.toolbar.setButtonsEnabled(notLoading);
            this.toolbar.setLoading(loading);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // Scroll view and progress bar get opposite flags derived from busy.
            ViewBindingsKt.setVisibleOrInvisible(this.scrollView, notBusy);
            ViewBindingsKt.setVisibleOrInvisible(this.errorProgressBar, busy);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            ViewBindingsKt.setImageResource(this.imageView, reasonImage);
        }
        if ((dirtyFlags & 0x10200L) != 0) {
            TextBindingAdapter.setText(this.valueText, reasonText);
        }
        if ((dirtyFlags & 0x10008L) != 0) {
            TextBindingAdapter.setText(this.noteText, terminationNote);
        }
        // These colors depend on no input, so they are applied only on a full rebind; infoText is
        // passed "bottom" while the other two pass null.
        if ((dirtyFlags & 0x10000L) != 0) {
            final int cardBackground = R.color.card_background;
            ViewBindingsKt.setRoundedCorners(this.noteText, getColorFromResource(this.noteText, cardBackground), null);
            ViewBindingsKt.setRoundedCorners(this.infoText, getColorFromResource(this.infoText, cardBackground), "bottom");
            ViewBindingsKt.setRoundedCorners(this.hintText, getColorFromResource(this.hintText, R.color.hint_background), null);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextBindingAdapter.setText(this.serviceTimesText, serviceTimes);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            TextBindingAdapter.setText(this.hintText, hint);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            this.toolbar.setLabelText(contractNumber);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            this.toolbar.setTitle(contractEndDate);
        }
        if ((dirtyFlags & 0x10050L) != 0) {
            // bindToolbar gets the close listener and the positive listener, with null for the
            // other three arguments.
            BindingAdapters.bindToolbar(this.toolbar, closeClickListener, null, null, positiveClickListener, null);
        }
    }
}
