/*
 * Binds a contract-extension view model and a set of plain string and listener properties onto a
 * detail screen, tracking what changed in one 64-bit dirty mask. Setters and the observable change
 * handlers only set bits and request a rebind. executeBindings later snapshots and clears the
 * mask, reads from the view model only the values whose bits are set, and pushes each value to its
 * views under the same mask it was computed with. Seven observables on the view model, six
 * LiveData and one StateFlow, are re-registered in slots 0 to 6 whenever the view model or that
 * observable changes, and the action button routes clicks back through onClick to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import de.elnonix.android.base.contractextension.ContractExtensionViewModel;

import app.binding.SwitchBinder;
import app.binding.TextBindingAdapter;
import app.res.ColorIds;
import app.res.IntConstants;
import app.res.StringIds;
import app.res.ViewIds;
import app.config.AppConfig;
import app.databinding.ActionClickListener;
import app.billing2.TariffItem;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements ActionClickListener.ClickHandler so the shared mCallback can forward action-button
 * clicks, tagged with id 1, into onClick.
 */
public class ContractDetailBinding extends ContractExtensionBinding4 implements ActionClickListener.ClickHandler {


    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    /**
     * Maps ids of views that carry no binding expression to their fixed slots 28 to 34 in the
     * bindings array, so mapBindings still finds them and the constructor can hand them to the
     * superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.headerView, 28);
        sViewsWithIds.put(ViewIds.sectionTitleView, 29);
        sViewsWithIds.put(ViewIds.sectionSubtitleView, 30);
        sViewsWithIds.put(ViewIds.summaryTitleView, 31);
        sViewsWithIds.put(ViewIds.summaryLabelView, 32);
        sViewsWithIds.put(ViewIds.footerView, 33);
        sViewsWithIds.put(ViewIds.footerDivider, 34);
    }
    /**
     * Bits 0x1 to 0x40 are observable slots 0 to 6, 0x80 the delete listener, 0x100 mStatus, 0x200
     * mName, 0x400 mPrice, 0x800 mDate, 0x1000 the edit listener, 0x2000 the view model and 0x4000
     * a full rebind; reads and writes happen under this object's monitor. The initial all-ones
     * value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.ScrollView mScrollView;
    /**
     * mScrollView and mProgressBar are the only views kept here rather than in the superclass; the
     * progress bar's visibility follows the submitting flag.
     */
    private final android.widget.ProgressBar mProgressBar;
    /**
     * One listener instance, created in the constructor and attached to actionButton on a full
     * rebind, dispatches into onClick with id 1.
     */
    private final android.view.View.OnClickListener mCallback;

