/*
 * Binds a dashboard screen that has a contract section with title, selection text, spinner, name,
 * items, details and note, plus five included layouts: maintenance box, empty state, no network,
 * inactive contract and active contract. Plain setters and a CustomerVerificationViewModel supply
 * the data. The model's LiveData is observed in slots 1, 2, 4, 5, 7, 8, 9, 10, 12 and 14, whose
 * changes come back through onFieldChange as dirty bits. executeBindings snapshots mDirtyFlags,
 * derives values only for the sections whose masks are hit, writes them to views and included
 * bindings, then runs the included bindings' own updates. invalidateAll, hasPendingBindings and
 * setLifecycleOwner fan out to all five included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import app.model.ContractInfo;
import app.res.IntConstants;
import app.res.LayoutIds2;
import app.res.StringIds;
import app.res.ViewIds;
import app.usage.widget.UsageSummaryViewModel;
import de.elnonix.android.base.dashboard.CustomerVerificationViewModel;
import de.elnonix.android.base.dashboard.DashboardActivity;

import java.util.List;

public class DashboardFragmentBinding extends DashboardBinding7 {

    /**
     * Sized for 20 binding slots; it registers the layouts included inside the views at slots 1
     * and 2 so mapBindings can put their bindings into slots 13 to 17.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    /**
     * Views with ids but no expressions: infoLabel goes to slot 18 and footerLabel to slot 19.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x4000 equal 1 << localFieldId for ids 0 to 14. Setters use bits from 0x8000 up
     * to 0x100_0000, 0x200_0000 is full invalidation, and 0x400_0000 and 0x800_0000 are set only
     * inside executeBindings for the contract-count branch. Starts with all bits set and is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView noteText;
    @NonNull
    private final LinearLayout contractLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final Spinner contractSpinner;
    @NonNull
    private final TextView noDetailsText;
    @NonNull
    private final LinearLayout detailsLayout;
    @NonNull
    private final ImageView infoIcon;

    static {
        // Inside the view at slot 1, the layouts with these tag names become slots 13, 14 and 15.
        sIncludes.setIncludes(1, new String[] { "maintenance_box", "empty_state", "no_network_state" }, new int[] { 13, 14, 15 },
                new int[] { LayoutIds2.maintenance_box, LayoutIds2.empty_state, LayoutIds2.no_network_state });
        // Inside the view at slot 2, the inactive and active contract layouts become slots 16 and
        // 17.
        sIncludes.setIncludes(2, new String[] { "fragment_start_inactive_contract", "fragment_start_active_contract" }, new int[] { 16, 17 },
                new int[] { LayoutIds2.fragment_start_inactive_contract, LayoutIds2.fragment_start_active_contract });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.infoLabel, 18);
        sViewsWithIds.put(ViewIds.footerLabel, 19);
    }

    public DashboardFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same 20-slot index space (0 to 19) that the private constructor casts from.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private DashboardFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 15 is the number of local observable fields, matching ids 0 to 14 in onFieldChange.
        // Each cast must agree with sIncludes and sViewsWithIds; for example, slot 18 is infoLabel
        // and slots 13 to 17 are the included bindings.
        super(bindingComponent, root, 15, (TextView) bindings[8], (LinearLayout) bindings[12], (TextView) bindings[11],
                (DashboardBinding6) bindings[17], (SimpleBinding) bindings[14],
                (DashboardBinding8) bindings[16], (DashboardButtonBinding) bindings[15],
                (BaseFormBinding) bindings[13],
                (TextView) bindings[18], (TextView) bindings[4], (TextView) bindings[19]);
        this.nameText.setTag(null);
        this.itemsLayout.setTag(null);
        this.detailText.setTag(null);
        // Links each included binding to this binding as its parent.
        setContainedBinding(this.activeContract);
        setContainedBinding(this.emptyState);
        setContainedBinding(this.inactiveContract);
        setContainedBinding(this.noNetworkState);
        setContainedBinding(this.maintenanceBox);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.noteText = (TextView) bindings[10];
        this.noteText.setTag(null);
        this.contractLayout = (LinearLayout) bindings[2];
        this.contractLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.contractSpinner = (Spinner) bindings[5];
        this.contractSpinner.setTag(null);
        this.noDetailsText = (TextView) bindings[6];
        this.noDetailsText.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[7];
        this.detailsLayout.setTag(null);
        this.infoIcon = (ImageView) bindings[9];
        this.infoIcon.setTag(null);
        // rootLayout is not assigned in this class; it is one of the inherited view fields.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind it requests finds every view field and included binding
        // in place.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first; any included binding with pending work also
        // makes this binding pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (maintenanceBox.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (noNetworkState.hasPendingBindings()) {
            return true;
        }
        if (inactiveContract.hasPendingBindings()) {
            return true;
        }
        if (activeContract.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: every section mask tested in executeBindings contains
            // 0x200_0000, so this single bit refreshes all of them.
            this.mDirtyFlags = 0x200_0000L;
        }
        // Included bindings are invalidated on their own; their updates then run through the
        // executeBindingsOn calls at the end of executeBindings.
        maintenanceBox.invalidateAll();
        emptyState.invalidateAll();
        noNetworkState.invalidateAll();
        inactiveContract.invalidateAll();
        activeContract.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Ids 1, 2, 4, 5, 7, 8, 9, 10, 12 and 14 are the
        // LiveData slots filled in executeBindings, and ids 0, 3, 6, 11 and 13 receive
        // included-binding objects. Handler names need not match the registered data: slot 1 holds
        // isMaintenanceVisible() yet routes to onChangePrice, whose bit 0x2 is the one
        // executeBindings tests for that value.
        switch (localFieldId) {
            case 0: {
                return onChangeNoNetworkModel((DashboardButtonBinding) object, fieldId);
            }
            case 1: {
                return onChangePrice((LiveData) object, fieldId);
            }
            case 2: {
                return onChangeSubtitle((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
            case 3: {
                return onChangeMaintenanceModel((DashboardBinding8) object, fieldId);
            }
            case 4: {
                return onChangeIsLoading((LiveData) object, fieldId);
            }
            case 5: {
                return onChangeSelection((LiveData) object, fieldId);
            }
            case 6: {
                return onChangeContractState((SimpleBinding) object, fieldId);
            }
            case 7: {
                return onChangeTime((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
            case 8: {
                return onChangeError((LiveData) object, fieldId);
            }
            case 9: {
                return onChangeCanCancel((LiveData) object, fieldId);
            }
            case 10: {
                return onChangeTitle((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
            case 11: {
                return onChangeEmptyStateModel((BaseFormBinding) object, fieldId);
            }
            case 12: {
                return onChangeEnabled((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
            case 13: {
                return onChangeMaintenanceState((DashboardBinding6) object, fieldId);
            }
            case 14: {
                return onChangeVisible((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Every handler below follows the same pattern: only the whole-object change id ORs in 1 <<
     * localFieldId, here 1 << 13, and returns true so the base class schedules a rebind; any other
     * id returns false.
     */
    private boolean onChangeMaintenanceState(DashboardBinding6 MaintenanceState, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeContractState(SimpleBinding ContractState, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMaintenanceModel(DashboardBinding8 MaintenanceModel, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 is in no mask in executeBindings, so it only marks this binding pending; the
     * included bindings then update through the executeBindingsOn calls.
     */
    private boolean onChangeNoNetworkModel(DashboardButtonBinding NoNetworkModel, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEmptyStateModel(BaseFormBinding EmptyStateModel, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 holds getError(), so bit 0x10 refreshes the maintenance box label.
     */
    private boolean onChangeIsLoading(LiveData IsLoading, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9 holds getContractNames(); bit 0x200 lies in both the selection mask 0x300_0220 and
     * the spinner mask 0x304_0300.
     */
    private boolean onChangeCanCancel(LiveData CanCancel, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 holds getContractCount(); bit 0x20 re-evaluates the single-contract branch and the
     * selection text.
     */
    private boolean onChangeSelection(LiveData Selection, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10 holds getContract(); bit 0x400 refreshes the name, items, detail, note and details
     * visibility together.
     */
    private boolean onChangeTitle(androidx.lifecycle.MediatorLiveData Title, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 holds getSelectedProductIndex(); bit 0x100 reapplies the spinner items and selection.
     */
    private boolean onChangeError(LiveData Error, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 holds getShowBookableOptions(), which goes to the active contract binding as its
     * refresh flag.
     */
    private boolean onChangeTime(androidx.lifecycle.MediatorLiveData Time, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12 holds getShowContent(), which drives the visibility of contractLayout.
     */
    private boolean onChangeEnabled(androidx.lifecycle.MediatorLiveData Enabled, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 holds isMaintenanceVisible(), so bit 0x2 shows or hides the maintenance box.
     */
    private boolean onChangePrice(LiveData Price, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 14 holds isNoNetworkVisible(), which shows or hides the no-network layout.
     */
    private boolean onChangeVisible(androidx.lifecycle.MediatorLiveData Visible, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 holds getShowEmptyState(), which shows or hides the empty-state layout.
     */
    private boolean onChangeSubtitle(androidx.lifecycle.MediatorLiveData Subtitle, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData observed by the included bindings follows the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.maintenanceBox.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.noNetworkState.setLifecycleOwner(lifecycleOwner);
        this.inactiveContract.setLifecycleOwner(lifecycleOwner);
        this.activeContract.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Bit 0x10_0000 is only in mask 0x210_0000, so a new title updates titleText and nothing
        // else.
        this.title = Title;
        synchronized (this) {
            this.mDirtyFlags |= 0x10_0000L;
        }
        notifyPropertyChanged(IntConstants.title);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable DashboardActivity Activity) {
        // Through mask 0x200_8000, the activity goes to the active, inactive and no-network
        // bindings.
        this.activity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(IntConstants.activity);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Bit 0x80_0000 reattaches the active contract listener through mask 0x280_0000.
        this.clickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x80_0000L;
        }
        notifyPropertyChanged(IntConstants.clickListener);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickListener(@Nullable View.OnClickListener SecondaryClickListener) {
        // Bit 0x40_0000 rebinds the info icon click through mask 0x240_0000.
        this.secondaryClickListener = SecondaryClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x40_0000L;
        }
        notifyPropertyChanged(IntConstants.secondaryClickListener);
        super.requestRebind();
    }

    @Override
    public void setSpinnerItemListener(@Nullable AdapterView.OnItemSelectedListener SpinnerItemListener) {
        // Bit 0x4_0000 is in mask 0x304_0300 and in the outer mask 0x30457b6, so a new listener
        // also makes the pass re-read the names and index LiveData and resend all three to the
        // spinner.
        this.spinnerItemListener = SpinnerItemListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x4_0000L;
        }
        notifyPropertyChanged(IntConstants.spinnerItemListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable UsageSummaryViewModel ViewModel) {
        // Bit 0x2_0000 recomputes which contract layout shows, active or inactive, and hands the
        // model to the active contract binding.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2_0000L;
        }
        notifyPropertyChanged(IntConstants.usageSummary);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        // The value is stored in the enabled field; bit 0x1_0000 makes executeBindings read
        // enabled to show the spinner and hide rootLayout, or the reverse.
        this.enabled = Visible;
        synchronized (this) {
            this.mDirtyFlags |= 0x1_0000L;
        }
        notifyPropertyChanged(IntConstants.visible);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // Only stores the value; no dirty bit is set, nothing is notified and no rebind is
        // requested.
        this.subtitle = Subtitle;
    }

    @Override
    public void setDashboardItem(@Nullable CustomerVerificationViewModel DashboardItem) {
        // Bit 0x100_0000 is in every mask that reads LiveData from this model. Switching models
        // therefore re-reads all of them and moves each registration slot to the new model's
        // LiveData.
        this.dashboardItem = DashboardItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x100_0000L;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock; bits set during this pass are kept for the next
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fields are copied to locals so that each value is read once per pass.
        DashboardActivity activitySafe = this.activity;
        Boolean enabledSafe = this.enabled;
        UsageSummaryViewModel viewModelSafe = this.viewModel;
        AdapterView.OnItemSelectedListener spinnerItemListenerSafe = this.spinnerItemListener;
        String titleSafe = this.title;
        Boolean visibleSafe = this.visible;
        View.OnClickListener secondaryClickListenerSafe = this.secondaryClickListener;
        View.OnClickListener clickListenerSafe = this.clickListener;
        CustomerVerificationViewModel dashboardItemSafe = this.dashboardItem;
        boolean spinnerVisible;
        boolean selectionVisible;
        // 0x201_0000 is the setVisible bit plus full invalidation. A null enabled unboxes to
        // false, which hides the spinner and shows rootLayout.
        if ((dirtyFlags & 0x201_0000L) != 0) {
            spinnerVisible = ViewDataBinding.safeUnbox(enabledSafe);
            selectionVisible = ViewDataBinding.safeUnbox(!spinnerVisible);
        } else {
            spinnerVisible = false;
            selectionVisible = false;
        }
        boolean hasActiveContract;
        boolean noActiveContract;
        // A null viewModel counts as no active contract, so the inactive contract layout shows.
        if ((dirtyFlags & 0x202_0000L) != 0) {
            if (viewModelSafe != null) {
                hasActiveContract = viewModelSafe.hasActiveStatus();
            } else {
                hasActiveContract = false;
            }
            noActiveContract = !hasActiveContract;
        } else {
            hasActiveContract = false;
            noActiveContract = false;
        }
        String selectionTextValue = null;
        int singleContract;
        LiveData contractNamesData;
        int selectedIndex;
        String contractName;
        boolean noNetworkVisible;
        String contractNote;
        boolean contractVisible;
        boolean noDetailsVisible;
        String message;
        boolean hasDetails;
        Boolean activeContractEnabled;
        List contractItems;
        boolean maintenanceVisible;
        String contractDetail;
        boolean emptyStateVisible;
        List contractNames;
        // 0x30457b6 is the union of every inner mask that reads model LiveData; when none is hit,
        // all derived values take the defaults from the else branch.
        if ((dirtyFlags & 0x30457b6L) != 0) {
            // Each block fetches its LiveData from the model (null without a model), registers it
            // in its slot so later changes return through onFieldChange, and unboxes a null value
            // to false or 0.
            if ((dirtyFlags & 0x300_0002L) != 0) {
                LiveData maintenanceVisibleData;
                if (dashboardItemSafe != null) {
                    maintenanceVisibleData = dashboardItemSafe.isMaintenanceVisible();
                } else {
                    maintenanceVisibleData = null;
                }
                updateLiveDataRegistration(1, maintenanceVisibleData);
                maintenanceVisible = ViewDataBinding.safeUnbox(maintenanceVisibleData != null ? (Boolean) maintenanceVisibleData.getValue() : null);
            } else {
                maintenanceVisible = false;
            }
            if ((dirtyFlags & 0x300_0004L) != 0) {
                LiveData emptyStateVisibleData;
                if (dashboardItemSafe != null) {
                    emptyStateVisibleData = dashboardItemSafe.getShowEmptyState();
                } else {
                    emptyStateVisibleData = null;
                }
                updateLiveDataRegistration(2, emptyStateVisibleData);
                emptyStateVisible = ViewDataBinding.safeUnbox(emptyStateVisibleData != null ? (Boolean) emptyStateVisibleData.getValue() : null);
            } else {
                emptyStateVisible = false;
            }
            // Only the exception's message is passed on; with no error or no model the label gets
            // null.
            if ((dirtyFlags & 0x300_0010L) != 0) {
                LiveData errorData;
                if (dashboardItemSafe != null) {
                    errorData = dashboardItemSafe.getError();
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(4, errorData);
                Exception error;
                if (errorData != null) {
                    error = (Exception) errorData.getValue();
                } else {
                    error = null;
                }
                if (error != null) {
                    message = error.getMessage();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            // 0x300_0220 is the contract count (0x20), the contract names (0x200), a model change
            // or full invalidation.
            long selectionFlags = dirtyFlags & 0x300_0220L;
            if (selectionFlags != 0) {
                LiveData contractCountData;
                if (dashboardItemSafe != null) {
                    contractCountData = dashboardItemSafe.getContractCount();
                } else {
                    contractCountData = null;
                }
                updateLiveDataRegistration(5, contractCountData);
                // A null count unboxes to 0, which takes the multi-contract path.
                int contractCount = ViewDataBinding.safeUnbox(contractCountData != null ? (Integer) contractCountData.getValue() : null);
                // Example: a count of 1 sets singleContract to 1 and bit 0x800_0000, so the first
                // contract name becomes the selection text; a count of 0 or 3 sets bit 0x400_0000
                // and the default string is used.
                singleContract = 1;
                if (contractCount != 1) {
                    singleContract = 0;
                }
                if (selectionFlags != 0) {
                    if (singleContract != 0) {
                        dirtyFlags |= 0x800_0000L;
                    } else {
                        dirtyFlags |= 0x400_0000L;
                    }
                }
            } else {
                singleContract = 0;
            }
            if ((dirtyFlags & 0x300_0080L) != 0) {
                LiveData activeContractEnabledData;
                if (dashboardItemSafe != null) {
                    activeContractEnabledData = dashboardItemSafe.getShowBookableOptions();
                } else {
                    activeContractEnabledData = null;
                }
                updateLiveDataRegistration(7, activeContractEnabledData);
                // Kept boxed, so a null value reaches setRefreshFlag unchanged.
                if (activeContractEnabledData != null) {
                    activeContractEnabled = (Boolean) activeContractEnabledData.getValue();
                } else {
                    activeContractEnabled = null;
                }
            } else {
                activeContractEnabled = null;
            }
            // 0x304_0300 joins the selected index (0x100), the names (0x200) and the spinner
            // listener (0x4_0000); index and names are fetched in the same pass so the spinner
            // gets them as a pair.
            if ((dirtyFlags & 0x304_0300L) != 0) {
                LiveData selectedIndexData;
                if (dashboardItemSafe != null) {
                    selectedIndexData = dashboardItemSafe.getSelectedProductIndex();
                    contractNamesData = dashboardItemSafe.getContractNames();
                } else {
                    contractNamesData = null;
                    selectedIndexData = null;
                }
                updateLiveDataRegistration(8, selectedIndexData);
                updateLiveDataRegistration(9, contractNamesData);
                Integer selectedIndexValue = selectedIndexData != null ? (Integer) selectedIndexData.getValue() : null;
                contractNames = contractNamesData != null ? (List) contractNamesData.getValue() : null;
                // A null index becomes 0.
                selectedIndex = ViewDataBinding.safeUnbox(selectedIndexValue);
            } else {
                contractNamesData = null;
                contractNames = null;
                selectedIndex = 0;
            }
            if ((dirtyFlags & 0x300_0400L) != 0) {
                LiveData contractData;
                if (dashboardItemSafe != null) {
                    contractData = dashboardItemSafe.getContract();
                } else {
                    contractData = null;
                }
                updateLiveDataRegistration(10, contractData);
                ContractInfo contract;
                if (contractData != null) {
                    contract = (ContractInfo) contractData.getValue();
                } else {
                    contract = null;
                }
                // With no contract, every text and the item list are null and hasDetails is false,
                // which shows noDetailsText and hides detailsLayout.
                if (contract != null) {
                    contractNote = contract.getNote();
                    hasDetails = contract.hasDetails();
                    contractDetail = contract.getDetail();
                    contractItems = contract.getItems();
                    contractName = contract.getName();
                } else {
                    contractName = null;
                    contractNote = null;
                    contractDetail = null;
                    contractItems = null;
                    hasDetails = false;
                }
                noDetailsVisible = !hasDetails;
            } else {
                contractName = null;
                contractNote = null;
                contractDetail = null;
                contractItems = null;
                hasDetails = false;
                noDetailsVisible = false;
            }
            if ((dirtyFlags & 0x300_1000L) != 0) {
                LiveData contractVisibleData;
                if (dashboardItemSafe != null) {
                    contractVisibleData = dashboardItemSafe.getShowContent();
                } else {
                    contractVisibleData = null;
                }
                updateLiveDataRegistration(12, contractVisibleData);
                contractVisible = ViewDataBinding.safeUnbox(contractVisibleData != null ? (Boolean) contractVisibleData.getValue() : null);
            } else {
                contractVisible = false;
            }
            if ((dirtyFlags & 0x300_4000L) != 0) {
                LiveData noNetworkVisibleData;
                if (dashboardItemSafe != null) {
                    noNetworkVisibleData = dashboardItemSafe.isNoNetworkVisible();
                } else {
                    noNetworkVisibleData = null;
                }
                updateLiveDataRegistration(14, noNetworkVisibleData);
                noNetworkVisible = ViewDataBinding.safeUnbox(noNetworkVisibleData != null ? (Boolean) noNetworkVisibleData.getValue() : null);
            } else {
                noNetworkVisible = false;
            }
        } else {
            contractName = null;
            contractNote = null;
            contractDetail = null;
            contractItems = null;
            activeContractEnabled = null;
            contractNamesData = null;
            contractNames = null;
            message = null;
            noDetailsVisible = false;
            emptyStateVisible = false;
            hasDetails = false;
            singleContract = 0;
            contractVisible = false;
            maintenanceVisible = false;
            noNetworkVisible = false;
            selectedIndex = 0;
        }
        String firstContractName;
        // Only the single-contract branch above sets this bit. The names LiveData is fetched and
        // registered again here because a count change alone skips the 0x304_0300 block: dirty
        // 0x20 leaves contractNamesData null until this line.
        if ((dirtyFlags & 0x800_0000L) != 0) {
            LiveData namesData = dashboardItemSafe != null ? dashboardItemSafe.getContractNames() : contractNamesData;
            updateLiveDataRegistration(9, namesData);
            contractNames = namesData != null ? (List) namesData.getValue() : contractNames;
            // Takes the name at index 0; null names give a null selection text.
            firstContractName = contractNames != null ? (String) contractNames.get(0) : null;
        } else {
            firstContractName = null;
        }
        // Recomputed from the updated dirtyFlags; the 0x400_0000 and 0x800_0000 bits fall outside
        // this mask and do not change it.
        long selectionFlags = dirtyFlags & 0x300_0220L;
        if (selectionFlags != 0) {
            if (singleContract != 0) {
                selectionTextValue = firstContractName;
            } else {
                // Any count other than 1 shows the default selection string, read from
                // rootLayout's resources.
                selectionTextValue = this.rootLayout.getResources().getString(StringIds.contractSelectionDefault);
            }
        }
        // All contract-dependent views update together on bit 0x400, a model change or full
        // invalidation.
        if ((dirtyFlags & 0x300_0400L) != 0) {
            TextBindingAdapter.setText(this.nameText, contractName);
            ListBindingsKt.bindTextItems(this.itemsLayout, contractItems);
            TextBindingAdapter.setText(this.detailText, contractDetail);
            TextBindingAdapter.setText(this.noteText, contractNote);
            ViewBindingsKt.setVisibleOrInvisible(this.noDetailsText, noDetailsVisible);
            ViewBindingsKt.setVisibleOrInvisible(this.detailsLayout, hasDetails);
        }
        if ((dirtyFlags & 0x200_8000L) != 0) {
            this.activeContract.setActivity(activitySafe);
            this.inactiveContract.setActivity(activitySafe);
            this.noNetworkState.setActivity(activitySafe);
        }
        if ((dirtyFlags & 0x202_0000L) != 0) {
            this.activeContract.setShopModel(viewModelSafe);
            // The active and inactive layouts get opposite visibility from one flag, so exactly
            // one of them is visible after this block runs.
            ViewBindingsKt.setVisibleOrInvisible(this.activeContract.getRoot(), hasActiveContract);
            ViewBindingsKt.setVisibleOrInvisible(this.inactiveContract.getRoot(), noActiveContract);
        }
        if ((dirtyFlags & 0x220_0000L) != 0) {
            this.activeContract.setLoadingFlag(visibleSafe);
        }
        if ((dirtyFlags & 0x280_0000L) != 0) {
            this.activeContract.setListener(clickListenerSafe);
        }
        // The boxed value from getShowBookableOptions() is passed as stored.
        if ((dirtyFlags & 0x300_0080L) != 0) {
            this.activeContract.setRefreshFlag(activeContractEnabled);
        }
        // 0x300_0000 matches only a model change or full invalidation.
        if ((dirtyFlags & 0x300_0000L) != 0) {
            this.activeContract.setViewModel(dashboardItemSafe);
        }
        if ((dirtyFlags & 0x300_0004L) != 0) {
            ViewBindingsKt.setVisibleOrInvisible(this.emptyState.getRoot(), emptyStateVisible);
        }
        if ((dirtyFlags & 0x300_4000L) != 0) {
            ViewBindingsKt.setVisibleOrInvisible(this.noNetworkState.getRoot(), noNetworkVisible);
        }
        if ((dirtyFlags & 0x300_0010L) != 0) {
            // A null message is passed on when there is no error.
            this.maintenanceBox.setLabel(message);
        }
        if ((dirtyFlags & 0x300_0002L) != 0) {
            ViewBindingsKt.setVisibleOrInvisible(this.maintenanceBox.getRoot(), maintenanceVisible);
        }
        if ((dirtyFlags & 0x300_1000L) != 0) {
            ViewBindingsKt.setVisibleOrInvisible(this.contractLayout, contractVisible);
        }
        if ((dirtyFlags & 0x210_0000L) != 0) {
            TextBindingAdapter.setText(this.titleText, titleSafe);
        }
        if ((dirtyFlags & 0x201_0000L) != 0) {
            ViewBindingsKt.setVisibleOrInvisible(this.contractSpinner, spinnerVisible);
            // The spinner and rootLayout get opposite visibility from the same enabled value.
            ViewBindingsKt.setVisibleOrInvisible(this.rootLayout, selectionVisible);
        }
        if ((dirtyFlags & 0x304_0300L) != 0) {
            // Names, index and listener go to the spinner in one call, so changing any one of them
            // resends all three.
            ListBindingsKt.setSpinnerItems(this.contractSpinner, contractNames, selectedIndex, spinnerItemListenerSafe);
        }
        if ((dirtyFlags & 0x240_0000L) != 0) {
            this.infoIcon.setOnClickListener(secondaryClickListenerSafe);
        }
        if (selectionFlags != 0) {
            // The selection text is written only when the count, names or model changed, or on
            // full invalidation.
            TextBindingAdapter.setText(this.rootLayout, selectionTextValue);
        }
        // Included bindings run their pending updates after this pass has pushed its values into
        // them, so they apply this pass's data.
        ViewDataBinding.executeBindingsOn(maintenanceBox);
        ViewDataBinding.executeBindingsOn(emptyState);
        ViewDataBinding.executeBindingsOn(noNetworkState);
        ViewDataBinding.executeBindingsOn(inactiveContract);
        ViewDataBinding.executeBindingsOn(activeContract);
    }
}
