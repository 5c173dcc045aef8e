/*
 * Binds an account detail screen to plain variables and to a SepaBankViewModel, and observes four
 * of the model's LiveData values: postal information, the loading flag, the selected payment
 * account and the billing account. Each setter and each LiveData change sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of the flags, clears
 * them and updates only the views whose bits are set. Bit 0x4000 means everything is dirty. Bit
 * 0x2000, a new view model, forces all four LiveData values to be read and registered again. A
 * fixed callback on thirdButton moves the view model to its CHANGE step.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.billing2.Address;
import app.billing2.BillingAccount;
import app.billing2.PaymentAccount;
import app.billing2.PostalInformation;
import app.databinding.ActionClickListener;
import app.res.IntConstants;
import app.res.ViewIds;
import app.binding.TextBindingAdapter;
import de.elnonix.android.base.account.bank.SepaBankViewModel;

/**
 * Dirty bit layout: 0x1 to 0x8 are LiveData slots 0 to 3, 0x10 title, 0x20 firstListener, 0x40
 * description, 0x80 secondListener, 0x100 amountText, 0x200 status, 0x400 subtitle, 0x800 visible,
 * 0x1000 count, 0x2000 account and 0x4000 invalidate-all. A new variable needs an unused bit and
 * must also be added to the masks in executeBindings.
 */
