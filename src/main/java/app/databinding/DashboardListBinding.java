/*
 * Binds the dashboard's payment-account list: when the content, the view model or the observed
 * accounts LiveData changes, it rereads the list and passes it with the content to
 * ListBindingsKt.bindLabeledItems, which fills listContainer. Setters and the LiveData callback
 * only set bits in dirtyFlags and request a rebind, and executeBindings later takes and clears
 * those bits under the lock. Bit 1 is the accounts LiveData, 2 the content, 4 the view model and 8
 * a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.res.IntConstants;
import app.views.AccountViewModel;
import de.elnonix.android.base.dashboard.CustomerVerificationViewModel;
import de.elnonix.android.base.dashboard.DashboardViewModel;

import java.util.List;

public class DashboardListBinding extends DashboardItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sDefaultBindingData = null;
    private static final SparseIntArray sDefaultSparseArray = null;

    private  final ScrollView scrollView;
    private  final LinearLayout listContainer;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 8, so the first
     * executeBindings runs with only the full-invalidation bit.
     */
    private long dirtyFlags = -1L;

    public DashboardListBinding(DataBindingComponent bindingComponent, View view) {
        // Maps two views, the root ScrollView at index 0 and the LinearLayout at index 1; with no
        // include or id table, both are found through their layout tags.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sDefaultBindingData, sDefaultSparseArray));
    }

    private DashboardListBinding(DataBindingComponent bindingComponent, View view, Object[] rawData) {
        // One local field slot, used for the accounts LiveData registered in executeBindings.
        super(bindingComponent, view, 1);

        this.scrollView = (ScrollView) rawData[0];
        // Clears the marker tag that let mapBindings find this view.
        this.scrollView.setTag((String) null);
        this.listContainer = (LinearLayout) rawData[1];
        this.listContainer.setTag((String) null);

        setRootTag(view);

        invalidateAll();
    }

    /**
     * Only a whole-object change (IntConstants._all) marks bit 1. Any other field id is not treated as a
     * change.
     */
    private boolean onDataChanged(LiveData liveData, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.dirtyFlags |= (long) 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
            return onDataChanged((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setContent(AccountViewModel Content) {
        this.mDashboardContent = Content;
        synchronized (this) {
            dirtyFlags |= (long) 2L;
        }
        notifyPropertyChanged(IntConstants.content);
        super.requestRebind();
    }

    @Override
    public void setDashboardViewModel(CustomerVerificationViewModel ViewModel) {
        this.mDashboardViewModel = ViewModel;

        synchronized (this) {
            dirtyFlags |= (long) 4L;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives while views are
            // being bound sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AccountViewModel dashboardContent = this.mDashboardContent;
        DashboardViewModel dashboardViewModel = this.mDashboardViewModel;

        List dashboardViewModelGetPaymentAccountsGetValue = null;

        if ((dirtyFlags & 0b1111) != 0) {
            LiveData dashboardViewModelGetPaymentAccounts = null;
            if (dashboardViewModel != null) {
                dashboardViewModelGetPaymentAccounts = dashboardViewModel.getPaymentAccounts();
            }
            // Registers the accounts LiveData in slot 0 so later updates reach onFieldChange; with
            // no view model the slot gets null and the list is bound with a null value.
            updateLiveDataRegistration(0, dashboardViewModelGetPaymentAccounts);

            if (dashboardViewModelGetPaymentAccounts != null) {
                dashboardViewModelGetPaymentAccountsGetValue = (List) dashboardViewModelGetPaymentAccounts.getValue();
            }
        }

        // 0b1111 covers all four bits, so any change, even a content-only one, rebinds the whole
        // list.
        if ((dirtyFlags & 0b1111) != 0) {
            ListBindingsKt.bindLabeledItems(this.listContainer, dashboardViewModelGetPaymentAccountsGetValue, dashboardContent);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
}
