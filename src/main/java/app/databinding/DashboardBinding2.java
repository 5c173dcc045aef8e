/*
 * Binds the dashboard screen to a CustomerVerificationViewModel, two AccountActions objects, the
 * DashboardActivity and a greeting string, and drives two included bindings, cardWidget and
 * chartWidget. Ten LiveData values read from the dashboard state each own a slot and a dirty bit.
 * setViewState, setActivity, setSummaryModel, setGreeting and setDashboardState each mark a bit of
 * their own. executeBindings takes the collected bits and, mask by mask, re-reads only the
 * affected values and updates only the views, click listeners and included bindings that depend on
 * them. Bit 4194304 marks a full invalidation and is part of every mask, so invalidateAll
 * refreshes everything, including the status label's rounded corners, which are applied only then.
 */
package app.databinding;

import app.binding.TextBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.account.dashboard.AccountActions;
import app.billing2.Address;
import app.billing2.PaymentAccount;
import app.billing2.PostalInformation;
import app.billing2.ProductInfo;
import app.res.ColorIds;
import app.res.dimen.DimenIds;
import app.res.IntConstants;
import app.res.LayoutIds2;
import app.res.ViewIds;
import de.elnonix.android.base.dashboard.CustomerVerificationViewModel;
import de.elnonix.android.base.dashboard.DashboardActivity;
import de.elnonix.android.base.view.DecoratedTextView;

public class DashboardBinding2 extends DashboardBinding {
    /**
     * Declares 23 binding slots; the static block fills in which of them are included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    private static final SparseIntArray sViewsWithIds;
    private final NestedScrollView scrollView;
    private final LinearLayout headerContainer;
    private final LinearLayout balanceContainer;
    private final TextView statusLabel;
    private final LinearLayout maintenanceContainer;
    private final TextView addressText;
    private final LinearLayout contentContainer;
    /**
     * Click adapters are created on first need and kept, so later passes rebind the same objects
     * to a new model.
     */
    private ClickListenerA clickListenerA;
    private ClickListenerB clickListenerB;
    private ClickListenerC clickListenerC;
    private ClickListenerD clickListenerD;
    /**
     * Starts fully set; the constructor's invalidateAll narrows it to the invalidation bit.
     */
    private long mDirtyFlags = -1L;

    static {
        // Both included layouts sit inside the view at index 1 and take indices 15 and 16 in the
        // array mapBindings returns.
        sIncludes.setIncludes(1, new String[]{"no_network_state", "maintenance_box"}, new int[]{15, 16}, new int[]{LayoutIds2.no_network_state, LayoutIds2.maintenance_box});
        // Views with IDs but no bound values get indices 17 to 22 so they can still be handed to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.firstSectionTitle, 17);
        sViewsWithIds.put(ViewIds.firstSectionDivider, 18);
        sViewsWithIds.put(ViewIds.sectionHeadline, 19);
        sViewsWithIds.put(ViewIds.secondSectionTitle, 20);
        sViewsWithIds.put(ViewIds.secondSectionDivider, 21);
        sViewsWithIds.put(ViewIds.pageTitle, 22);
    }

