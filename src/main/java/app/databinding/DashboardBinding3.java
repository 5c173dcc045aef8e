/*
 * Holds the inflated views of the LayoutIds2.FRAGMENT_CONTRACT data-binding layout and the
 * variables that layout binds, on top of ViewDataBinding. The static inflate methods build the
 * binding through ViewDataBinding.inflateInternal. The constructor receives the layout's views and
 * keeps each in a public final field. Variables are written through abstract setters whose bodies
 * belong to a concrete subclass, while the getters only return the protected fields, so a getter
 * yields null until something assigns that field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.billing2.CustomerInfo;
import app.billing2.ProductInfo;
import app.res.LayoutIds2;
import app.views.AccountViewModel;

import de.elnonix.android.base.dashboard.CustomerVerificationViewModel;
import de.elnonix.android.base.dashboard.DashboardActivity;

public abstract class DashboardBinding3 extends ViewDataBinding {

    /**
     * The protected m-prefixed fields are the layout variables. Nothing in this class assigns
     * them, so each stays null until a subclass writes it, and the Boolean flags can be null
     * rather than false.
     */
    protected ProductInfo mBalanceViewModel;
    protected CustomerInfo mCardViewModel;
    protected Boolean mShowAccount;
    protected Boolean mShowBalance;
    protected View.OnClickListener mOnMoreClickListener;
    protected CustomerVerificationViewModel mDashboardItem;
    protected View.OnClickListener mOnPayClickListener;
    protected String mSubtitle;
    protected View.OnClickListener mOnTopupClickListener;
    protected DashboardActivity mActivity;
    protected AccountViewModel mViewModel;
    public final LinearLayout layoutTop;
    public final TextView messageText;
    public final Button primaryButton;
    public final LinearLayout layoutBottom;
    public final TextView amountText;
    public final ProgressBar progressBar;
    public final LinearLayout contentLayout;
    public final LinearLayout layoutExtra;
    public final ImageView providerIcon;
    public final SimpleBinding bannerView;
    public final BaseFormBinding maintenanceBox;
    public final Button secondaryButton;
    public final TextView currencyText;
    public final TextView titleText;
    public final TextView statusText;
    public final TextView valueText;
    public final TextView balanceText;
    public final Button tertiaryButton;
    public final TextView hintText;
    public final NestedScrollView scrollContainer;
    public final TextView summaryText;
    public final DashboardButtonBinding contentView;
    public final TextView tariffStatusText;
    public final TextView detailText;
    public final LinearLayout layoutDetails;
    public final TextView tariffNameText;
    public final TextView providerNameText;
    public final TextView noticePeriodText;

    /**
     * Arguments must follow this parameter order, not the field order. Several parameters land in
     * fields of another name: baseForm becomes maintenanceBox, actionText becomes
     * tariffStatusText, layoutMiddle becomes contentLayout, layoutEnd becomes layoutDetails,
     * badgeText becomes tariffNameText, iconImage becomes providerIcon, captionText becomes
     * providerNameText and footnoteText becomes noticePeriodText. localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected DashboardBinding3(Object bindingComponent, View view, int localFieldCount, LinearLayout layoutTop, TextView titleText, Button primaryButton, Button secondaryButton, Button tertiaryButton, LinearLayout layoutBottom, TextView amountText, TextView balanceText, TextView currencyText, TextView detailText, TextView statusText, TextView hintText, TextView valueText, NestedScrollView scrollContainer, TextView summaryText, SimpleBinding bannerView, DashboardButtonBinding contentView, BaseFormBinding baseForm, TextView messageText, ProgressBar progressBar, TextView actionText, LinearLayout layoutMiddle, LinearLayout layoutEnd, LinearLayout layoutExtra, TextView badgeText, ImageView iconImage, TextView captionText, TextView footnoteText) {
        super(bindingComponent, view, localFieldCount);
        this.layoutTop = layoutTop;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.layoutBottom = layoutBottom;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.currencyText = currencyText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.valueText = valueText;
        this.scrollContainer = scrollContainer;
        this.summaryText = summaryText;
        this.bannerView = bannerView;
        this.contentView = contentView;
        this.maintenanceBox = baseForm;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.tariffStatusText = actionText;
        this.contentLayout = layoutMiddle;
        this.layoutDetails = layoutEnd;
        this.layoutExtra = layoutExtra;
        this.tariffNameText = badgeText;
        this.providerIcon = iconImage;
        this.providerNameText = captionText;
        this.noticePeriodText = footnoteText;
    }

    /**
     * Supplies the process-wide default binding component from DataBindingUtil, which is null
     * unless one was installed, and otherwise behaves exactly like the four-argument overload.
     */
    public static DashboardBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the inflated root is added to viewGroup. With false, viewGroup only
     * supplies layout parameters and the caller must add the returned root itself.
     */
    public static DashboardBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // This casts to DashboardBinding3, so LayoutIds2.FRAGMENT_CONTRACT must be a data-binding
        // layout of this type.
        return (DashboardBinding3) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds2.FRAGMENT_CONTRACT, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Every setter is abstract here, so how a value reaches its protected field and whether it
     * triggers a rebind depends entirely on the concrete subclass.
     */
    public abstract void setActivity(DashboardActivity activity);

    public abstract void setBalanceViewModel(ProductInfo viewModel);

    public abstract void setCardViewModel(CustomerInfo viewModel);

    public abstract void setDashboardItem(CustomerVerificationViewModel dashboardItem);

    public abstract void setOnMoreClickListener(View.OnClickListener onClickListener);

    public abstract void setOnPayClickListener(View.OnClickListener onClickListener);

    public abstract void setOnTopupClickListener(View.OnClickListener onClickListener);

    public abstract void setShowAccount(Boolean showAccount);

    public abstract void setShowBalance(Boolean showBalance);

    public abstract void setSubtitle(String subtitle);

    public abstract void setViewModel(AccountViewModel viewModel);

    /**
     * Each getter returns its protected field as it stands, with no default, so callers must
     * handle null, including getShowAccount and getShowBalance, which return boxed Booleans.
     */
    public DashboardActivity getActivity() {
        return mActivity;
    }

    public ProductInfo getBalanceViewModel() {
        return mBalanceViewModel;
    }

    public CustomerInfo getCardViewModel() {
        return mCardViewModel;
    }

    public CustomerVerificationViewModel getDashboardItem() {
        return mDashboardItem;
    }

    public View.OnClickListener getOnMoreClickListener() {
        return mOnMoreClickListener;
    }

    public View.OnClickListener getOnPayClickListener() {
        return mOnPayClickListener;
    }

    public View.OnClickListener getOnTopupClickListener() {
        return mOnTopupClickListener;
    }

    public Boolean getShowAccount() {
        return mShowAccount;
    }

    public Boolean getShowBalance() {
        return mShowBalance;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public AccountViewModel getViewModel() {
        return mViewModel;
    }
}
