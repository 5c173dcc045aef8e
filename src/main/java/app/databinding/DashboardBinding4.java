/*
 * Binds a dashboard screen's views to a product summary, customer data, click listeners and a set
 * of LiveData streams read from a CustomerVerificationViewModel. Setters and LiveData change
 * callbacks record what changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, reads only the inputs whose bits are set, and pushes text,
 * visibility and listeners into the views. Four included layouts (maintenance box, number header,
 * empty state, no network state) are child bindings: this class hands them values, forwards
 * lifecycle owner and invalidation to them, and runs their pending bindings at the end of each
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.billing2.Attachment;
import app.billing2.Cashback;
import app.billing2.CustomerInfo;
import app.billing2.ProductInfo;
import app.dashboard.TariffInfoViewState;
import app.res.IntConstants;
import app.res.LayoutIds2;
import app.views.AccountViewModel;

import de.elnonix.android.base.dashboard.CustomerVerificationViewModel;
import de.elnonix.android.base.dashboard.DashboardActivity;

import app.binding.TextBindingAdapter;

import java.util.List;

/**
 * Concrete binding for the dashboard layout; the view fields and the m-prefixed variable fields it
 * writes (mViewModel, mBalanceViewModel and so on) are not declared here and come from
 * DashboardBinding3 or above.
 */
public class DashboardBinding4 extends DashboardBinding3  {