    public DashboardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private DashboardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching the cases of onFieldChange; the array
        // indices passed here follow the superclass constructor's parameter order.
        super(bindingComponent, root, 12, (TextView) bindings[22], (DecoratedTextView) bindings[6], (DecoratedTextView) bindings[9], (DecoratedTextView) bindings[5], (DecoratedTextView) bindings[4], (TextView) bindings[19], (TextView) bindings[12], (DashboardButtonBinding) bindings[15], (BaseFormBinding) bindings[16], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[20], (View) bindings[18], (View) bindings[21], (View) bindings[10]);
        this.balanceText.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.dueText.setTag((Object) null);
        this.limitText.setTag((Object) null);
        this.nameText.setTag((Object) null);
        // Registers the included bindings as children, so their rebind requests are routed through
        // this binding.
        this.setContainedBinding(this.cardWidget);
        this.setContainedBinding(this.chartWidget);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag((Object) null);
        this.headerContainer = (LinearLayout) bindings[1];
        this.headerContainer.setTag((Object) null);
        this.balanceContainer = (LinearLayout) bindings[11];
        this.balanceContainer.setTag((Object) null);
        this.statusLabel = (TextView) bindings[2];
        this.statusLabel.setTag((Object) null);
        this.maintenanceContainer = (LinearLayout) bindings[3];
        this.maintenanceContainer.setTag((Object) null);
        this.addressText = (TextView) bindings[7];
        this.addressText.setTag((Object) null);
        this.contentContainer = (LinearLayout) bindings[8];
        this.contentContainer.setTag((Object) null);
        this.amountText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.dividerBottom.setTag((Object) null);
        this.setRootTag(root);
        // Schedules the first full pass over all views and both included bindings.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either included binding also counts, since both run at the end of this
        // binding's pass.
        if (this.cardWidget.hasPendingBindings()) {
            return true;
        } else {
            return this.chartWidget.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the invalidation bit, which every mask in executeBindings contains.
            this.mDirtyFlags = 4194304L;
        }

