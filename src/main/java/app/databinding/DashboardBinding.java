/*
 * Abstract binding for the LayoutIds2.dashboard layout, holding sixteen references and seven bound
 * variables. Two of the references, cardWidget and chartWidget, are typed as
 * DashboardButtonBinding and BaseFormBinding rather than as views, so the views inside them are
 * reached through those objects. The variables are a product item, an expanded flag, verification
 * state, two AccountActions values, the DashboardActivity and a greeting string. Each variable is
 * assigned through an abstract setter and read back through a getter, and inflate creates the
 * concrete binding from the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.account.dashboard.AccountActions;
import app.billing2.ProductInfo;
import app.res.LayoutIds2;
import de.elnonix.android.base.dashboard.CustomerVerificationViewModel;
import de.elnonix.android.base.dashboard.DashboardActivity;
import de.elnonix.android.base.view.DecoratedTextView;

public abstract class DashboardBinding extends ViewDataBinding {

    /**
     * Variable fields start null; the getters below return them as they stand, without triggering
     * any rebind.
     */
    protected ProductInfo mItem;
    protected Boolean mExpanded;
    protected CustomerVerificationViewModel mDashboardState;
    /**
     * mViewState and mSummaryModel share the AccountActions type but are separate variables with
     * separate setters, so assigning one leaves the other unchanged.
     */
    protected AccountActions mViewState;
    protected DashboardActivity mActivity;
    protected AccountActions mSummaryModel;
    protected String mGreeting;
    /**
     * Parameters are listed in a different order from the field declarations below, and each is
     * assigned to the field of the same name. Several share TextView or DecoratedTextView, so a
     * subclass that swapped two arguments would still compile but bind the wrong views.
     */
    protected DashboardBinding(Object bindingComponent, View root, int localFieldCount
        , TextView headerText
        , DecoratedTextView balanceText
        , DecoratedTextView priceText
        , DecoratedTextView dueText
        , DecoratedTextView limitText
        , TextView statusText
        , TextView nameText
        , DashboardButtonBinding cardWidget
        , BaseFormBinding chartWidget
        , TextView amountText
        , TextView dateText
        , TextView labelText
        , TextView detailText
        , View dividerTop
        , View dividerMiddle
        , View dividerBottom
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.balanceText = balanceText;
        this.priceText = priceText;
        this.dueText = dueText;
        this.limitText = limitText;
        this.statusText = statusText;
        this.nameText = nameText;
        this.cardWidget = cardWidget;
        this.chartWidget = chartWidget;
        this.amountText = amountText;
        this.dateText = dateText;
        this.labelText = labelText;
        this.detailText = detailText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }
    public abstract void setItem(@Nullable ProductInfo item);

    /**
     * Takes a boxed Boolean, so null is a possible value distinct from false.
     */
    public abstract void setExpanded(@Nullable java.lang.Boolean expanded);

    public abstract void setDashboardState(@Nullable CustomerVerificationViewModel dashboardState);

    public abstract void setViewState(@Nullable AccountActions viewState);

    public abstract void setActivity(@Nullable DashboardActivity activity);

    public abstract void setSummaryModel(@Nullable AccountActions summaryModel);

    public abstract void setGreeting(@Nullable java.lang.String greeting);

    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * component is passed on to inflateInternal; the three-argument overload supplies
     * DataBindingUtil's default component.
     */
    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds2.dashboard, root, attachToRoot, component);
    }
    @NonNull
    public final TextView headerText;
    @NonNull
    public final DecoratedTextView balanceText;
    @NonNull
    public final DecoratedTextView priceText;
    @NonNull
    public final DecoratedTextView dueText;
    @NonNull
    public final DecoratedTextView limitText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView nameText;
    /**
     * Typed as DashboardButtonBinding rather than a View, so callers reach its views through that
     * object's own fields.
     */
    @NonNull
    public final DashboardButtonBinding cardWidget;
    @NonNull
    public final BaseFormBinding chartWidget;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dateText;
    /**
     * The three dividers are plain View references with no text or typed widget behind them.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView detailText;

    @Nullable
    public ProductInfo getItem() {
        return mItem;
    }

    @Nullable
    public Boolean getExpanded() {
        return mExpanded;
    }

    @Nullable
    public CustomerVerificationViewModel getDashboardState() {
        return mDashboardState;
    }

    @Nullable
    public AccountActions getViewState() {
        return mViewState;
    }

    @Nullable
    public DashboardActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public AccountActions getSummaryModel() {
        return mSummaryModel;
    }

    @Nullable
    public String getGreeting() {
        return mGreeting;
    }
}
