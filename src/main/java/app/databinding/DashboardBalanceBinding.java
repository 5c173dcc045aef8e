/*
 * Binds a scrolling balance view to a SepaBankViewModel account and an AccountViewModel. Three
 * LiveData values read from the account each drive part of the layout: the billing-accounts list,
 * the has-accounts flag and the loading flag. Together they set the visibility of the pending,
 * amount, currency and detail views and the list bound into the detail container. Setters and
 * LiveData callbacks OR bits into mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits and touches only the views whose mask they hit. Bits 1, 2 and 4 belong to
 * the three LiveData slots, 8 to the view model, 16 to the account and 32 to a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.res.IntConstants;
import app.views.AccountViewModel;
import de.elnonix.android.base.account.bank.SepaBankViewModel;

import java.util.List;

public class DashboardBalanceBinding extends BankAccountBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout pendingContainer;
    private final TextView amountView;
    private final TextView currencyView;
    private final LinearLayout detailContainer;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with bit 32
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    public DashboardBalanceBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the five layout views, root included, into an array whose indices
        // the private constructor reads back.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DashboardBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that onFieldChange routes; bindings[0] is the root
        // ScrollView held by the superclass.
        super(bindingComponent, root, 3, (ScrollView) bindings[0]);
        this.scrollView.setTag((Object) null);
        this.pendingContainer = (LinearLayout) bindings[1];
        this.pendingContainer.setTag((Object) null);
        this.amountView = (TextView) bindings[2];
        this.amountView.setTag((Object) null);
        this.currencyView = (TextView) bindings[3];
        this.currencyView.setTag((Object) null);
        this.detailContainer = (LinearLayout) bindings[4];
        this.detailContainer.setTag((Object) null);
        this.setRootTag(root);
        // Schedules the first full pass, so the views get filled even before any setter or
        // LiveData change arrives.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 32 is in every mask of executeBindings (63, 57, 50,
            // 52), so this one value makes the next pass refresh every view.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    /**
     * Handles slot 2, which executeBindings fills with account.getLoading(); a whole-value change
     * marks bit 4 so the pending container's visibility is recomputed.
     */
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData firstObservableField, int fieldId) {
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
     * Handles slot 0, filled with account.getBillingAccounts(); bit 1 makes the next pass rebind
     * the account list.
     */
    private boolean onChangeAccountBalance(LiveData firstObservableField, int fieldId) {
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
     * Handles slot 1, filled with account.getHasAccounts(); bit 2 makes the next pass redo the
     * amount, currency and detail visibility.
     */
    private boolean onChangeAccountDetail(LiveData<Boolean> firstObservableField, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by the slot index given to updateLiveDataRegistration; true
        // tells the framework a rebind is due, and an unknown slot returns false.
        switch(localFieldId) {
            case 0:
                return this.onChangeAccountBalance((LiveData)object, fieldId);
            case 1:
                return this.onChangeAccountDetail((LiveData)object, fieldId);
            case 2:
                return this.onChangeViewModelStatus((androidx.lifecycle.MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(AccountViewModel viewModel) {
        // The view model is read only for bindAccounts, so bit 8 appears just in mask 57.
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(IntConstants.accountViewModel);
        super.requestRebind();
    }

    @Override
    public void setAccount(SepaBankViewModel account) {
        // Bit 16 is in masks 57, 50 and 52 because all three LiveData values are read from the
        // account.
        this.mAccount = account;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AccountViewModel viewModel = this.mViewModel;
        SepaBankViewModel account = this.mAccount;
        boolean countProperty = false;
        boolean countVisible = false;
        List accountList = null;
        boolean hasAccounts = false;
        // 63 covers every bit; each inner mask then narrows to what one value depends on, so a
        // change in slot 1 alone (dirty = 2) re-reads only hasAccounts.
        if ((dirtyFlags & 63L) != 0L) {
            if ((dirtyFlags & 57L) != 0L) {
                LiveData accountListData = null;
                if (account != null) {
                    accountListData = account.getBillingAccounts();
                }

                // Moves slot 0's observer to the current LiveData, or drops it when the account is
                // null, so later list changes come back through onFieldChange.
                this.updateLiveDataRegistration(0, accountListData);
                if (accountListData != null) {
                    accountList = (List)accountListData.getValue();
                }
            }

            if ((dirtyFlags & 50L) != 0L) {
                LiveData hasAccountsData = null;
                if (account != null) {
                    hasAccountsData = account.getHasAccounts();
                }

                this.updateLiveDataRegistration(1, hasAccountsData);
                // A null LiveData or null value unboxes to false, so hasAccounts is false and
                // countProperty true: amount and detail get false, the currency view gets true.
                hasAccounts = ViewDataBinding.safeUnbox(hasAccountsData != null ? (Boolean)hasAccountsData.getValue() : null);
                countProperty = ViewDataBinding.safeUnbox(!hasAccounts);
            }

            if ((dirtyFlags & 52L) != 0L) {
                LiveData pendingData = null;
                if (account != null) {
                    pendingData = account.getLoading();
                }

                this.updateLiveDataRegistration(2, pendingData);
                // A null loading value counts as false, so countVisible becomes true; the pending
                // container gets false only while loading is true.
                countVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(pendingData != null ? (Boolean)pendingData.getValue() : null));
            }
        }

        if ((dirtyFlags & 52L) != 0L) {
            // With dirty = 2 this block and the list block are skipped, because 2 & 52 and 2 & 57
            // are both zero.
            ViewBindingsKt.setVisibleOrGone(this.pendingContainer, countVisible);
        }

        if ((dirtyFlags & 50L) != 0L) {
            ViewBindingsKt.setVisibleOrGone(this.amountView, hasAccounts);
            ViewBindingsKt.setVisibleOrGone(this.currencyView, countProperty);
            ViewBindingsKt.setVisibleOrGone(this.detailContainer, hasAccounts);
        }

        if ((dirtyFlags & 57L) != 0L) {
            // accountList stays null when the account, its LiveData or its value is null, and is
            // passed on as is with the view model.
            ListBindingsKt.bindAccounts(this.detailContainer, accountList, viewModel);
        }

    }
}
