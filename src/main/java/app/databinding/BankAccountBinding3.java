/*
 * Declares the views and variables of the bank-details summary layout, with the typed way to
 * inflate it. Both inflate overloads go through ViewDataBinding.inflateInternal with that layout
 * id and cast the result to this type. A subclass implements the four setters, and the getters
 * return the protected fields as stored.
 */
package app.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds2;
import de.elnonix.android.base.account.bank.SepaBankViewModel;

public abstract class BankAccountBinding3 extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final SwitchCompat switchView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView extraView;
    // variables
        protected String title;
        /**
         * The variable fields start null, and the getters below return them as they are.
         */
        protected SepaBankViewModel account;
        protected Spanned subtitle;
        protected View.OnClickListener clickListener;

    @NonNull
    public static BankAccountBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless the app installed one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BankAccountBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding class comes from the layout id FRAGMENT_CHANGE_BANK_DETAILS_SUMMARY; the cast fails if that layout
        // maps to another binding.
        return (BankAccountBinding3) ViewDataBinding.inflateInternal(inflater, LayoutIds2.FRAGMENT_CHANGE_BANK_DETAILS_SUMMARY, root, attachToRoot, component);
    }
    protected BankAccountBinding3(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout Container
        , TextView TitleView
        , Button ActionButton
        , SwitchCompat SwitchView
        , TextView LabelView
        , TextView ValueView
        , TextView DetailView
        , TextView ExtraView
        ) {
        // The subclass supplies the eight views, and they are stored exactly as passed;
        // localFieldCount sizes the base class's observer slots.
        super(bindingComponent, root, localFieldCount);
        this.container = Container;
        this.titleView = TitleView;
        this.actionButton = ActionButton;
        this.switchView = SwitchView;
        this.labelView = LabelView;
        this.valueView = ValueView;
        this.detailView = DetailView;
        this.extraView = ExtraView;
    }

    public abstract void setTitle(@Nullable String Title);
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    public abstract void setSubtitle(@Nullable Spanned Subtitle);
    public abstract void setAccount(@Nullable SepaBankViewModel Account);

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public Spanned getSubtitle() {
        return subtitle;
    }

    @Nullable
    public SepaBankViewModel getAccount() {
        return account;
    }
}
