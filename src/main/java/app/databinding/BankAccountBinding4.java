/*
 * Holds typed references to the bank-account layout's views and to its SepaBankViewModel variable.
 * A subclass implements setViewModel and writes the protected field that getViewModel reads.
 * Callers get an instance through the inflate overloads, which inflate the layout and return the
 * binding attached to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds2;

import de.elnonix.android.base.account.bank.SepaBankViewModel;

public abstract class BankAccountBinding4 extends ViewDataBinding {

    @NonNull
    public final EditText ibanInput;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final TextView helperText;
    /**
     * Written only by the subclass's setViewModel; stays null until that setter runs, so
     * getViewModel returns null before then.
     */
    protected SepaBankViewModel viewModel;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button submitButton;

    /**
     * Views arrive in layout order, which differs from the field order above: the TextView comes
     * before the LinearLayout, so a subclass must pass them in exactly this sequence.
     */
    protected BankAccountBinding4(Object obj, View view, int i, EditText editText, TextView textView, LinearLayout linearLayout, ProgressBar progressBar, Button button) {
        super(obj, view, i);
        this.ibanInput = editText;
        this.helperText = textView;
        this.formLayout = linearLayout;
        this.progressBar = progressBar;
        this.submitButton = button;
    }

    @NonNull
    public static BankAccountBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToContainer) {
        // Delegates with DataBindingUtil's default component, which is null unless one was set
        // app-wide.
        return inflate(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BankAccountBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToContainer, @Nullable Object dataBindingComponent) {
        // inflateInternal inflates the bank-account layout and builds its binding; the cast holds
        // only because that layout's binding class extends this one.
        return (BankAccountBinding4) ViewDataBinding.inflateInternal(inflater, LayoutIds2.bankAccount, container, attachToContainer, dataBindingComponent);
    }

    public abstract void setViewModel(@Nullable SepaBankViewModel sepaBankViewModel);

    @Nullable
    public SepaBankViewModel getViewModel() {
        return viewModel;
    }
}
