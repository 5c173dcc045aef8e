/*
 * Abstract binding for a scrolling detail layout made of DecoratedTextView fields, a
 * NestedScrollView, an action button and a footer text. It carries five bound variables (a title,
 * a CustomerVerificationViewModel, an AccountFragment, a ProductInfo and an enabled flag); a
 * concrete subclass supplies their setters, and the getters read the protected fields. Callers
 * obtain an instance through inflate, which inflates LayoutIds2.layoutDetailScroll, then set the
 * variables; the view references themselves are fixed when the binding is constructed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.billing2.ProductInfo;
import app.dashboard.AccountFragment;
import app.res.LayoutIds2;
import de.elnonix.android.base.dashboard.CustomerVerificationViewModel;
import de.elnonix.android.base.view.DecoratedTextView;

public abstract class DetailScrollBinding extends ViewDataBinding {
    /**
     * The twelve view arguments arrive already located in the inflated tree and are stored without
     * checks, so a null passed here stays null in the matching public field.
     */
    protected DetailScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DecoratedTextView nameView, DecoratedTextView addressView, DecoratedTextView phoneView, DecoratedTextView emailView
        , NestedScrollView scrollView, Button actionButton, DecoratedTextView fieldOneView, DecoratedTextView fieldTwoView
        , DecoratedTextView fieldThreeView, DecoratedTextView fieldFourView, DecoratedTextView fieldFiveView, TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.addressView = addressView;
        this.phoneView = phoneView;
        this.emailView = emailView;
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.fieldOneView = fieldOneView;
        this.fieldTwoView = fieldTwoView;
        this.fieldThreeView = fieldThreeView;
        this.fieldFourView = fieldFourView;
        this.fieldFiveView = fieldFiveView;
        this.footerView = footerView;
    }
    protected String mTitle;
    protected CustomerVerificationViewModel mViewModel;
    protected AccountFragment mDetails;
    protected ProductInfo mInfo;
    /**
     * Boxed Boolean, so it is null until a value is stored; code that reads getEnabled has to
     * handle null before unboxing.
     */
    protected Boolean mEnabled;
    public final DecoratedTextView nameView;
    public final DecoratedTextView addressView;
    public final DecoratedTextView phoneView;
    public final DecoratedTextView emailView;
    public final NestedScrollView scrollView;
    public final Button actionButton;
    public final DecoratedTextView fieldOneView;
    public final DecoratedTextView fieldTwoView;
    public final DecoratedTextView fieldThreeView;
    public final DecoratedTextView fieldFourView;
    public final DecoratedTextView fieldFiveView;
    public final TextView footerView;

    public abstract void setTitle(String Title);
    public abstract void setDetails(AccountFragment Details);
    public abstract void setInfo(ProductInfo Info);
    public abstract void setEnabled(Boolean Enabled);
    public abstract void setViewModel(CustomerVerificationViewModel ViewModel);

    /**
     * Inflates with the default binding component.
     */
    public static DetailScrollBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing a specific bindingComponent lets binding adapters that need an instance receive it;
     * the cast holds only if the binding for LayoutIds2.layoutDetailScroll extends this class.
     */
    public static DetailScrollBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DetailScrollBinding)inflateInternal(inflater, LayoutIds2.layoutDetailScroll,
            root, attachToRoot, bindingComponent);
    }

    public String getTitle() {
        return mTitle;
    }

    public AccountFragment getDetails() {
        return mDetails;
    }

    public ProductInfo getInfo() {
        return mInfo;
    }

    public Boolean getEnabled() {
        return mEnabled;
    }

    public CustomerVerificationViewModel getViewModel() {
        return mViewModel;
    }
}