        // Invalidating the included bindings too keeps them in step with a full refresh of this
        // one.
        this.cardWidget.invalidateAll();
        this.chartWidget.invalidateAll();
        this.requestRebind();
    }

    /**
     * Slot 0 expects an included DashboardButtonBinding; its bit 1 is in no mask of
     * executeBindings, so such a change leads only to a pass that runs the included bindings.
     */
    private boolean onChangeHeaderStatus(DashboardButtonBinding firstObservableField, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 8 expects a BaseFormBinding; like bit 1, bit 256 is in no mask, so it touches no view
     * of this binding.
     */
    private boolean onChangeMaintenanceBox(BaseFormBinding firstObservableField, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 6, filled with dashboardState.getError(); bit 64 updates the chartWidget label.
     */
    private boolean onChangeLoadingState(LiveData<Boolean> firstObservableField, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 7, filled with getPostalInformation(); bit 128 rewrites the address text.
     */
    private boolean onChangeErrorMessage(LiveData<Exception> firstObservableField, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 10, filled with isRefreshing(); bit 1024 sets the content container's
     * visibility.
     */
    private boolean onChangeBalanceVisible(LiveData<Boolean> firstObservableField, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 9, filled with getHasError(); bit 512 sets the maintenance container's
     * visibility.
     */
    private boolean onChangeTransactionList(androidx.lifecycle.MediatorLiveData firstObservableField, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 3, filled with isMaintenanceVisible(); bit 8 sets the visibility of
     * chartWidget's root.
     */
    private boolean onChangeUserName(LiveData<String> firstObservableField, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 11, filled with isNoNetworkVisible(); bit 2048 sets the visibility of
     * cardWidget's root.
     */
    private boolean onChangeRefreshState(androidx.lifecycle.MediatorLiveData firstObservableField, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2048L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 4, filled with getShowLoadingPlaceholder(); bit 16 sets the status label's
     * visibility.
     */
    private boolean onChangeSelectedTab(androidx.lifecycle.MediatorLiveData firstObservableField, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 2, filled with getHasResidentialAddress(); bit 4 sets the address text's
     * visibility.
     */
    private boolean onChangeAccountTitle(LiveData<String> firstObservableField, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 1, filled with getHasContractDetails(); bit 2 drives the balance container, the
     * bottom divider and the content container's top padding.
     */
    private boolean onChangeAccountNumber(LiveData<String> firstObservableField, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 5, filled with getPaymentAccount(); bit 32 redoes the name and date texts and
     * their visibility.
     */
    private boolean onChangeIban(LiveData<String> firstObservableField, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot index given to updateLiveDataRegistration; true asks for a
        // rebind, an unknown slot returns false.
        switch(localFieldId) {
            case 0:
                return this.onChangeHeaderStatus((DashboardButtonBinding)object, fieldId);
            case 1:
                return this.onChangeAccountNumber((LiveData)object, fieldId);
            case 2:
                return this.onChangeAccountTitle((LiveData)object, fieldId);
            case 3:
                return this.onChangeUserName((LiveData)object, fieldId);
            case 4:
                return this.onChangeSelectedTab((androidx.lifecycle.MediatorLiveData)object, fieldId);
            case 5:
                return this.onChangeIban((LiveData)object, fieldId);
            case 6:
                return this.onChangeLoadingState((LiveData)object, fieldId);
            case 7:
                return this.onChangeErrorMessage((LiveData)object, fieldId);
            case 8:
                return this.onChangeMaintenanceBox((BaseFormBinding)object, fieldId);
            case 9:
                return this.onChangeTransactionList((androidx.lifecycle.MediatorLiveData)object, fieldId);
            case 10:
                return this.onChangeBalanceVisible((LiveData)object, fieldId);
            case 11:
                return this.onChangeRefreshState((androidx.lifecycle.MediatorLiveData)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included bindings observe their own LiveData under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.cardWidget.setLifecycleOwner(lifecycleOwner);
        this.chartWidget.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewState(AccountActions viewstate) {
        // Bit 65536 feeds only mask 4259840, the limitText click listener.
        this.mViewState = viewstate;
        synchronized(this) {
            this.mDirtyFlags |= 65536L;
        }

        this.notifyPropertyChanged(IntConstants.viewState);
        super.requestRebind();
    }

    @Override
    public void setActivity(DashboardActivity activity) {
        // Bit 4096 feeds only mask 4198400, which hands the activity to cardWidget.
        this.mActivity = activity;
        synchronized(this) {
            this.mDirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(IntConstants.activity);
        super.requestRebind();
    }

    @Override
    public void setSummaryModel(AccountActions summaryModel) {
        // Bit 8192 feeds mask 4202496, which rebinds the three listeners built from this model.
        this.mSummaryModel = summaryModel;
        synchronized(this) {
            this.mDirtyFlags |= 8192L;
        }

        this.notifyPropertyChanged(IntConstants.summaryModel);
        super.requestRebind();
    }

    @Override
    public void setGreeting(String greeting) {
        // Bit 16384 feeds mask 4210688, which sets the greeting text.
        this.mGreeting = greeting;
        synchronized(this) {
            this.mDirtyFlags |= 16384L;
        }

        this.notifyPropertyChanged(IntConstants.greeting);
        super.requestRebind();
    }

    @Override
    public void setItem(ProductInfo product) {
        this.mItem = product;
    }

    @Override
    public void setExpanded(Boolean headerExpanded) {
        this.mExpanded = headerExpanded;
    }

    @Override
    public void setDashboardState(CustomerVerificationViewModel dashboardState) {
        // Bit 1048576 is in every LiveData mask because each value is read from this state, so a
        // new state re-reads and re-registers all ten.
        this.mDashboardState = dashboardState;
        synchronized(this) {
            this.mDirtyFlags |= 1048576L;
        }

        this.notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes made during this pass set
            // fresh bits and cause another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DashboardActivity activity = this.mActivity;
        AccountActions summaryModel = this.mSummaryModel;
        String greeting = this.mGreeting;
        AccountActions presentModel = this.mViewState;
        CustomerVerificationViewModel dashboardState = this.mDashboardState;
        ClickListenerA clickListenerA = null;
        ClickListenerB clickListenerB = null;
        ClickListenerC clickListenerC = null;
        ClickListenerD clickListenerD = null;
        boolean maintenanceVisible = false;
        boolean headerVisible = false;
        boolean loading = false;
        boolean contentVisible = false;
        float headerCornerRadius = 0.0F;
        boolean dividerVisible = false;
        boolean headerVisible1 = false;
        String errorMessage = null;
        String maintenanceMessage = null;
        String customerNumber = null;
        String customerName = null;
        boolean warningVisible = false;
        boolean refreshing = false;
        boolean noConnection = false;
        String address = null;
        // When summaryModel is null the three listeners stay null, and the block below passes null
        // to setOnClickListener on their views.
        if ((dirtyFlags & 4202496L) != 0L && summaryModel != null) {
            ClickListenerA clickListenerABinding = this.clickListenerA;
            if (clickListenerABinding == null) {
                clickListenerABinding = new ClickListenerA();
                this.clickListenerA = clickListenerABinding;
            }

            // bindTo returns the cached adapter itself once it holds a non-null model.
            clickListenerA = clickListenerABinding.bindTo(summaryModel);
            ClickListenerB clickListenerBBinding = this.clickListenerB;
            if (clickListenerBBinding == null) {
                clickListenerBBinding = new ClickListenerB();
                this.clickListenerB = clickListenerBBinding;
            }

            clickListenerB = clickListenerBBinding.bindTo(summaryModel);
            ClickListenerC clickListenerCBinding = this.clickListenerC;
            if (clickListenerCBinding == null) {
                clickListenerCBinding = new ClickListenerC();
                this.clickListenerC = clickListenerCBinding;
            }

            clickListenerC = clickListenerCBinding.bindTo(summaryModel);
        }

        // Same pattern for the password listener, built from the view-state model instead.
        if ((dirtyFlags & 4259840L) != 0L && presentModel != null) {
            ClickListenerD clickListenerDBinding = this.clickListenerD;
            if (clickListenerDBinding == null) {
                clickListenerDBinding = new ClickListenerD();
                this.clickListenerD = clickListenerDBinding;
            }

            clickListenerD = clickListenerDBinding.bindTo(presentModel);
        }

        // The outer mask holds every LiveData bit plus the state and invalidation bits; each inner
        // mask adds one slot bit, so an error update (bit 64) hits only 5242944 and re-reads only
        // getError.
        if ((dirtyFlags & 5246718L) != 0L) {
            if ((dirtyFlags & 5242882L) != 0L) {
                LiveData data = null;
                if (dashboardState != null) {
                    data = dashboardState.getHasContractDetails();
                }

                // Moves slot 1's observer to the current LiveData, or drops it when the state is
                // null, so later changes return through onFieldChange.
                this.updateLiveDataRegistration(1, data);
                maintenanceVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
                if ((dirtyFlags & 5242882L) != 0L) {
                    // marks which of the two spacing resources was picked
                    if (maintenanceVisible) {
                        dirtyFlags |= 16777216L;
                    } else {
                        dirtyFlags |= 8388608L;
                    }
                }

                // getDimension gives the chosen resource in pixels for this display; the value
                // becomes contentContainer's top padding below.
                headerCornerRadius = this.contentContainer.getResources().getDimension(maintenanceVisible ? DimenIds.headerVisibleSpacing : DimenIds.headerHiddenSpacing);
            }

            if ((dirtyFlags & 5242884L) != 0L) {
                LiveData data = null;
                if (dashboardState != null) {
                    data = dashboardState.getHasResidentialAddress();
                }

                this.updateLiveDataRegistration(2, data);
                // A null LiveData or value unboxes to false, so the address text gets false.
                headerVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
            }

            if ((dirtyFlags & 5242888L) != 0L) {
                LiveData data = null;
                if (dashboardState != null) {
                    data = dashboardState.isMaintenanceVisible();
                }

                this.updateLiveDataRegistration(3, data);
                // The value drives chartWidget's root visibility, not a loading indicator of this
                // layout.
                loading = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
            }

            if ((dirtyFlags & 5242896L) != 0L) {
                LiveData data = null;
                if (dashboardState != null) {
                    data = dashboardState.getShowLoadingPlaceholder();
                }

                this.updateLiveDataRegistration(4, data);
                // The value drives the status label's visibility.
                contentVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
            }

            if ((dirtyFlags & 5242912L) != 0L) {
                LiveData data = null;
                if (dashboardState != null) {
                    data = dashboardState.getPaymentAccount();
                }

                this.updateLiveDataRegistration(5, data);
                // Without a payment account, holder, masked number and dividerVisible keep their
                // defaults of null, null and false.
                PaymentAccount paymentAccount = data != null ? (PaymentAccount)data.getValue() : null;
                if (paymentAccount != null) {
                    errorMessage = paymentAccount.getHolder();
                    maintenanceMessage = paymentAccount.getMaskedNumber();
                    dividerVisible = paymentAccount.getHasMaskedNumber();
                }

                // Only an empty holder gives false; a null holder, including a missing payment
                // account, leaves headerVisible1 true while the text is null.
                boolean countProperty = errorMessage != null ? errorMessage.isEmpty() : false;
                headerVisible1 = !countProperty;
            }

            if ((dirtyFlags & 5242944L) != 0L) {
                LiveData data = null;
                if (dashboardState != null) {
                    data = dashboardState.getError();
                }

                this.updateLiveDataRegistration(6, data);
                // A null error leaves customerName null, which is still passed to chartWidget as
                // its label.
                Exception error = data != null ? (Exception)data.getValue() : null;
                if (error != null) {
                    customerName = error.getMessage();
                }
            }

            if ((dirtyFlags & 5243008L) != 0L) {
                LiveData data = null;
                if (dashboardState != null) {
                    data = dashboardState.getPostalInformation();
                }

                this.updateLiveDataRegistration(7, data);
                PostalInformation postalInformation = data != null ? (PostalInformation)data.getValue() : null;
                Address postalAddress = null;
                if (postalInformation != null) {
                    address = postalInformation.getDisplayName();
                    postalAddress = postalInformation.getAddress();
                }

                // Display name "A" and full address "B" join to "A\nB", shown as two lines in the
                // address text.
                String displayLine = address + "\n";
                customerNumber = displayLine + (postalAddress != null ? postalAddress.getFullAddress() : null);
            }

            if ((dirtyFlags & 5243392L) != 0L) {
                LiveData data = null;
                if (dashboardState != null) {
                    data = dashboardState.getHasError();
                }

                this.updateLiveDataRegistration(9, data);
                // A null flag unboxes to false for the maintenance container.
                warningVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
            }

            if ((dirtyFlags & 5243904L) != 0L) {
                LiveData data = null;
                if (dashboardState != null) {
                    data = dashboardState.isRefreshing();
                }

                this.updateLiveDataRegistration(10, data);
                // A null flag unboxes to false for the content container.
                refreshing = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
            }

            if ((dirtyFlags & 5244928L) != 0L) {
                LiveData data = null;
                if (dashboardState != null) {
                    data = dashboardState.isNoNetworkVisible();
                }

                this.updateLiveDataRegistration(11, data);
                // A null flag unboxes to false for cardWidget's root.
                noConnection = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
            }
        }

        if ((dirtyFlags & 4202496L) != 0L) {
            // balanceText opens the address action, priceText bank details and dueText e-mail, all
            // on summaryModel.
            this.balanceText.setOnClickListener(clickListenerB);
            this.priceText.setOnClickListener(clickListenerA);
            this.dueText.setOnClickListener(clickListenerC);
        }

        if ((dirtyFlags & 4259840L) != 0L) {
            // limitText's password action comes from the view-state model, not summaryModel.
            this.limitText.setOnClickListener(clickListenerD);
        }

        if ((dirtyFlags & 5242912L) != 0L) {
            // The holder goes to nameText and the masked number to dateText, each with its own
            // visibility flag.
            TextBindingAdapter.setText(this.nameText, errorMessage);
            ViewBindingsKt.setVisibleOrGone(this.nameText, headerVisible1);
            TextBindingAdapter.setText(this.dateText, maintenanceMessage);
            ViewBindingsKt.setVisibleOrGone(this.dateText, dividerVisible);
        }

        if ((dirtyFlags & 4198400L) != 0L) {
            // The activity set here is applied when cardWidget's own pass runs at the end of this
            // method.
            this.cardWidget.setActivity(activity);
        }

        if ((dirtyFlags & 5244928L) != 0L) {
            // Visibility is set on the included layout's root view, not inside the included
            // binding.
            ViewBindingsKt.setVisibleOrGone(this.cardWidget.getRoot(), noConnection);
        }

        if ((dirtyFlags & 5242944L) != 0L) {
            this.chartWidget.setLabel(customerName);
        }

        if ((dirtyFlags & 5242888L) != 0L) {
            ViewBindingsKt.setVisibleOrGone(this.chartWidget.getRoot(), loading);
        }

        if ((dirtyFlags & 5242882L) != 0L) {
            ViewBindingsKt.setVisibleOrGone(this.balanceContainer, maintenanceVisible);
            // The padding chosen at the contract-details step above is applied together with the
            // two visibility changes.
            app.binding.DimensionBindingAdapters.setPaddingTop(this.contentContainer, headerCornerRadius);
            ViewBindingsKt.setVisibleOrGone(this.dividerBottom, maintenanceVisible);
        }

        if ((dirtyFlags & 5242896L) != 0L) {
            ViewBindingsKt.setVisibleOrGone(this.statusLabel, contentVisible);
        }

        // Runs only when the invalidation bit is set, so the tint is resolved once per full
        // refresh and passed with a null text.
        if ((dirtyFlags & 4194304L) != 0L) {
            TextView label = this.statusLabel;
            ViewBindingsKt.setRoundedCorners(label, ViewDataBinding.getColorFromResource(label, ColorIds.statusTint), (String)null);
        }

        if ((dirtyFlags & 5243392L) != 0L) {
            ViewBindingsKt.setVisibleOrGone(this.maintenanceContainer, warningVisible);
        }

        if ((dirtyFlags & 5243008L) != 0L) {
            // Receives the two-line name and address built from the postal information.
            TextBindingAdapter.setText(this.addressText, customerNumber);
        }

        if ((dirtyFlags & 5242884L) != 0L) {
            ViewBindingsKt.setVisibleOrGone(this.addressText, headerVisible);
        }

        if ((dirtyFlags & 5243904L) != 0L) {
            ViewBindingsKt.setVisibleOrGone(this.contentContainer, refreshing);
        }

        if ((dirtyFlags & 4210688L) != 0L) {
            TextBindingAdapter.setText(this.amountText, greeting);
        }

        // Running the included bindings last lets values pushed into them in this pass, the
        // activity and the label, take effect now.
        ViewDataBinding.executeBindingsOn(this.cardWidget);
        ViewDataBinding.executeBindingsOn(this.chartWidget);
    }

    /**
     * Forwards clicks to onChangeBankDetailsClick; bindTo returns null for a null model, so
     * executeBindings never installs an adapter without a target.
     */
    public static class ClickListenerA implements View.OnClickListener {
        private AccountActions listener;

        public ClickListenerA bindTo(AccountActions listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.listener.onChangeBankDetailsClick(view);
        }
    }

    /**
     * Forwards clicks to onAddressClick of the bound model, with the same null rule in bindTo.
     */
    public static class ClickListenerB implements View.OnClickListener {
        private AccountActions listener;

        public ClickListenerB bindTo(AccountActions listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.listener.onAddressClick(view);
        }
    }

    /**
     * Forwards clicks to onChangeEmailClick of the bound model, with the same null rule in bindTo.
     */
    public static class ClickListenerC implements View.OnClickListener {
        private AccountActions listener;

        public ClickListenerC bindTo(AccountActions listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.listener.onChangeEmailClick(view);
        }
    }

    /**
     * Forwards clicks to onChangePasswordClick of the bound model, with the same null rule in
     * bindTo.
     */
    public static class ClickListenerD implements View.OnClickListener {
        private AccountActions listener;

        public ClickListenerD bindTo(AccountActions listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.listener.onChangePasswordClick(view);
        }
    }
}