public class AccountDetailBinding2 extends AccountDetailBinding implements ActionClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views with no binding expression are found by id instead of by tag. Each value is that
     * view's slot in the array mapBindings returns, so slots 14 to 18 must match the casts in the
     * private constructor.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.contentContainer, 14);
        viewIdMap.put(ViewIds.infoLabel, 15);
        viewIdMap.put(ViewIds.infoText, 16);
        viewIdMap.put(ViewIds.headerText, 17);
        viewIdMap.put(ViewIds.sectionText, 18);
    }

    private final NestedScrollView scrollView;
    private final View.OnClickListener callback;
    /**
     * Starts with every bit set, so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows it to the single invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills 19 slots, one per view; the slot order must match
     * the casts in the private constructor.
     */
    public AccountDetailBinding2(DataBindingComponent component, View root) {
        this(component, root,
                ViewDataBinding.mapBindings(component, root, 19, includes, viewIdMap));
    }

    /**
     * The 4 passed to super is the number of observable registrations, matching slots 0 to 3
     * handled in onFieldChange.
     */
    private AccountDetailBinding2(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 4, (TextView) objs[2], (TextView) objs[4], (TextView) objs[3],
                (TextView) objs[18], (TextView) objs[11], (TextView) objs[9], (TextView) objs[17],
                (ImageView) objs[6], (TextView) objs[8], (ProgressBar) objs[7],
                (Button) objs[13], (Button) objs[10], (Button) objs[5], (LinearLayout) objs[14],
                (LinearLayout) objs[1], (TextView) objs[15], (TextView) objs[16],
                (TextView) objs[12]);
        // Clears the tags mapBindings used to locate each view; setRootTag then links the root
        // back to this binding.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.balanceView.setTag(null);
        this.bankView.setTag(null);
        this.amountView.setTag(null);
        this.iconView.setTag(null);
        this.countView.setTag(null);
        this.progressBar.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.secondContainer.setTag(null);
        this.scrollView = (NestedScrollView) objs[0];
        this.scrollView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        // Created once, with this binding as its handler and id 1, and attached to thirdButton
        // only on passes where the invalidate-all bit is set.
        this.callback = new ActionClickListener(this, 1);
        // Schedules the first full pass, so every view is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the invalidate-all bit, means executeBindings still has work to
        // do.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // marks every binding as dirty
            this.mDirtyFlags = 0x4000L;
        }
        // Only schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        // The first argument is the slot number given to updateLiveDataRegistration in
        // executeBindings: 0 postal, 1 loading, 2 selected account, 3 billing account. An unknown
        // slot reports no change.
        switch (fieldId) {
            case 0:
                return onBit0Changed((LiveData) object, localFieldId);
            case 1:
                return onBit1Changed((LiveData) object, localFieldId);
            case 2:
                return onBit2Changed((LiveData) object, localFieldId);
            case 3:
                return onBit3Changed((LiveData) object, localFieldId);
        }
        return false;
    }

    /**
     * Only a change of the whole value (IntConstants.all) marks slot 0 dirty, and returning true
     * tells the base class to rebind. The handlers for slots 1 to 3 follow the same rule with bits
     * 0x2, 0x4 and 0x8.
     */
    private boolean onBit0Changed(LiveData liveData, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onBit1Changed(LiveData liveData, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onBit2Changed(LiveData liveData, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onBit3Changed(LiveData liveData, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCount(Integer count) {
        this.mCount = count;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(IntConstants.count);
        super.requestRebind();
    }

    @Override
    public void setDescription(Spanned spanned) {
        this.mDescription = spanned;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(IntConstants.description);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(IntConstants.title);
        super.requestRebind();
    }

    @Override
    public void setStatus(Integer status) {
        this.mStatus = status;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(IntConstants.status);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(IntConstants.subtitle);
        super.requestRebind();
    }

    @Override
    public void setFirstListener(View.OnClickListener listener) {
        this.mFirstListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(IntConstants.firstListener);
        super.requestRebind();
    }

    @Override
    public void setSecondListener(View.OnClickListener listener) {
        this.mSecondListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(IntConstants.secondListener);
        super.requestRebind();
    }

    @Override
    public void setAmountText(String amountText) {
        this.mAmountText = amountText;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(IntConstants.amountText);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(IntConstants.visible);
        super.requestRebind();
    }

    @Override
    public void setAccount(SepaBankViewModel account) {
        this.mAccount = account;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int viewId, View view) {
        SepaBankViewModel model = this.mAccount;
        boolean modelBound = model != null;
        if (modelBound) {
            model.setProgress(SepaBankViewModel.BankStep.CHANGE);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a setter or LiveData change that
        // arrives while views are being updated sets fresh bits for a later pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.mTitle;
        View.OnClickListener firstListener = this.mFirstListener;
        Spanned description = this.mDescription;
        View.OnClickListener secondListener = this.mSecondListener;
        String amountText = this.mAmountText;
        Integer status = this.mStatus;
        String subtitle = this.mSubtitle;
        Boolean visible = this.mVisible;
        Integer count = this.mCount;
        SepaBankViewModel account = this.mAccount;

        // each mask combines the variable's own bit with the "invalidate all" bit
        long titleDirty = dirtyFlags & 0x4010L;
        long firstListenerDirty = dirtyFlags & 0x4020L;
        long descriptionDirty = dirtyFlags & 0x4040L;
        long secondListenerDirty = dirtyFlags & 0x4080L;
        long amountTextDirty = dirtyFlags & 0x4100L;

        // Example: setStatus alone leaves 0x200, so statusDirty is 0x200 and only the icon
        // resource is rewritten; after invalidateAll it is 0x4000 and every block below runs.
        long statusDirty = dirtyFlags & 0x4200L;
        int statusIconRes = 0;
        if (statusDirty != 0L) {
            // safeUnbox turns a null Integer into 0, so a null status still binds, as resource 0.
            statusIconRes = ViewDataBinding.safeUnbox(status);
        }

        long subtitleDirty = dirtyFlags & 0x4400L;

        long visibleDirty = dirtyFlags & 0x4800L;
        boolean visibleFlag = false;
        if (visibleDirty != 0L) {
            visibleFlag = ViewDataBinding.safeUnbox(visible);
        }

        long countDirty = dirtyFlags & 0x5000L;
        int countColor = 0;
        if (countDirty != 0L) {
            countColor = ViewDataBinding.safeUnbox(count);
        }

        String postalText = null;
        boolean loading = false;
        boolean notLoading = false;
        List entries = null;
        String paymentDescription = null;
        boolean headerVisible = false;
        boolean descriptionVisible = false;
        boolean alternativeAddress = false;
        boolean detailVisible = false;
        String billingText = null;
        // the observed LiveData fields of the view model
        if ((dirtyFlags & 0x600FL) != 0L) {
            // Runs when the postal LiveData, the view model or everything is dirty. Registering
            // slot 0 again here means later values posted by the current model's source reach
            // onBit0Changed.
            if ((dirtyFlags & 0x6001L) != 0L) {
                LiveData postalLiveData = null;
                if (account != null) {
                    postalLiveData = account.getPostalInformation();
                }
                updateLiveDataRegistration(0, postalLiveData);
                PostalInformation postal = null;
                if (postalLiveData != null) {
                    postal = (PostalInformation) postalLiveData.getValue();
                }
                String name = null;
                Address address = null;
                if (postal != null) {
                    name = postal.getDisplayName();
                    address = postal.getAddress();
                }
                // A null name or address is concatenated as the text "null"; for example, a null
                // postal value gives "null\nnull".
                postalText = name + "\n" + (address != null ? address.getFullAddress() : null);
            }

            if ((dirtyFlags & 0x6002L) != 0L) {
                LiveData loadingLiveData = null;
                if (account != null) {
                    loadingLiveData = account.getLoading();
                }
                updateLiveDataRegistration(1, loadingLiveData);
                // A missing view model, a missing LiveData or a null value all count as not
                // loading.
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
                notLoading = ViewDataBinding.safeUnbox(!loading);
            }

            if ((dirtyFlags & 0x6004L) != 0L) {
                LiveData paymentLiveData = null;
                if (account != null) {
                    paymentLiveData = account.getSelectedAccount();
                }
                updateLiveDataRegistration(2, paymentLiveData);
                PaymentAccount payment = null;
                if (paymentLiveData != null) {
                    payment = (PaymentAccount) paymentLiveData.getValue();
                }
                // With no selected payment account, entries and the expiration text stay null and
                // both flags stay false, so subtitleView and balanceView are hidden.
                if (payment != null) {
                    entries = payment.getRelatedProducts();
                    paymentDescription = payment.getExpirationDate();
                    headerVisible = payment.getHasMaskedNumber();
                    descriptionVisible = payment.getHasCardExpirationDate();
                }
            }

            if ((dirtyFlags & 0x6008L) != 0L) {
                LiveData billingLiveData = null;
                if (account != null) {
                    billingLiveData = account.getBillingAccount();
                }
                updateLiveDataRegistration(3, billingLiveData);
                BillingAccount billing = null;
                if (billingLiveData != null) {
                    billing = (BillingAccount) billingLiveData.getValue();
                }
                PostalInformation billingPostal = null;
                if (billing != null) {
                    alternativeAddress = billing.getHasAlternativeBillingAddress();
                    billingPostal = billing.getBillingAddress();
                }
                // Exactly one of bankView and detailView is visible. A true flag shows the billing
                // text in bankView; false, which is also the case when no billing account is
                // loaded, shows detailView with the postal text.
                detailVisible = !alternativeAddress;
                Address billingAddress = null;
                String billingName = null;
                if (billingPostal != null) {
                    billingAddress = billingPostal.getAddress();
                    billingName = billingPostal.getDisplayName();
                }
                String billingAddressText = billingAddress != null ? billingAddress.getFullAddress() : null;
                billingText = billingName + "\n" + billingAddressText;
            }
        }

        if (amountTextDirty != 0L) {
            TextBindingAdapter.setText(this.titleView, amountText);
        }
        if (subtitleDirty != 0L) {
            TextBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // Uses the same mask as the selected-account block above, so these views are refreshed
        // only when their values were just recomputed.
        if ((dirtyFlags & 0x6004L) != 0L) {
            ViewBindingsKt.setVisibleOrGone(this.subtitleView, headerVisible);
            TextBindingAdapter.setText(this.balanceView, paymentDescription);
            ViewBindingsKt.setVisibleOrGone(this.balanceView, descriptionVisible);
            ListBindingsKt.bindTextItems(this.secondContainer, entries);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            TextBindingAdapter.setText(this.bankView, billingText);
            ViewBindingsKt.setVisibleOrGone(this.bankView, alternativeAddress);
            ViewBindingsKt.setVisibleOrGone(this.detailView, detailVisible);
        }
        if (descriptionDirty != 0L) {
            TextBindingAdapter.setText(this.amountView, description);
        }
        if (countDirty != 0L) {
            // The count is used directly as a colour int; a null count gives 0, which is fully
            // transparent.
            this.amountView.setTextColor(countColor);
        }
        if (visibleDirty != 0L) {
            ViewBindingsKt.setVisibleOrGone(this.amountView, visibleFlag);
        }
        if (statusDirty != 0L) {
            ViewBindingsKt.setImageResource(this.iconView, statusIconRes);
        }
        // The icon and the progress bar exclude each other: while loading, the status icon is
        // hidden and the progress bar is shown.
        if ((dirtyFlags & 0x6002L) != 0L) {
            ViewBindingsKt.setVisibleOrGone(this.iconView, notLoading);
            ViewBindingsKt.setVisibleOrGone(this.progressBar, loading);
        }
        if (titleDirty != 0L) {
            TextBindingAdapter.setText(this.countView, title);
        }
        if (secondListenerDirty != 0L) {
            this.firstButton.setOnClickListener(secondListener);
        }
        if (firstListenerDirty != 0L) {
            this.secondButton.setOnClickListener(firstListener);
        }
        // The click callback never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.thirdButton.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            // postalText was computed under the same 0x6001 mask, so it is never the initial null
            // when this line runs.
            TextBindingAdapter.setText(this.detailView, postalText);
        }
    }
}
