/*
 * Holds the views of the account-detail layout and the variables bound to them, as an abstract
 * data-binding class whose concrete subclass supplies the setters and the binding logic. The two
 * static inflate overloads inflate the layout referenced by LayoutIds2.layoutAccountDetail through
 * ViewDataBinding.inflateInternal and cast the result to this type, so the binding created for
 * that layout must be a subclass of this one. The constructor stores the view references the
 * subclass located in the inflated tree. After that, callers set the account, texts, counters and
 * click listeners through the abstract setters and read them back through the getters.
 */
package app.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds2;
import de.elnonix.android.base.account.bank.SepaBankViewModel;

public abstract class AccountDetailBinding extends ViewDataBinding {
    /**
     * The eighteen view arguments are stored without checks in public final fields, so the
     * references stay fixed for the life of the binding and a null passed here stays null;
     * _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected AccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, TextView subtitleView, TextView balanceView, TextView ibanView, TextView bankView
        , TextView amountView, TextView dateView, ImageView iconView, TextView countView, ProgressBar progressBar
        , Button firstButton, Button secondButton, Button thirdButton, LinearLayout firstContainer
        , LinearLayout secondContainer, TextView firstLabel, TextView secondLabel, TextView detailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.balanceView = balanceView;
        this.ibanView = ibanView;
        this.bankView = bankView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.iconView = iconView;
        this.countView = countView;
        this.progressBar = progressBar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.detailView = detailView;
    }
    /**
     * Bound variables start as null and change only through code outside this class, such as the
     * subclass setters, so each getter below returns null until its value has been set.
     */
    protected SepaBankViewModel mAccount;
    protected String mTitle;
    protected String mSubtitle;
    protected Spanned mDescription;
    protected String mAmountText;
    protected Integer mCount;
    protected Integer mStatus;
    protected Boolean mVisible;
    protected View.OnClickListener mFirstListener;
    protected View.OnClickListener mSecondListener;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView balanceView;
    public final TextView ibanView;
    public final TextView bankView;
    public final TextView amountView;
    public final TextView dateView;
    public final ImageView iconView;
    public final TextView countView;
    public final ProgressBar progressBar;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView detailView;

    /**
     * Each setter is implemented by the concrete binding; Integer and Boolean are boxed types, so
     * null can be passed where a primitive could not.
     */
    public abstract void setCount(Integer Count);
    public abstract void setDescription(Spanned Description);
    public abstract void setTitle(String Title);
    public abstract void setStatus(Integer Status);
    public abstract void setSubtitle(String Subtitle);
    public abstract void setFirstListener(View.OnClickListener FirstListener);
    public abstract void setSecondListener(View.OnClickListener SecondListener);
    public abstract void setAmountText(String AmountText);
    public abstract void setVisible(Boolean Visible);
    public abstract void setAccount(SepaBankViewModel Account);

    /**
     * This overload passes the default binding component.
     */
    public static AccountDetailBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns a new binding on every call; when attachToRoot is true the inflated root is added to
     * root, as with LayoutInflater, and the cast holds only if the layout's binding is an
     * AccountDetailBinding.
     */
    public static AccountDetailBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AccountDetailBinding)inflateInternal(inflater, LayoutIds2.layoutAccountDetail,
            root, attachToRoot, bindingComponent);
    }

    /**
     * Getters return the stored objects themselves, so a caller gets the same Spanned and listener
     * instances that were set.
     */
    public Integer getCount() {
        return mCount;
    }

    public Spanned getDescription() {
        return mDescription;
    }

    public String getTitle() {
        return mTitle;
    }

    public Integer getStatus() {
        return mStatus;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public View.OnClickListener getFirstListener() {
        return mFirstListener;
    }

    public View.OnClickListener getSecondListener() {
        return mSecondListener;
    }

    public String getAmountText() {
        return mAmountText;
    }

    public Boolean getVisible() {
        return mVisible;
    }

    public SepaBankViewModel getAccount() {
        return mAccount;
    }
}
