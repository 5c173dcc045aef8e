/*
 * Binds a dashboard menu inside a scroll view. Ten menu rows and a button get click listeners that
 * forward to methods of an AccountFragment. Some rows are shown or hidden by an enabled flag and
 * by a view model's has-products LiveData, and a footer shows a formatted version text. Bit 0x1 is
 * that LiveData, 0x2 enabled, 0x4 details, 0x20 the view model and 0x40 a full invalidation. Each
 * listener is created lazily, cached in a field and bound to the current fragment again on every
 * details change, so later passes allocate no new listeners.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.billing2.ProductInfo;
import app.dashboard.AccountFragment;
import app.res.IntConstants;
import app.res.StringIds;
import app.binding.TextBindingAdapter;
import de.elnonix.android.base.dashboard.CustomerVerificationViewModel;
import de.elnonix.android.base.dashboard.DashboardViewModel;
import de.elnonix.android.base.view.DecoratedTextView;

public class DashboardMenuBinding extends DetailScrollBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIdMap = null;

    /**
     * Cached per binding and reused across passes; each is created on the first pass that sees
     * non-null details.
     */
    private ContactClickListener contactListener;
    private HelpClickListener helpListener;
    private SecurityClickListener securityListener;
    private PinClickListener pinListener;
    private ProfileClickListener profileListener;
    private StatementClickListener statementListener;
    private NotificationClickListener notificationListener;
    private LimitClickListener limitListener;
    private CardClickListener cardListener;
    private LogoutClickListener logoutListener;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to the full-invalidation
     * bit 0x40.
     */
    private long mDirtyFlags = -1L;

    public DashboardMenuBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, sIncludes, sViewIdMap));
    }

    private DashboardMenuBinding(DataBindingComponent component, View root, Object[] objs) {
        // Slot 0 is the scroll view root and slot 11 the footer text. With a null id map, all
        // twelve views are found by binding tag, and the 1 is the single LiveData registration
        // slot.
        super(component, root, 1, (DecoratedTextView) objs[6], (DecoratedTextView) objs[9],
                (DecoratedTextView) objs[7], (DecoratedTextView) objs[1], (NestedScrollView) objs[0],
                (Button) objs[10], (DecoratedTextView) objs[3], (DecoratedTextView) objs[8],
                (DecoratedTextView) objs[5], (DecoratedTextView) objs[2], (DecoratedTextView) objs[4],
                (TextView) objs[11]);
        this.nameView.setTag(null);
        this.addressView.setTag(null);
        this.phoneView.setTag(null);
        this.emailView.setTag(null);
        this.scrollView.setTag(null);
        this.actionButton.setTag(null);
        this.fieldOneView.setTag(null);
        this.fieldTwoView.setTag(null);
        this.fieldThreeView.setTag(null);
        this.fieldFourView.setTag(null);
        this.fieldFiveView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // marks every binding as dirty
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        switch (fieldId) {
            case 0:
                // Slot 0 holds the has-products LiveData, received here as a MediatorLiveData; any
                // other slot reports no change.
                return onBit0Changed((androidx.lifecycle.MediatorLiveData) object, localFieldId);
        }
        return false;
    }

    private boolean onBit0Changed(androidx.lifecycle.MediatorLiveData liveData, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDetails(AccountFragment details) {
        this.mDetails = details;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(IntConstants.details);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IntConstants.enabled);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
    }

    @Override
    public void setInfo(ProductInfo info) {
        this.mInfo = info;
    }

    @Override
    public void setViewModel(CustomerVerificationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(IntConstants.menuViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps changes that arrive during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean enabled = this.mEnabled;
        AccountFragment details = this.mDetails;
        DashboardViewModel viewModel = this.mViewModel;
        View.OnClickListener cardOnClick = null;
        View.OnClickListener notificationOnClick = null;
        View.OnClickListener helpOnClick = null;
        View.OnClickListener statementOnClick = null;
        View.OnClickListener limitOnClick = null;
        View.OnClickListener pinOnClick = null;
        View.OnClickListener logoutOnClick = null;
        View.OnClickListener profileOnClick = null;
        View.OnClickListener contactOnClick = null;
        View.OnClickListener securityOnClick = null;

        // 0x42 is the enabled bit plus full invalidation; for example, setEnabled(true) alone
        // gives 0x2, so only fieldThreeView's visibility is rewritten.
        long enabledDirty = 0x42L & dirtyFlags;
        boolean enabledVisible = false;
        if (enabledDirty != 0L) {
            enabledVisible = ViewDataBinding.safeUnbox(enabled);
        }

        long detailsDirty = 0x44L & dirtyFlags;
        long enabledMask = enabledDirty;
        // listeners are cached and rebound to the current details
        if (detailsDirty != 0L && details != null) {
            LogoutClickListener logoutClickListener = this.logoutListener;
            if (logoutClickListener == null) {
                logoutClickListener = new LogoutClickListener();
                this.logoutListener = logoutClickListener;
            }
            // bind stores the fragment and returns the same cached instance, so the view's
            // listener object stays the same while its target changes.
            logoutOnClick = logoutClickListener.bind(details);

            ProfileClickListener profileClickListener = this.profileListener;
            if (profileClickListener == null) {
                profileClickListener = new ProfileClickListener();
                this.profileListener = profileClickListener;
            }
            profileOnClick = profileClickListener.bind(details);

            ContactClickListener contactClickListener = this.contactListener;
            if (contactClickListener == null) {
                contactClickListener = new ContactClickListener();
                this.contactListener = contactClickListener;
            }
            contactOnClick = contactClickListener.bind(details);

            CardClickListener cardClickListener = this.cardListener;
            if (cardClickListener == null) {
                cardClickListener = new CardClickListener();
                this.cardListener = cardClickListener;
            }
            cardOnClick = cardClickListener.bind(details);

            PinClickListener pinClickListener = this.pinListener;
            if (pinClickListener == null) {
                pinClickListener = new PinClickListener();
                this.pinListener = pinClickListener;
            }
            pinOnClick = pinClickListener.bind(details);

            LimitClickListener limitClickListener = this.limitListener;
            if (limitClickListener == null) {
                limitClickListener = new LimitClickListener();
                this.limitListener = limitClickListener;
            }
            limitOnClick = limitClickListener.bind(details);

            NotificationClickListener notificationClickListener = this.notificationListener;
            if (notificationClickListener == null) {
                notificationClickListener = new NotificationClickListener();
                this.notificationListener = notificationClickListener;
            }
            notificationOnClick = notificationClickListener.bind(details);

            StatementClickListener statementClickListener = this.statementListener;
            if (statementClickListener == null) {
                statementClickListener = new StatementClickListener();
                this.statementListener = statementClickListener;
            }
            statementOnClick = statementClickListener.bind(details);

            SecurityClickListener securityClickListener = this.securityListener;
            if (securityClickListener == null) {
                securityClickListener = new SecurityClickListener();
                this.securityListener = securityClickListener;
            }
            securityOnClick = securityClickListener.bind(details);

            HelpClickListener helpClickListener = this.helpListener;
            if (helpClickListener == null) {
                helpClickListener = new HelpClickListener();
                this.helpListener = helpClickListener;
            }
            helpOnClick = helpClickListener.bind(details);
        }

        // Mask 0x61 joins the LiveData bit, the view model bit and full invalidation. A missing
        // model, a missing LiveData or a null value all give false, which hides the rows that
        // depend on it.
        long viewModelDirty = 0x61L & dirtyFlags;
        boolean visibleByViewModel = false;
        if (viewModelDirty != 0L) {
            LiveData visibleLiveData = null;
            if (viewModel != null) {
                visibleLiveData = viewModel.getHasProducts();
            }
            updateLiveDataRegistration(0, visibleLiveData);
            Boolean visibleValue = visibleLiveData != null ? (Boolean) visibleLiveData.getValue() : null;
            visibleByViewModel = ViewDataBinding.safeUnbox(visibleValue);
        }

        // Runs whenever details is dirty. With null details the block above is skipped, every
        // listener here stays null and all ten views lose their click handling.
        if (detailsDirty != 0L) {
            this.nameView.setOnClickListener(helpOnClick);
            this.addressView.setOnClickListener(pinOnClick);
            this.phoneView.setOnClickListener(profileOnClick);
            this.emailView.setOnClickListener(limitOnClick);
            this.actionButton.setOnClickListener(logoutOnClick);
            this.fieldOneView.setOnClickListener(notificationOnClick);
            this.fieldTwoView.setOnClickListener(cardOnClick);
            this.fieldThreeView.setOnClickListener(securityOnClick);
            this.fieldFourView.setOnClickListener(contactOnClick);
            this.fieldFiveView.setOnClickListener(statementOnClick);
        }
        // addressView, fieldOneView and fieldFiveView are visible only while has-products is true.
        if (viewModelDirty != 0L) {
            ViewBindingsKt.setVisibleOrGone(this.addressView, visibleByViewModel);
            ViewBindingsKt.setVisibleOrGone(this.fieldOneView, visibleByViewModel);
            ViewBindingsKt.setVisibleOrGone(this.fieldFiveView, visibleByViewModel);
        }
        if (enabledMask != 0L) {
            ViewBindingsKt.setVisibleOrGone(this.fieldThreeView, enabledVisible);
        }
        // The footer depends on no variable, so it is formatted from the string resource and set
        // only on a full invalidation.
        if ((0x40L & dirtyFlags) != 0L) {
            TextView versionView = this.footerView;
            Resources resources = versionView.getResources();
            TextBindingAdapter.setText(versionView, resources.getString(StringIds.versionText, "5.10.1"));
        }
    }

    /**
     * Attached to actionButton. bind returns null for a null fragment so that no listener is
     * attached, which means executeBindings never installs it with a null target. It calls logout
     * on the fragment.
     */
    public static class LogoutClickListener implements View.OnClickListener {
        private AccountFragment mDetails;

        public LogoutClickListener bind(AccountFragment details) {
            mDetails = details;
            return details == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            mDetails.logout(view);
        }
    }

    /**
     * Attached to phoneView; calls onLegalClick on the bound fragment and follows the same bind
     * rule.
     */
    public static class ProfileClickListener implements View.OnClickListener {
        private AccountFragment mDetails;

        public ProfileClickListener bind(AccountFragment details) {
            mDetails = details;
            return details == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            mDetails.onLegalClick(view);
        }
    }

    /**
     * Attached to fieldFourView; calls onShopFinderClick on the bound fragment.
     */
    public static class ContactClickListener implements View.OnClickListener {
        private AccountFragment mDetails;

        public ContactClickListener bind(AccountFragment details) {
            mDetails = details;
            return details == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            mDetails.onShopFinderClick(view);
        }
    }

    /**
     * Attached to fieldTwoView; calls onSettingsClick on the bound fragment.
     */
    public static class CardClickListener implements View.OnClickListener {
        private AccountFragment mDetails;

        public CardClickListener bind(AccountFragment details) {
            mDetails = details;
            return details == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            mDetails.onSettingsClick(view);
        }
    }

    /**
     * Attached to fieldFiveView, which is shown only while has-products is true; calls
     * onOrdersClick.
     */
    public static class StatementClickListener implements View.OnClickListener {
        private AccountFragment mDetails;

        public StatementClickListener bind(AccountFragment details) {
            mDetails = details;
            return details == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            mDetails.onOrdersClick(view);
        }
    }

    /**
     * Attached to fieldOneView, which is shown only while has-products is true; calls onMnpClick.
     */
    public static class NotificationClickListener implements View.OnClickListener {
        private AccountFragment mDetails;

        public NotificationClickListener bind(AccountFragment details) {
            mDetails = details;
            return details == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            mDetails.onMnpClick(view);
        }
    }

    /**
     * Attached to emailView; calls onHelpClick on the bound fragment.
     */
    public static class LimitClickListener implements View.OnClickListener {
        private AccountFragment mDetails;

        public LimitClickListener bind(AccountFragment details) {
            mDetails = details;
            return details == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            mDetails.onHelpClick(view);
        }
    }

    /**
     * Attached to addressView, which is shown only while has-products is true; calls
     * onDeactivateClick.
     */
    public static class PinClickListener implements View.OnClickListener {
        private AccountFragment mDetails;

        public PinClickListener bind(AccountFragment details) {
            mDetails = details;
            return details == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            mDetails.onDeactivateClick(view);
        }
    }

    /**
     * Attached to fieldThreeView, whose visibility follows the enabled flag; calls
     * onTerminateClick.
     */
    public static class SecurityClickListener implements View.OnClickListener {
        private AccountFragment mDetails;

        public SecurityClickListener bind(AccountFragment details) {
            mDetails = details;
            return details == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            mDetails.onTerminateClick(view);
        }
    }

    /**
     * Attached to nameView; calls onContactClick on the bound fragment.
     */
    public static class HelpClickListener implements View.OnClickListener {
        private AccountFragment mDetails;

        public HelpClickListener bind(AccountFragment details) {
            mDetails = details;
            return details == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            mDetails.onContactClick(view);
        }
    }
}