    /**
     * Describes which layouts are included and where their child bindings land in the bindings
     * array built by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 41 is the size of the bindings array, so the valid view indices run from 0 to 40.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // The view at index 1 (contentLayout) hosts the four includes, and their child bindings
        // are stored at indices 37, 38, 39 and 40 in the order the layout names are listed.
        sIncludes.setIncludes(1, 
            new String[] {"maintenance_box", "number_header", "empty_state", "no_network_state"},
            new int[] {37, 38, 39, 40},
            new int[] {LayoutIds2.maintenanceBox,
                LayoutIds2.numberHeader,
                LayoutIds2.emptyState,
                LayoutIds2.noNetworkState});
        // Null means no extra views are looked up by id; every view used here is found by its
        // index in the bindings array.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4000000.
     * Bits 0x1 to 0x4000 are 1 << localFieldId for the observed slots 0 to 14 (slot 12 sets
     * 0x1000, for example). The higher bits belong to the setters, and 0x4000000 forces a full
     * rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final InfoBinding includedBinding;
    /**
     * Views without ids that only ever get a visibility change in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * These labels at even indices 20 to 34 sit beside the tariff texts and share their visibility
     * flags; mboundView24, for example, follows isContractEndDateVisible just like balanceText.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * mapBindings walks the inflated view tree under root once and fills a 41-slot array indexed
     * by the positions the layout assigns, including the four child bindings.
     */
    public DashboardBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private DashboardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable local field slots, which matches cases 0 to 14 in
        // onFieldChange. The casts that follow pick each superclass view out of the bindings array
        // by its index.
        super(bindingComponent, root, 15
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[31]
            , (app.databinding.SimpleBinding) bindings[39]
            , (app.databinding.DashboardButtonBinding) bindings[40]
            , (app.databinding.BaseFormBinding) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        // Once a view has been found through its layout tag, the tag is cleared so the view's tag
        // slot is free again.
        this.layoutTop.setTag(null);
        this.titleText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.layoutBottom.setTag(null);
        this.amountText.setTag(null);
        this.balanceText.setTag(null);
        this.currencyText.setTag(null);
        this.detailText.setTag(null);
        this.statusText.setTag(null);
        this.hintText.setTag(null);
        this.valueText.setTag(null);
        this.scrollContainer.setTag(null);
        this.summaryText.setTag(null);
        // Registers each included binding as a child so this binding can drive its invalidation
        // and execution.
        setContainedBinding(this.bannerView);
        setContainedBinding(this.contentView);
        setContainedBinding(this.maintenanceBox);
        // The number header child is kept in a field of this class, so it is cast and registered
        // here rather than in the superclass.
        this.includedBinding = (InfoBinding) bindings[38];
        setContainedBinding(this.includedBinding);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.noticePeriodText.setTag(null);
        this.progressBar.setTag(null);
        this.tariffStatusText.setTag(null);
        this.contentLayout.setTag(null);
        this.layoutDetails.setTag(null);
        this.layoutExtra.setTag(null);
        this.tariffNameText.setTag(null);
        this.providerIcon.setTag(null);
        this.providerNameText.setTag(null);
        this.messageText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full bind; nothing is shown in the views until that pass runs.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding, here and in all four child bindings, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because setters and LiveData callbacks may write it while
        // executeBindings is reading and clearing it.
        synchronized(this) {
                // A plain assignment is enough: every block mask in executeBindings includes
                // 0x4000000, so this single bit reruns every block.
                mDirtyFlags = 0x4000000L;
        }
        // Children are invalidated too, so their own values are reapplied in the same pass.
        maintenanceBox.invalidateAll();
        includedBinding.invalidateAll();
        bannerView.invalidateAll();
        contentView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has dirty bits or if any child binding has pending work; it
     * checks its own flags first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (maintenanceBox.hasPendingBindings()) {
            return true;
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (bannerView.hasPendingBindings()) {
            return true;
        }
        if (contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a change notification to a handler by slot. Each slot is the index passed to
     * updateLiveDataRegistration, and the handler sets the dirty bit 1 << slot. Slots 3, 6 and 9
     * take child binding types instead of LiveData.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoadingState((androidx.lifecycle.LiveData<java.lang.Exception>) object, fieldId);
            case 3 :
                return onChangeDashboardCount((app.databinding.SimpleBinding) object, fieldId);
            case 4 :
                return onChangeErrorState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeFlag((androidx.lifecycle.LiveData<app.billing2.Cashback>) object, fieldId);
            case 6 :
                return onChangeMaintenanceState((app.databinding.BaseFormBinding) object, fieldId);
            case 7 :
                return onChangeRetryState((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeRefreshState((androidx.lifecycle.LiveData<app.billing2.CustomerInfo>) object, fieldId);
            case 9 :
                return onChangeSummaryState((app.databinding.DashboardButtonBinding) object, fieldId);
            case 10 :
                return onChangeLiveDataTitle((androidx.lifecycle.LiveData<app.billing2.Attachment>) object, fieldId);
            case 11 :
                return onChangeTitleState((androidx.lifecycle.MediatorLiveData<app.dashboard.TariffInfoViewState>) object, fieldId);
            case 12 :
                return onChangeNetworkState((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeStatusState((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeCloseState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Slots outside 0 to 14 are reported as unhandled.
        return false;
    }
    /**
     * Only a whole-object change (IntConstants._all) marks this field dirty. A change to a single property
     * is reported as unhandled by returning false.
     */
    private boolean onChangeVisibleState(androidx.lifecycle.LiveData<java.lang.Boolean> VisibleState, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the empty-state flag registered in executeBindings; a whole-value change sets
     * bit 0x2, which the 0x6000002 blocks test.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelState, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the error LiveData; bit 0x4 makes executeBindings read the exception message
     * again and pass it to the maintenance box label.
     */
    private boolean onChangeLoadingState(androidx.lifecycle.LiveData<java.lang.Exception> LoadingState, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Child binding notifications in slot 3 set bit 0x8, following the same whole-object rule.
     */
    private boolean onChangeDashboardCount(app.databinding.SimpleBinding DashboardCount, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorState(androidx.lifecycle.LiveData<java.lang.Boolean> ErrorState, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 carries the cashback LiveData. Bit 0x20 is part of mask 0x6228420, so a new cashback
     * value reruns the attachment binding.
     */
    private boolean onChangeFlag(androidx.lifecycle.LiveData<app.billing2.Cashback> flag, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaintenanceState(app.databinding.BaseFormBinding MaintenanceState, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRetryState(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> RetryState, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, the bit for 1 << 9, even though this method sits before the one for slot
     * 8.
     */
    private boolean onChangeSummaryState(app.databinding.DashboardButtonBinding SummaryState, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshState(androidx.lifecycle.LiveData<app.billing2.CustomerInfo> RefreshState, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 carries the attachment LiveData; bit 0x400 also falls in mask 0x6228420 and triggers
     * bindAttachments.
     */
    private boolean onChangeLiveDataTitle(androidx.lifecycle.LiveData<app.billing2.Attachment> liveDataTitle, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds the tariff view state. Bit 0x800 reruns every tariff visibility toggle and the
     * status text.
     */
    private boolean onChangeTitleState(androidx.lifecycle.MediatorLiveData<app.dashboard.TariffInfoViewState> TitleState, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkState(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> NetworkState, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusState(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> StatusState, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCloseState(androidx.lifecycle.LiveData<java.lang.Boolean> CloseState, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to all four child bindings, so LiveData used inside the included
     * layouts is observed on the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.maintenanceBox.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
        this.bannerView.setLifecycleOwner(lifecycleOwner);
        this.contentView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each setter follows the same order: store the value, set its dirty bit under the lock,
     * notify property observers, then request a rebind. For the view model the bit is 0x20000,
     * which is only part of mask 0x6228420, so it only reruns bindAttachments.
     */
    @Override
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Property observers are notified before the rebind is requested; the views change only
        // once executeBindings runs.
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 is tested only by mask 0x4100000, which installs this listener on
     * primaryButton.
     */
    @Override
    public void setOnTopupClickListener(@Nullable android.view.View.OnClickListener OnRetryClick) {
        this.mOnTopupClickListener = OnRetryClick;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(IntConstants.onRetryClick);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 falls only in mask 0x6228420; the subtitle reaches the screen only as an
     * argument of bindAttachments.
     */
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(IntConstants.title);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 selects the block that puts this listener on secondaryButton.
     */
    @Override
    public void setOnPayClickListener(@Nullable android.view.View.OnClickListener OnPayClickListener) {
        this.mOnPayClickListener = OnPayClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(IntConstants.onCloseClick);
        super.requestRebind();
    }
    /**
     * Bit 0x800000 selects the block that puts this listener on tertiaryButton.
     */
    @Override
    public void setOnMoreClickListener(@Nullable android.view.View.OnClickListener OnMoreClickListener) {
        this.mOnMoreClickListener = OnMoreClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(IntConstants.onRefreshClick);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000 is tested by mask 0x5000000, which copies the customer id into valueText.
     */
    @Override
    public void setCardViewModel(@Nullable CustomerInfo CardViewModel) {
        this.mCardViewModel = CardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(IntConstants.status);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 drives the block that forwards the activity to the no-network child binding
     * (contentView).
     */
    @Override
    public void setActivity(@Nullable DashboardActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(IntConstants.activity);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 is in both 0x4008000 and 0x6228420, so a new product refreshes every product text
     * and visibility and also reruns bindAttachments.
     */
    @Override
    public void setBalanceViewModel(@Nullable ProductInfo BalanceViewModel) {
        this.mBalanceViewModel = BalanceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(IntConstants.summary);
        super.requestRebind();
    }
    // not used by any binding expression, so it marks nothing dirty
    @Override
    public void setShowBalance(@Nullable java.lang.Boolean ShowDetails) {
        this.mShowBalance = ShowDetails;
    }
    /**
     * Bit 0x10000 controls only mboundView4's visibility; a null value unboxes to false and hides
     * the view.
     */
    @Override
    public void setShowAccount(@Nullable java.lang.Boolean ShowAccount) {
        this.mShowAccount = ShowAccount;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(IntConstants.visible);
        super.requestRebind();
    }
    /**
     * Bit 0x2000000 is in every LiveData block's mask. Replacing the dashboard model therefore
     * reads each of its LiveData sources again and moves all twelve observer registrations onto
     * the new model.
     */
    @Override
    public void setDashboardItem(@Nullable CustomerVerificationViewModel DashboardItem) {
        this.mDashboardItem = DashboardItem;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(IntConstants.dashboard);
        super.requestRebind();
    }

    /**
     * Runs one binding pass: it computes the values whose inputs are dirty, applies them to the
     * views in a second phase, and then runs the child bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means that a setter running during this
        // pass sets fresh bits, which a later pass handles instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ProductInfo balanceViewModel = mBalanceViewModel;
        java.lang.Boolean showAccount = mShowAccount;
        AccountViewModel viewModel = mViewModel;
        android.view.View.OnClickListener onPayClickListener = mOnPayClickListener;
        DashboardActivity activity = mActivity;
        android.view.View.OnClickListener onRetryClick = mOnTopupClickListener;
        java.lang.String subtitle = mSubtitle;
        android.view.View.OnClickListener onMoreClickListener = mOnMoreClickListener;
        CustomerInfo cardViewModel = mCardViewModel;
        CustomerVerificationViewModel dashboard = mDashboardItem;

        // These defaults are what the views receive when a source is null: empty text, false
        // visibility and drawable resource 0.
        boolean balanceViewModelIsProviderIconPresent = false;
        java.lang.String balanceViewModelLatestAnnouncementDate = null;
        java.lang.String balanceViewModelDisplayId = null;
        java.lang.String balanceViewModelProviderName = null;
        java.lang.String balanceViewModelContractEndDate = null;
        boolean balanceViewModelIsBookedOptionsNotEmpty = false;
        java.lang.String balanceViewModelContractStartDate = null;
        java.lang.String balanceViewModelProductTerminationDate = null;
        int balanceViewModelProviderIconDrawableRes = 0;
        java.lang.String balanceViewModelContractPeriod = null;
        java.lang.String balanceViewModelExtensionFromDate = null;
        java.lang.String balanceViewModelTariffName = null;
        java.lang.String balanceViewModelJoinBookedOptionNames = null;
        java.lang.String balanceViewModelNoticePeriod = null;
        boolean balanceViewModelJavaLangObjectNull = false;
        boolean balanceViewModelIsProviderIconPresentNot = false;
        boolean balanceViewModelProviderNameJavaLangObjectNull = false;
        List balanceViewModelAttachments = null;
        boolean showAccountUnboxed = false;
        java.lang.String cardViewModelCustomerId = null;
        boolean dashboardMaintenanceVisible = false;
        boolean dashboardEmptyStateVisible = false;
        java.lang.String dashboardErrorMessage = null;
        boolean dashboardProgressVisible = false;
        boolean dashboardProgressVisibleNot = false;
        Cashback dashboardCashback = null;
        Attachment dashboardAttachment = null;
        boolean dashboardNoNetworkVisible = false;
        java.lang.String dashboardCustomerInfoUserName = null;
        boolean tariffInfoContractPeriodVisible = false;
        boolean tariffInfoContractEndDateVisible = false;
        boolean tariffInfoStatusTextVisible = false;
        boolean tariffInfoLatestAnnouncementDateVisible = false;
        boolean tariffInfoExtensionFromDateVisible = false;
        boolean tariffInfoNoticePeriodVisible = false;
        java.lang.String tariffInfoStatusText = null;
        boolean tariffInfoContractStartDateVisible = false;
        boolean tariffInfoTerminationDateVisible = false;
        boolean dashboardNumberVisible = false;
        boolean dashboardExtraVisible = false;
        boolean dashboardRetryVisible = false;

        // Mask 0x6228420 covers every input of bindAttachments (product, view model, subtitle,
        // dashboard, cashback slot, attachment slot) plus the full-rebind bit.
        if ((dirtyFlags & 0x6228420L) != 0) {
            // The product getters are read only when the product itself changed (0x8000) or on a
            // full rebind.
            if ((dirtyFlags & 0x4008000L) != 0) {
                if (balanceViewModel != null) {
                    balanceViewModelIsProviderIconPresent = balanceViewModel.getHasProviderIcon();
                    balanceViewModelLatestAnnouncementDate = balanceViewModel.getLatestAnnouncementDate();
                    balanceViewModelDisplayId = balanceViewModel.getDisplayId();
                    balanceViewModelProviderName = balanceViewModel.getProviderName();
                    balanceViewModelContractEndDate = balanceViewModel.getContractEndDate();
                    balanceViewModelIsBookedOptionsNotEmpty = balanceViewModel.getBookedOptionsNotEmpty();
                    balanceViewModelContractStartDate = balanceViewModel.getContractStartDate();
                    balanceViewModelProductTerminationDate = balanceViewModel.getProductTerminationDate();
                    balanceViewModelProviderIconDrawableRes = balanceViewModel.getProviderIconDrawableRes();
                    balanceViewModelContractPeriod = balanceViewModel.getContractPeriod();
                    balanceViewModelExtensionFromDate = balanceViewModel.getExtensionFromDate();
                    balanceViewModelTariffName = balanceViewModel.getTariffName();
                    balanceViewModelJoinBookedOptionNames = balanceViewModel.joinBookedOptionNames();
                    balanceViewModelNoticePeriod = balanceViewModel.getNoticePeriod();
                }
                // True when a product is present. It later shows layoutBottom, mboundView7 and
                // layoutDetails, so all three are hidden when no product is set.
                balanceViewModelJavaLangObjectNull = (balanceViewModel) != (null);
                // The provider name text is shown only when there is no provider icon, so the icon
                // and the name never appear together.
                balanceViewModelIsProviderIconPresentNot = !balanceViewModelIsProviderIconPresent;
                balanceViewModelProviderNameJavaLangObjectNull = (balanceViewModelProviderName) != (null);
            }
            // The attachments are read outside the inner block because bindAttachments needs them
            // even on passes where only another input changed. For example, setSubtitle sets
            // 0x200000, 0x200000 & 0x4008000 is 0, and the inner block is skipped, yet the
            // attachments must still be current.
            if (balanceViewModel != null) {
                balanceViewModelAttachments = balanceViewModel.getAttachments();
            }
        }
        if ((dirtyFlags & 0x4010000L) != 0) {
            // safeUnbox turns a null Boolean into false.
            showAccountUnboxed = ViewDataBinding.safeUnbox(showAccount);
        }
        if ((dirtyFlags & 0x5000000L) != 0) {
                if (cardViewModel != null) {
                    cardViewModelCustomerId = cardViewModel.getId();
                }
        }
        // Mask 0x622fdb7 is the union of every LiveData slot bit, the dashboard bit and the inputs
        // of bindAttachments; the nested blocks then narrow it down per source.
        if ((dirtyFlags & 0x622fdb7L) != 0) {
            if ((dirtyFlags & 0x6000001L) != 0) {
                    LiveData dashboardMaintenanceVisibleLiveData = null;
                    if (dashboard != null) {
                        dashboardMaintenanceVisibleLiveData = dashboard.isMaintenanceVisible();
                    }
                    // Swaps the observer in slot 0 for one on the current LiveData. A null
                    // LiveData (no dashboard) only removes the old registration.
                    updateLiveDataRegistration(0, dashboardMaintenanceVisibleLiveData);
                    // A missing LiveData, or a null value inside it, gives false, so the
                    // maintenance box stays hidden until a true value arrives.
                    dashboardMaintenanceVisible = ViewDataBinding.safeUnbox(dashboardMaintenanceVisibleLiveData != null ? (java.lang.Boolean) dashboardMaintenanceVisibleLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x6000002L) != 0) {
                    LiveData dashboardEmptyStateVisibleLiveData = null;
                    if (dashboard != null) {
                        dashboardEmptyStateVisibleLiveData = dashboard.getShowEmptyState();
                    }
                    updateLiveDataRegistration(1, dashboardEmptyStateVisibleLiveData);
                    dashboardEmptyStateVisible = ViewDataBinding.safeUnbox(dashboardEmptyStateVisibleLiveData != null ? (java.lang.Boolean) dashboardEmptyStateVisibleLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x6000004L) != 0) {
                    LiveData dashboardError = null;
                    if (dashboard != null) {
                        dashboardError = dashboard.getError();
                    }
                    // The slot is re-registered before the value is read, so later emissions of
                    // this error LiveData keep setting bit 0x4.
                    updateLiveDataRegistration(2, dashboardError);
                    java.lang.Throwable dashboardErrorValue = null;
                    if (dashboardError != null) {
                        dashboardErrorValue = (java.lang.Exception) dashboardError.getValue();
                    }
                    // With no error the message stays null, and the maintenance box label is
                    // cleared.
                    if (dashboardErrorValue != null) {
                        dashboardErrorMessage = dashboardErrorValue.getMessage();
                    }
            }
            if ((dirtyFlags & 0x6000010L) != 0) {
                    LiveData dashboardProgressVisibleLiveData = null;
                    if (dashboard != null) {
                        dashboardProgressVisibleLiveData = dashboard.isContractExtensionLoading();
                    }
                    updateLiveDataRegistration(4, dashboardProgressVisibleLiveData);
                    dashboardProgressVisible = ViewDataBinding.safeUnbox(dashboardProgressVisibleLiveData != null ? (java.lang.Boolean) dashboardProgressVisibleLiveData.getValue() : null);
                    // This negation makes progressBar and tertiaryButton mutually exclusive. While
                    // loading is true the button is gone and the spinner is shown; a null value
                    // shows the button and hides the spinner.
                    dashboardProgressVisibleNot = ViewDataBinding.safeUnbox(!dashboardProgressVisible);
            }
            // This uses the same mask as the outer attachment check, so the cashback and
            // attachment values are fresh whenever bindAttachments is about to run.
            if ((dirtyFlags & 0x6228420L) != 0) {
                    LiveData liveDataFlag = null;
                    LiveData liveDataAttachment = null;
                    if (dashboard != null) {
                        liveDataFlag = dashboard.getCashback();
                        liveDataAttachment = dashboard.getAttachment();
                    }
                    // Cashback and attachment observe slots 5 and 10, whose bits 0x20 and 0x400
                    // are both in 0x6228420.
                    updateLiveDataRegistration(5, liveDataFlag);
                    updateLiveDataRegistration(10, liveDataAttachment);
                    if (liveDataFlag != null) {
                        dashboardCashback = (Cashback) liveDataFlag.getValue();
                    }
                    if (liveDataAttachment != null) {
                        dashboardAttachment = (Attachment) liveDataAttachment.getValue();
                    }
            }
            if ((dirtyFlags & 0x6000080L) != 0) {
                    LiveData dashboardNoNetworkVisibleLiveData = null;
                    if (dashboard != null) {
                        dashboardNoNetworkVisibleLiveData = dashboard.isNoNetworkVisible();
                    }
                    updateLiveDataRegistration(7, dashboardNoNetworkVisibleLiveData);
                    dashboardNoNetworkVisible = ViewDataBinding.safeUnbox(dashboardNoNetworkVisibleLiveData != null ? (java.lang.Boolean) dashboardNoNetworkVisibleLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x6000100L) != 0) {
                    LiveData dashboardCustomerInfo = null;
                    if (dashboard != null) {
                        dashboardCustomerInfo = dashboard.getCustomer();
                    }
                    updateLiveDataRegistration(8, dashboardCustomerInfo);
                    CustomerInfo dashboardCustomerInfoValue = null;
                    if (dashboardCustomerInfo != null) {
                        dashboardCustomerInfoValue = (CustomerInfo) dashboardCustomerInfo.getValue();
                    }
                    // A missing customer leaves the user name null, so messageText is cleared.
                    if (dashboardCustomerInfoValue != null) {
                        dashboardCustomerInfoUserName = dashboardCustomerInfoValue.getUserName();
                    }
            }
            if ((dirtyFlags & 0x6000800L) != 0) {
                    LiveData dashboardTariffInfoState = null;
                    if (dashboard != null) {
                        dashboardTariffInfoState = dashboard.getTariffInfoState();
                    }
                    updateLiveDataRegistration(11, dashboardTariffInfoState);
                    TariffInfoViewState tariffInfo = null;
                    if (dashboardTariffInfoState != null) {
                        tariffInfo = (TariffInfoViewState) dashboardTariffInfoState.getValue();
                    }
                    // When the tariff state is null, every tariff visibility flag stays false and
                    // all date and status rows are hidden.
                    if (tariffInfo != null) {
                        tariffInfoContractPeriodVisible = tariffInfo.isContractPeriodVisible();
                        tariffInfoContractEndDateVisible = tariffInfo.isContractEndDateVisible();
                        tariffInfoStatusTextVisible = tariffInfo.isStatusTextVisible();
                        tariffInfoLatestAnnouncementDateVisible = tariffInfo.isLatestAnnouncementDateVisible();
                        tariffInfoExtensionFromDateVisible = tariffInfo.isExtensionFromDateVisible();
                        tariffInfoNoticePeriodVisible = tariffInfo.isNoticePeriodVisible();
                        tariffInfoStatusText = tariffInfo.getStatusText();
                        tariffInfoContractStartDateVisible = tariffInfo.isContractStartDateVisible();
                        tariffInfoTerminationDateVisible = tariffInfo.isTerminationDateVisible();
                    }
            }
            if ((dirtyFlags & 0x6001000L) != 0) {
                    LiveData dashboardNumberVisibleLiveData = null;
                    if (dashboard != null) {
                        dashboardNumberVisibleLiveData = dashboard.getHasMultipleProducts();
                    }
                    updateLiveDataRegistration(12, dashboardNumberVisibleLiveData);
                    dashboardNumberVisible = ViewDataBinding.safeUnbox(dashboardNumberVisibleLiveData != null ? (java.lang.Boolean) dashboardNumberVisibleLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x6002000L) != 0) {
                    LiveData dashboardExtraVisibleLiveData = null;
                    if (dashboard != null) {
                        dashboardExtraVisibleLiveData = dashboard.getShowCashback();
                    }
                    updateLiveDataRegistration(13, dashboardExtraVisibleLiveData);
                    dashboardExtraVisible = ViewDataBinding.safeUnbox(dashboardExtraVisibleLiveData != null ? (java.lang.Boolean) dashboardExtraVisibleLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x6004000L) != 0) {
                    LiveData dashboardRetryVisibleLiveData = null;
                    if (dashboard != null) {
                        dashboardRetryVisibleLiveData = dashboard.getShowBookableOptions();
                    }
                    updateLiveDataRegistration(14, dashboardRetryVisibleLiveData);
                    dashboardRetryVisible = ViewDataBinding.safeUnbox(dashboardRetryVisibleLiveData != null ? (java.lang.Boolean) dashboardRetryVisibleLiveData.getValue() : null);
            }
        }
        // The second phase starts here: each block writes only the views whose inputs were dirty,
        // using the values computed above.
        if ((dirtyFlags & 0x4008000L) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.layoutTop, balanceViewModelIsBookedOptionsNotEmpty);
            TextBindingAdapter.setText(this.titleText, balanceViewModelJoinBookedOptionNames);
            ViewBindingsKt.setVisibleOrGone(this.layoutBottom, balanceViewModelJavaLangObjectNull);
            TextBindingAdapter.setText(this.amountText, balanceViewModelDisplayId);
            TextBindingAdapter.setText(this.balanceText, balanceViewModelContractEndDate);
            TextBindingAdapter.setText(this.currencyText, balanceViewModelContractPeriod);
            TextBindingAdapter.setText(this.detailText, balanceViewModelExtensionFromDate);
            TextBindingAdapter.setText(this.statusText, balanceViewModelContractStartDate);
            TextBindingAdapter.setText(this.hintText, balanceViewModelProductTerminationDate);
            TextBindingAdapter.setText(this.summaryText, balanceViewModelLatestAnnouncementDate);
            // Passes the product to the number header child; that child applies it when
            // executeBindingsOn runs at the end of this pass.
            this.includedBinding.setInfo(balanceViewModel);
            ViewBindingsKt.setVisibleOrGone(this.mboundView13, balanceViewModelProviderNameJavaLangObjectNull);
            ViewBindingsKt.setVisibleOrGone(this.mboundView7, balanceViewModelJavaLangObjectNull);
            TextBindingAdapter.setText(this.noticePeriodText, balanceViewModelNoticePeriod);
            ViewBindingsKt.setVisibleOrGone(this.layoutDetails, balanceViewModelJavaLangObjectNull);
            TextBindingAdapter.setText(this.tariffNameText, balanceViewModelTariffName);
            // The drawable call is made first and the icon's visibility is set right after, so the
            // setVisibleOrGone call has the final say.
            ViewBindingsKt.setImageOrHide(this.providerIcon, balanceViewModelProviderIconDrawableRes);
            ViewBindingsKt.setVisibleOrGone(this.providerIcon, balanceViewModelIsProviderIconPresent);
            TextBindingAdapter.setText(this.providerNameText, balanceViewModelProviderName);
            ViewBindingsKt.setVisibleOrGone(this.providerNameText, balanceViewModelIsProviderIconPresentNot);
        }
        if ((dirtyFlags & 0x4100000L) != 0) {
            this.primaryButton.setOnClickListener(onRetryClick);
        }
        // Only the visibility of primaryButton depends on the dashboard (slot 14); its listener is
        // set separately above.
        if ((dirtyFlags & 0x6004000L) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.primaryButton, dashboardRetryVisible);
        }
        if ((dirtyFlags & 0x4040000L) != 0) {
            this.secondaryButton.setOnClickListener(onPayClickListener);
        }
        if ((dirtyFlags & 0x4800000L) != 0) {
            this.tertiaryButton.setOnClickListener(onMoreClickListener);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.tertiaryButton, dashboardProgressVisibleNot);
            ViewBindingsKt.setVisibleOrGone(this.progressBar, dashboardProgressVisible);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {
            // Each date text and its matching label among mboundView20 to 34 take the same tariff
            // flag, so a value and its caption appear or hide together.
            ViewBindingsKt.setVisibleOrGone(this.balanceText, tariffInfoContractEndDateVisible);
            ViewBindingsKt.setVisibleOrGone(this.currencyText, tariffInfoContractPeriodVisible);
            ViewBindingsKt.setVisibleOrGone(this.detailText, tariffInfoExtensionFromDateVisible);
            ViewBindingsKt.setVisibleOrGone(this.statusText, tariffInfoContractStartDateVisible);
            ViewBindingsKt.setVisibleOrGone(this.hintText, tariffInfoTerminationDateVisible);
            ViewBindingsKt.setVisibleOrGone(this.summaryText, tariffInfoLatestAnnouncementDateVisible);
            ViewBindingsKt.setVisibleOrGone(this.mboundView20, tariffInfoContractStartDateVisible);
            ViewBindingsKt.setVisibleOrGone(this.mboundView22, tariffInfoContractPeriodVisible);
            ViewBindingsKt.setVisibleOrGone(this.mboundView24, tariffInfoContractEndDateVisible);
            ViewBindingsKt.setVisibleOrGone(this.mboundView26, tariffInfoExtensionFromDateVisible);
            ViewBindingsKt.setVisibleOrGone(this.mboundView28, tariffInfoNoticePeriodVisible);
            ViewBindingsKt.setVisibleOrGone(this.mboundView30, tariffInfoLatestAnnouncementDateVisible);
            ViewBindingsKt.setVisibleOrGone(this.mboundView32, tariffInfoTerminationDateVisible);
            ViewBindingsKt.setVisibleOrGone(this.mboundView34, tariffInfoStatusTextVisible);
            ViewBindingsKt.setVisibleOrGone(this.noticePeriodText, tariffInfoNoticePeriodVisible);
            TextBindingAdapter.setText(this.tariffStatusText, tariffInfoStatusText);
            ViewBindingsKt.setVisibleOrGone(this.tariffStatusText, tariffInfoStatusTextVisible);
        }
        if ((dirtyFlags & 0x5000000L) != 0) {
            TextBindingAdapter.setText(this.valueText, cardViewModelCustomerId);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
            // The empty state include is shown or hidden through its root view.
            ViewBindingsKt.setVisibleOrGone(this.bannerView.getRoot(), dashboardEmptyStateVisible);
        }
        if ((dirtyFlags & 0x4080000L) != 0) {
            this.contentView.setActivity(activity);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.contentView.getRoot(), dashboardNoNetworkVisible);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            // The label is set even when it is null, which clears any earlier error text.
            this.maintenanceBox.setLabel(dashboardErrorMessage);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.maintenanceBox.getRoot(), dashboardMaintenanceVisible);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.includedBinding.getRoot(), dashboardNumberVisible);
            // The number header and mboundView2 share one flag, so they appear together only when
            // the dashboard reports multiple products.
            ViewBindingsKt.setVisibleOrGone(this.mboundView2, dashboardNumberVisible);
        }
        if ((dirtyFlags & 0x4010000L) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.mboundView4, showAccountUnboxed);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            // The visibility of layoutExtra comes from the cashback flag, while the next block
            // fills the same layout.
            ViewBindingsKt.setVisibleOrGone(this.layoutExtra, dashboardExtraVisible);
        }
        if ((dirtyFlags & 0x6228420L) != 0) {
            // Receives the product attachments together with the current attachment, cashback,
            // subtitle and view model. It runs whenever any of them or the product changes.
            ListBindingsKt.bindAttachments(this.layoutExtra, balanceViewModelAttachments, dashboardAttachment, dashboardCashback, subtitle, viewModel);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {
            TextBindingAdapter.setText(this.messageText, dashboardCustomerInfoUserName);
        }
        // Children run after their inputs (label, info, activity) were set above, so they show the
        // new values in this same pass rather than waiting for another frame.
        ViewDataBinding.executeBindingsOn(maintenanceBox);
        ViewDataBinding.executeBindingsOn(includedBinding);
        ViewDataBinding.executeBindingsOn(bannerView);
        ViewDataBinding.executeBindingsOn(contentView);
    }
}
