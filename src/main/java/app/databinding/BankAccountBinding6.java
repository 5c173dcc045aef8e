/*
 * Declares the abstract binding for the layout
 * LayoutIds2.FRAGMENT_CHANGE_BANK_DETAILS_CONFIRMATION. Both inflate overloads end in
 * ViewDataBinding.inflateInternal and cast its result. The constructor stores the nine views it is
 * handed. A click listener, an enabled flag and a SepaBankViewModel sit in protected fields behind
 * abstract setters and plain getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds2;
import de.elnonix.android.base.account.bank.SepaBankViewModel;

public abstract class BankAccountBinding6 extends ViewDataBinding {

    /**
     * Uses the default binding component.
     */
    public static BankAccountBinding6 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static BankAccountBinding6 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The component argument is passed through unchanged. The cast succeeds only if
        // inflateInternal returns an instance of this type for this layout; otherwise it throws
        // ClassCastException.
        return (BankAccountBinding6) ViewDataBinding.inflateInternal(inflater, LayoutIds2.FRAGMENT_CHANGE_BANK_DETAILS_CONFIRMATION, parent, attachToParent, component);
    }

    public final TextView nameText;
    public final TextView ibanText;
    public final TextView bicText;
    public final TextView balanceText;
    public final TextView currencyText;
    public final TextView dateText;
    public final TextView statusText;
    public final ScrollView scrollView;
    public final Button actionButton;
    /**
     * No code in this class assigns these three fields. Each getter returns whatever a subclass
     * has stored there, or null if nothing has.
     */
    protected OnClickListener onClick;
    protected Boolean enabled;
    protected SepaBankViewModel account;

    public abstract void setOnClick(OnClickListener onClick);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setAccount(SepaBankViewModel account);

    /**
     * Views are matched by position, and the argument order is not the field order: scrollView
     * comes first and actionButton fourth. Swapping two TextView arguments would still compile but
     * would bind the wrong views.
     */
    protected BankAccountBinding6(Object bindingComponent, View root, int localFieldCount, ScrollView scrollView, TextView nameText, TextView ibanText, TextView bicText, Button actionButton, TextView balanceText, TextView currencyText, TextView dateText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.ibanText = ibanText;
        this.bicText = bicText;
        this.balanceText = balanceText;
        this.currencyText = currencyText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.scrollView = scrollView;
        this.actionButton = actionButton;
    }

    public OnClickListener getOnClick() {
        return onClick;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public SepaBankViewModel getAccount() {
        return account;
    }
}