    public ContractDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Scans the inflated tree into a 35-slot array, one slot per bound or id-carrying view,
        // then delegates to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ContractDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching the slots 0 to 6 used by
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (de.elnonix.android.base.view.DecoratedTextView) bindings[20]
            , (de.elnonix.android.base.view.DecoratedTextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (de.elnonix.android.base.view.DecoratedTextView) bindings[12]
            , (de.elnonix.android.base.view.DecoratedTextView) bindings[22]
            , (de.elnonix.android.base.view.DecoratedTextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags the layout used to mark bound views, now that mapBindings has located
        // them.
        this.accountView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionButton.setTag(null);
        this.amountView.setTag(null);
        this.detailsView.setTag(null);
        this.infoView.setTag(null);
        this.statusView.setTag(null);
        this.noteView.setTag(null);
        this.switchView.setTag(null);
        this.timeView.setTag(null);
        this.taxView.setTag(null);
        this.totalView.setTag(null);
        this.mScrollView = (android.widget.ScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.mProgressBar = (android.widget.ProgressBar) bindings[27];
        this.mProgressBar.setTag(null);
        this.shippingView.setTag(null);
        this.editView.setTag(null);
        this.conditionsView.setTag(null);
        this.noticeView.setTag(null);
        this.referenceView.setTag(null);
        this.commentView.setTag(null);
        this.optionsLayout.setTag(null);
        this.extraDetailView.setTag(null);
        this.extraView.setTag(null);
        this.contactLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.bankView.setTag(null);
        this.bankLayout.setTag(null);
        this.ibanView.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback = new ActionClickListener(this, 1);
        // Must come after mCallback is created, because the first binding pass, running with bit
        // 0x4000, attaches that listener to actionButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one raised by an observable, means executeBindings still has work
        // to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOnEditClickListener(View.OnClickListener OnEditClickListener) {
        // Each setter follows the same order: store the value, set its bit under the lock, notify
        // observers of this binding, then request a rebind; views change only in the later
        // executeBindings pass. Here bit 0x1000 drives editView's click listener.
        this.mOnEditClickListener = OnEditClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(IntConstants.onEditClickListener);
        super.requestRebind();
    }
    @Override
    public void setDate(String statusText) {
        // Stores into mStatus under bit 0x100; executeBindings reads mStatus as amountText and
        // writes it to amountView.
        this.mStatus = statusText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(IntConstants.statusText);
        super.requestRebind();
    }
    @Override
    public void setName(String Name) {
        // Stores into mPrice under bit 0x400, which ends up as accountView's text.
        this.mPrice = Name;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(IntConstants.name);
        super.requestRebind();
    }
    @Override
    public void setPrice(String Price) {
        // Stores into mName under bit 0x200, which is shown in shippingView.
        this.mName = Price;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(IntConstants.price);
        super.requestRebind();
    }
    @Override
    public void setOnDeleteClickListener(View.OnClickListener OnDeleteClickListener) {
        // Bit 0x80; the same listener is attached to detailsView, infoView, conditionsView and
        // noticeView.
        this.mOnDeleteClickListener = OnDeleteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(IntConstants.onDeleteClickListener);
        super.requestRebind();
    }
    @Override
    public void setStatus(String Status) {
        // Stores into mDate under bit 0x800, which is shown in timeView.
        this.mDate = Status;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(IntConstants.status);
        super.requestRebind();
    }
    @Override
    public void setContract(de.elnonix.android.base.contractextension.ContractExtensionViewModel Contract) {
        // Bit 0x2000 is in every view-model mask, so a new view model, or null, rereads and
        // re-registers all seven observables and rebuilds the switch listener; onClick reads
        // mContract directly and sees the new one at once.
        this.mContract = Contract;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(IntConstants.contract);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAmount((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeCurrency((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeDueDate((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeTotal((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeTaxes((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelSelection((StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (_all) marks the bit; any other property id is ignored and reports
     * no change. The six handlers below use the same pattern with bits 0x2 to 0x40.
     */
    private boolean onChangeAmount(androidx.lifecycle.LiveData ViewModelAmount, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrency(androidx.lifecycle.LiveData ViewModelCurrency, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDueDate(androidx.lifecycle.LiveData ViewModelDueDate, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(androidx.lifecycle.MutableLiveData ViewModelStatus, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotal(androidx.lifecycle.LiveData ViewModelTotal, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaxes(androidx.lifecycle.LiveData ViewModelTaxes, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the app-config StateFlow; its bit 0x40 refreshes noteView and ibanView.
     */
    private boolean onChangeViewModelSelection(StateFlow ViewModelSelection, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter or observable firing during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onDeleteClickListener = this.mOnDeleteClickListener;
        String amountText = this.mStatus;
        String shippingText = this.mName;
        String accountText = this.mPrice;
        String timeText = this.mDate;
        View.OnClickListener onEditClickListener = this.mOnEditClickListener;
        ContractExtensionViewModel contract = this.mContract;
        // Each mask pairs a property bit with 0x4000, so the value is pushed on its own change or
        // on a full rebind. For example, a lone setDate leaves 0x100, amountTextFlags is nonzero,
        // and only amountView is rewritten.
        long deleteListenerFlags = dirtyFlags & 0x4080L;
        long amountTextFlags = dirtyFlags & 0x4100L;
        long shippingTextFlags = dirtyFlags & 0x4200L;
        long accountTextFlags = dirtyFlags & 0x4400L;
        long timeTextFlags = dirtyFlags & 0x4800L;
        long editListenerFlags = dirtyFlags & 0x5000L;
        // Each local is computed only under the same mask as the block that writes it to views, so
        // the false or null defaults from skipped branches never reach a view.
        boolean accountVisible;
        String eeccInfoMessage;
        String inclSalesTax;
        CompoundButton.OnCheckedChangeListener checkedChangeListener;
        String amount;
        String dueDate;
        boolean actionEnabled;
        boolean loading;
        boolean statusVisible;
        String taxInfo;
        String comment;
        boolean actionVisible;
        String accountPrice;
        String bankPrice;
        boolean noticeVisible;
        String reference;
        String extraDetail;
        String extraPrice;
        boolean extraDetailVisible;
        // 0x607f covers the view-model bit, the full-rebind bit and all seven observable bits.
        // Example: only the amount LiveData fired, giving 0x1; this block runs, the 0x6005 branch
        // rereads amount and due date, every other branch takes its defaults, and only totalView
        // is rewritten below.
        if ((dirtyFlags & 0x607fL) != 0L) {
            // The switch listener depends only on the view model itself, not on any observable, so
            // it is rebuilt only on 0x2000 or 0x4000; a null view model yields a null listener.
            if ((dirtyFlags & 0x6000L) != 0L && contract != null) {
                checkedChangeListener = contract.getCheckedListener();
            } else {
                checkedChangeListener = null;
            }
            // Amount and due date share one branch because totalView formats both, so a change to
            // either rereads both.
            if ((dirtyFlags & 0x6005L) != 0L) {
                LiveData amountData;
                LiveData dueDateData;
                if (contract != null) {
                    amountData = contract.getAmount();
                    dueDateData = contract.getDueDate();
                } else {
                    amountData = null;
                    dueDateData = null;
                }
                // Registering on each pass keeps the observer on the current LiveData; passing
                // null when there is no view model drops the previous observer for that slot.
                updateLiveDataRegistration(0, amountData);
                updateLiveDataRegistration(2, dueDateData);
                // A missing LiveData or an unset value leaves the text null.
                if (amountData != null) {
                    amount = (String) amountData.getValue();
                } else {
                    amount = null;
                }
                if (dueDateData != null) {
                    dueDate = (String) dueDateData.getValue();
                } else {
                    dueDate = null;
                }
            } else {
                amount = null;
                dueDate = null;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                LiveData loadingData;
                if (contract != null) {
                    loadingData = contract.getSubmitting();
                } else {
                    loadingData = null;
                }
                // Local field 1 is registered to submitting, even though onFieldChange names that
                // handler onChangeCurrency. A null or unset value unboxes to false.
                updateLiveDataRegistration(1, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                // actionButton and the progress bar take opposite states: with submitting true,
                // actionVisible is false and loading is true.
                actionVisible = ViewDataBinding.safeUnbox(!loading);
            } else {
                loading = false;
                actionVisible = false;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                LiveData statusVisibleData;
                if (contract != null) {
                    statusVisibleData = contract.getCheckedData();
                } else {
                    statusVisibleData = null;
                }
                updateLiveDataRegistration(3, statusVisibleData);
                // statusView follows the view model's checked-data flag; null counts as false.
                statusVisible = ViewDataBinding.safeUnbox(statusVisibleData != null ? (Boolean) statusVisibleData.getValue() : null);
            } else {
                statusVisible = false;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                LiveData actionEnabledData;
                if (contract != null) {
                    actionEnabledData = contract.getCombinedStateLive();
                } else {
                    actionEnabledData = null;
                }
                updateLiveDataRegistration(4, actionEnabledData);
                // combinedStateLive controls only whether actionButton is enabled, separately from
                // its visibility above.
                actionEnabled = ViewDataBinding.safeUnbox(actionEnabledData != null ? (Boolean) actionEnabledData.getValue() : null);
            } else {
                actionEnabled = false;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                LiveData tariffData;
                if (contract != null) {
                    tariffData = contract.getSelectedItem();
                } else {
                    tariffData = null;
                }
                updateLiveDataRegistration(5, tariffData);
                TariffItem tariff;
                if (tariffData != null) {
                    // A null TariffItem blanks every tariff text and sets all three visibility
                    // flags to false.
                    tariff = (TariffItem) tariffData.getValue();
                } else {
                    tariff = null;
                }
                String tariffPrice;
                String tariffAccountPrice;
                if (tariff != null) {
                    extraDetailVisible = tariff.getHasTariffProperties();
                    taxInfo = tariff.getRuntimeAndCancellationInfo();
                    noticeVisible = tariff.getHasProductInfoSheet();
                    comment = tariff.getTariffDescription();
                    reference = tariff.getOperatorName();
                    tariffAccountPrice = tariff.getDiscountedPrice();
                    extraDetail = tariff.getFirstProperty();
                    tariffPrice = tariff.getPrice();
                    // getHasPrice feeds accountVisible, which controls both accountView and
                    // subtitleView.
                    accountVisible = tariff.getHasPrice();
                } else {
                    tariffPrice = null;
                    tariffAccountPrice = null;
                    extraDetailVisible = false;
                    noticeVisible = false;
                    accountVisible = false;
                    taxInfo = null;
                    comment = null;
                    reference = null;
                    extraDetail = null;
                }
                // Concatenation runs even without a tariff, so the prices then read "null EUR".
                // extraPrice has no space before the unit: a price of 9.99 gives "9.99 EUR" for
                // bankPrice but "9.99EUR" for extraPrice.
                accountPrice = tariffAccountPrice + " EUR";
                bankPrice = tariffPrice + " EUR";
                extraPrice = tariffPrice + "EUR";
            } else {
                accountVisible = false;
                bankPrice = null;
                extraPrice = null;
                extraDetailVisible = false;
                noticeVisible = false;
                taxInfo = null;
                comment = null;
                reference = null;
                extraDetail = null;
                accountPrice = null;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                StateFlow appConfigData;
                if (contract != null) {
                    appConfigData = contract.getAppConfig();
                } else {
                    appConfigData = null;
                }
                // StateFlow is registered through the StateFlow helper, not
                // updateLiveDataRegistration, and it uses local field 6.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, appConfigData);
                AppConfig appConfig;
                // Each step of the chain from StateFlow to AppConfig to Eecc may be null, and any
                // null leaves the dependent texts null.
                if (appConfigData != null) {
                    appConfig = (AppConfig) appConfigData.getValue();
                } else {
                    appConfig = null;
                }
                AppConfig.Eecc eecc;
                if (appConfig != null) {
                    inclSalesTax = appConfig.getInclSalesTax();
                    eecc = appConfig.getEecc();
                } else {
                    eecc = null;
                    inclSalesTax = null;
                }
                if (eecc != null) {
                    eeccInfoMessage = eecc.getInfoMessage();
                } else {
                    eeccInfoMessage = null;
                }
            } else {
                eeccInfoMessage = null;
                inclSalesTax = null;
            }
        } else {
            taxInfo = null;
            accountVisible = false;
            noticeVisible = false;
            comment = null;
            bankPrice = null;
            accountPrice = null;
            extraDetailVisible = false;
            actionEnabled = false;
            reference = null;
            extraDetail = null;
            extraPrice = null;
            statusVisible = false;
            loading = false;
            actionVisible = false;
            eeccInfoMessage = null;
            amount = null;
            dueDate = null;
            inclSalesTax = null;
            checkedChangeListener = null;
        }
        // batch finished
        if (accountTextFlags != 0L) {
                // accountView is written by two blocks, its text here under its own bit and its
                // visibility under the tariff bit, so either can change alone.
                TextBindingAdapter.setText(this.accountView, accountText);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
                ViewBindingsKt.setVisibleOrInvisible(this.accountView, accountVisible);
                TextBindingAdapter.setText(this.subtitleView, accountPrice);
                ViewBindingsKt.setVisibleOrInvisible(this.subtitleView, accountVisible);
                TextBindingAdapter.setText(this.taxView, taxInfo);
                ViewBindingsKt.setVisibleOrInvisible(this.noticeView, noticeVisible);
                TextBindingAdapter.setText(this.referenceView, reference);
                TextBindingAdapter.setText(this.commentView, comment);
                ViewBindingsKt.setVisibleOrInvisible(this.extraDetailView, extraDetailVisible);
                TextBindingAdapter.setText(this.extraDetailView, extraDetail);
                TextBindingAdapter.setText(this.extraView, extraPrice);
                TextBindingAdapter.setText(this.bankView, bankPrice);
        }
        // Runs only on a full rebind: the corner backgrounds and the action button's click
        // listener depend on no property, so they are applied from the constructor's invalidateAll
        // and again on any later invalidateAll.
        if ((dirtyFlags & 0x4000L) != 0L) {
                int highlightColor = ColorIds.highlightBackground;
                // The last argument is passed unchanged to setRoundedCorners; accountView,
                // subtitleView, addressLayout and bankLayout use the highlight color, the other
                // views the card color, and detailsView gets null where infoView and
                // conditionsView get "none".
                ViewBindingsKt.setRoundedCorners(this.accountView, ViewDataBinding.getColorFromResource(this.accountView, highlightColor), "bottomLeft");
                ViewBindingsKt.setRoundedCorners(this.subtitleView, ViewDataBinding.getColorFromResource(this.subtitleView, highlightColor), "bottomRight");
                this.actionButton.setOnClickListener(this.mCallback);
                int cardColor = ColorIds.cardBackground;
                ViewBindingsKt.setRoundedCorners(this.detailsView, ViewDataBinding.getColorFromResource(this.detailsView, cardColor), null);
                ViewBindingsKt.setRoundedCorners(this.infoView, ViewDataBinding.getColorFromResource(this.infoView, cardColor), "none");
                ViewBindingsKt.setRoundedCorners(this.noteView, ViewDataBinding.getColorFromResource(this.noteView, cardColor), "bottom");
                ViewBindingsKt.setRoundedCorners(this.editView, ViewDataBinding.getColorFromResource(this.editView, cardColor), "bottom");
                ViewBindingsKt.setRoundedCorners(this.conditionsView, ViewDataBinding.getColorFromResource(this.conditionsView, cardColor), "none");
                ViewBindingsKt.setRoundedCorners(this.noticeView, ViewDataBinding.getColorFromResource(this.noticeView, cardColor), "top");
                ViewBindingsKt.setRoundedCorners(this.optionsLayout, ViewDataBinding.getColorFromResource(this.optionsLayout, cardColor), "topLeft");
                ViewBindingsKt.setRoundedCorners(this.contactLayout, ViewDataBinding.getColorFromResource(this.contactLayout, cardColor), "topRight");
                ViewBindingsKt.setRoundedCorners(this.addressLayout, ViewDataBinding.getColorFromResource(this.addressLayout, highlightColor), "topLeft");
                ViewBindingsKt.setRoundedCorners(this.bankLayout, ViewDataBinding.getColorFromResource(this.bankLayout, highlightColor), "topRight");
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
                this.actionButton.setEnabled(actionEnabled);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
                ViewBindingsKt.setVisibleOrInvisible(this.actionButton, actionVisible);
                // Example: submitting false gives actionVisible true and loading false, so the
                // button shows and the progress bar does not.
                ViewBindingsKt.setVisibleOrInvisible(this.mProgressBar, loading);
        }
        if (amountTextFlags != 0L) {
                TextBindingAdapter.setText(this.amountView, amountText);
        }
        if (deleteListenerFlags != 0L) {
                // Four card views share one delete listener; a null listener removes their click
                // handlers.
                this.detailsView.setOnClickListener(onDeleteClickListener);
                this.infoView.setOnClickListener(onDeleteClickListener);
                this.conditionsView.setOnClickListener(onDeleteClickListener);
                this.noticeView.setOnClickListener(onDeleteClickListener);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
                ViewBindingsKt.setVisibleOrInvisible(this.statusView, statusVisible);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
                TextBindingAdapter.setText(this.noteView, eeccInfoMessage);
                TextBindingAdapter.setText(this.ibanView, inclSalesTax);
        }
        if ((dirtyFlags & 0x6000L) != 0L) {
                // Runs on a view-model change even when no observable changed, since the listener
                // depends only on the view model.
                SwitchBinder.setListeners(this.switchView, checkedChangeListener, null);
        }
        if (timeTextFlags != 0L) {
                TextBindingAdapter.setText(this.timeView, timeText);
        }
        if ((dirtyFlags & 0x6005L) != 0L) {
                // Formats the amountDueFormat string with amount and due date together, so it runs
                // when either LiveData or the view model changes.
                ViewBindingsKt.setFormattedBoldText(this.totalView, this.totalView.getResources().getString(StringIds.amountDueFormat), amount, dueDate);
        }
        if (shippingTextFlags != 0L) {
                TextBindingAdapter.setText(this.shippingView, shippingText);
        }
        if (editListenerFlags != 0L) {
                // editView keeps its own listener, separate from the delete listener shared by the
                // other card views.
                this.editView.setOnClickListener(onEditClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // The callback id and view are ignored; mContract is read at click time, so a click with
        // no view model does nothing.
        ContractExtensionViewModel contract = this.mContract;
        if (contract != null) {
            contract.requestNotice();
        }
    }
}
