/*
 * Binds a tariff detail screen to a BookingOptionsViewModel and to texts and click listeners set
 * from outside. Each setter stores its field, ORs one bit into mDirtyFlags and requests a rebind.
 * Four LiveData observers in slots 0 to 3 do the same for their own bits. executeBindings takes
 * and clears the bits, re-reads only the LiveData whose bits are set, re-registers those
 * observers, and pushes values to the views whose masks match. Bit 512 (new model) is in every
 * LiveData mask, and 1024 (full invalidation) is in every mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;

import app.binding.TextBindingAdapter;
import app.billing2.ProductOption;
import app.fragment.BookingOptionsViewModel;
import app.res.IntConstants;
import app.res.ViewIds;
import de.elnonix.android.base.view.DecoratedTextView;

public class TariffDetailBinding
        extends DetailInfoBinding {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private final ConstraintLayout mContainer;
    private final ProgressBar mProgress;
    private long mDirtyFlags = -1L;

    static {
        // Only the detail content container is found by id, in slot 17 of the 18-entry array. Slot
        // 0 is the root container, slot 16 the progress bar, and the remaining slots are tagged
        // views.
        VIEWS_WITH_IDS.put(ViewIds.detailContent, 17);
    }

    public TariffDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings
                (bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }

    private TariffDetailBinding(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // Local field count 4 reserves observer slots 0 to 3 for the LiveData registrations in
        // executeBindings.
        super(bindingComponent,
                root,
                4,
                (DecoratedTextView) bindings[14],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (ConstraintLayout) bindings[17],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (Button) bindings[15],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        // Tags are needed only to find these views while mapping; they are cleared now that the
        // fields hold the views.
        primaryActionView.setTag(null);
        deactivationLabelView.setTag(null);
        deactivationDateView.setTag(null);
        endDateLabelView.setTag(null);
        endDateView.setTag(null);
        mContainer = (ConstraintLayout) bindings[0];
        mContainer.setTag(null);
        mProgress = (ProgressBar) bindings[16];
        mProgress.setTag(null);
        runtimeHeaderView.setTag(null);
        oneTimeView.setTag(null);
        priceView.setTag(null);
        startDateLabelView.setTag(null);
        startDateView.setTag(null);
        runtimeLabelView.setTag(null);
        runtimeValueView.setTag(null);
        actionButton.setTag(null);
        additionalInfoView.setTag(null);
        marketingNameView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with bit 1024 alone, which still matches every
        // mask in executeBindings.
        invalidateAll();
    }

    private boolean onChangeTitleData(MutableLiveData data, int fieldId) {
        // Only whole-value changes mark a bit; bit 1 here makes the 0x601 block re-read the
        // loading value.
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubtitleData(MutableLiveData data, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDetailsData(LiveData data, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBillingData(MediatorLiveData data, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observer slot: 3 holds getCanSubmit, 2 holds getLoading and 1 holds
        // getSelectedOption. Slot 0, also getLoading, is reached by leaving the switch. Unknown
        // slots report no change.
        switch (localFieldId) {
            default:
                return false;
            case 3:
                return onChangeBillingData((MediatorLiveData) object, fieldId);
            case 2:
                return onChangeSubtitleData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeDetailsData((LiveData) object, fieldId);
            case 0:
        }
        return onChangeTitleData((MutableLiveData) object, fieldId);
    }

    @Override
    public void setPrimaryClick(View.OnClickListener listener) {
        // Bit 16 pairs with 1024 in mask 1040, which applies the secondaryClick field to
        // actionButton.
        secondaryClick = listener;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(IntConstants.primaryClick);
        super.requestRebind();
    }

    @Override
    public void setHeadline(String text) {
        caption = text;
        synchronized (this) {
            // Bit 128 matches mask 1152, which writes the caption field into actionButton's text.
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(IntConstants.headline);
        super.requestRebind();
    }

    @Override
    public void setCaption(String text) {
        headline = text;
        synchronized (this) {
            // Bit 32 matches mask 1056, which writes the headline field into
            // deactivationLabelView.
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(IntConstants.caption);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClick(View.OnClickListener listener) {
        primaryClick = listener;
        synchronized (this) {
            // Bit 256 matches mask 1280, which sets the primaryClick field on primaryActionView.
            mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(IntConstants.secondaryClick);
        super.requestRebind();
    }

    @Override
    public void setFooter(String text) {
        footer = text;
        synchronized (this) {
            // Bit 64 matches mask 1088, which writes the footer into runtimeValueView.
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(IntConstants.footer);
        super.requestRebind();
    }

    @Override
    public void setModel(BookingOptionsViewModel bookingOptionsViewModel) {
        model = bookingOptionsViewModel;
        synchronized (this) {
            // Bit 512 is in every LiveData mask, so a new model makes all four values be re-read
            // and re-observed; a null model empties those slots.
            mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(IntConstants.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps bits that a setter sets during
            // binding for the next pass.
            mDirtyFlags = 0L;
        }
        // Each field is read once into a local, so this pass works from a single read of every
        // field.
        View.OnClickListener secondaryClickListener = secondaryClick;
        String headlineText = headline;
        String footerText = footer;
        String captionText = caption;
        View.OnClickListener primaryClickListener = primaryClick;
        BookingOptionsViewModel bookingModel = model;
        long maskA = dirtyFlags & 1040;
        // Each flag is nonzero exactly when its mask shares a bit with dirtyFlags; each of these
        // masks pairs one setter bit with 1024.
        int flagsA = maskA < 0 ? -1 : maskA == 0 ? 0 : 1;
        long maskB = dirtyFlags & 1056;
        int flagsB = maskB < 0 ? -1 : maskB == 0 ? 0 : 1;
        long maskC = dirtyFlags & 1088;
        int flagsC = maskC < 0 ? -1 : maskC == 0 ? 0 : 1;
        long maskD = dirtyFlags & 1152;
        int flagsD = maskD < 0 ? -1 : maskD == 0 ? 0 : 1;
        long maskE = dirtyFlags & 1280;
        boolean canSubmit;
        boolean runtimeVisible;
        boolean buttonEnabled;
        boolean inactive;
        String startDate;
        boolean activeFlag;
        boolean oneTime;
        String marketingName;
        String endDateText;
        String effectiveDate;
        String priceText;
        boolean endDateSet;
        boolean firstDeactivationDateSet;
        String additionalInfo;
        // 0x60F covers the four LiveData bits plus 512 and 1024. When none is set, the derived
        // values default to null or false, and the view updates that use them are skipped too.
        if ((dirtyFlags & 0x60F) != 0) {
            LiveData liveData;
            if ((dirtyFlags & 0x601) != 0) {
                if (bookingModel != null) {
                    liveData = bookingModel.getLoading();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(0, liveData);
                // buttonEnabled is the negated loading value. With no model or a null value,
                // loading unboxes to false, so the button is enabled.
                buttonEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null));
            } else {
                buttonEnabled = false;
            }
            if ((dirtyFlags & 0x602) != 0) {
                if (bookingModel != null) {
                    liveData = bookingModel.getSelectedOption();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                ProductOption option;
                if (liveData != null) {
                    // A null option, from no model or no selection, leaves every text null and
                    // every flag false.
                    option = (ProductOption) liveData.getValue();
                } else {
                    option = null;
                }
                boolean active;
                String priceValue;
                if (option != null) {
                    endDateText = option.getEndDate();
                    startDate = option.getStartDate();
                    priceValue = option.getPrice();
                    oneTime = option.isOneTime();
                    additionalInfo = option.getAdditionalInfo();
                    endDateSet = option.getEndDateSet();
                    firstDeactivationDateSet = option.getFirstDeactivationDateSet();
                    active = option.isActive();
                    effectiveDate = option.getEffectiveDate();
                    marketingName = option.getMarketingName();
                } else {
                    endDateText = null;
                    startDate = null;
                    priceValue = null;
                    oneTime = false;
                    additionalInfo = null;
                    endDateSet = false;
                    firstDeactivationDateSet = false;
                    active = false;
                    effectiveDate = null;
                    marketingName = null;
                }
                // String concatenation: a price of 9.99 becomes "9.99 EUR", and a null price
                // becomes "null EUR".
                priceText = priceValue + " EUR";
                inactive = !active;
                // Start date rows show only for inactive options, and runtime rows only for
                // options that are not one-time.
                runtimeVisible = (!oneTime);
            } else {
                endDateText = null;
                priceText = null;
                runtimeVisible = false;
                inactive = false;
                startDate = null;
                oneTime = false;
                additionalInfo = null;
                endDateSet = false;
                firstDeactivationDateSet = false;
                effectiveDate = null;
                marketingName = null;
            }
            if ((dirtyFlags & 0x604) != 0) {
                if (bookingModel != null) {
                    liveData = bookingModel.getLoading();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                // Slot 2 observes the same loading LiveData as slot 0; here its value decides
                // whether the progress bar is visible.
                canSubmit = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                canSubmit = false;
            }
            if ((dirtyFlags & 0x608) != 0) {
                if (bookingModel != null) {
                    liveData = bookingModel.getCanSubmit();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                // The can-submit value controls whether actionButton is visible at all, apart from
                // its enabled state.
                activeFlag = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                activeFlag = false;
            }
        } else {
            additionalInfo = null;
            endDateSet = false;
            firstDeactivationDateSet = false;
            oneTime = false;
            startDate = null;
            runtimeVisible = false;
            inactive = false;
            effectiveDate = null;
            marketingName = null;
            buttonEnabled = false;
            activeFlag = false;
            canSubmit = false;
            priceText = null;
            endDateText = null;
        }
        // maskE is bit 256 or 1024, so the primaryActionView listener is reset only when the
        // primaryClick field changes or on full invalidation.
        if (maskE != 0) {
            primaryActionView.setOnClickListener(primaryClickListener);
        }
        // All selected-option views update together on 0x602. Example: an active, recurring option
        // with endDateSet true shows the end date and runtime rows and hides the start date rows
        // and the one-time view.
        if ((dirtyFlags & 0x602) != 0) {
            ViewBindingsKt.setVisibleOrGone(deactivationLabelView, firstDeactivationDateSet);
            ViewBindingsKt.setVisibleOrGone(deactivationDateView, firstDeactivationDateSet);
            TextBindingAdapter.setText(deactivationDateView, effectiveDate);
            ViewBindingsKt.setVisibleOrGone(endDateLabelView, endDateSet);
            ViewBindingsKt.setVisibleOrGone(endDateView, endDateSet);
            TextBindingAdapter.setText(endDateView, endDateText);
            ViewBindingsKt.setVisibleOrGone(runtimeHeaderView, runtimeVisible);
            ViewBindingsKt.setVisibleOrGone(oneTimeView, oneTime);
            TextBindingAdapter.setText(priceView, priceText);
            ViewBindingsKt.setVisibleOrGone(startDateLabelView, inactive);
            ViewBindingsKt.setVisibleOrGone(startDateView, inactive);
            TextBindingAdapter.setText(startDateView, startDate);
            ViewBindingsKt.setVisibleOrGone(runtimeLabelView, runtimeVisible);
            ViewBindingsKt.setVisibleOrGone(runtimeValueView, runtimeVisible);
            TextBindingAdapter.setText(additionalInfoView, additionalInfo);
            TextBindingAdapter.setText(marketingNameView, marketingName);
        }
        // deactivationLabelView gets its text here from the headline field and its visibility
        // above from the option, so both bit 32 and 0x602 affect it.
        if (flagsB != 0) {
            TextBindingAdapter.setText(deactivationLabelView, headlineText);
        }
        if ((dirtyFlags & 0x604) != 0) {
            ViewBindingsKt.setVisibleOrGone(mProgress, canSubmit);
        }
        if (flagsC != 0) {
            TextBindingAdapter.setText(runtimeValueView, footerText);
        }
        if (flagsD != 0) {
            TextBindingAdapter.setText(actionButton, captionText);
        }
        if (flagsA != 0) {
            actionButton.setOnClickListener(secondaryClickListener);
        }
        // 1537 is 0x601 and 1544 is 0x608, the same masks that read loading and can-submit above.
        if ((dirtyFlags & 1537) != 0) {
            actionButton.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 1544) != 0) {
            ViewBindingsKt.setVisibleOrGone(actionButton, activeFlag);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1024 is set, dropping any pending bits, because 1024 alone matches every
            // branch in executeBindings.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }
}
