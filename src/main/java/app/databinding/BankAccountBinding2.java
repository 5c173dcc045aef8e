/*
 * Abstract data binding for the layout LayoutIds2.FRAGMENT_CHANGE_BANK_DETAILS_SELECTION. It holds
 * the ScrollView reference and two bound variables, an AccountViewModel and a SepaBankViewModel.
 * The static inflate methods create the concrete binding through ViewDataBinding.inflateInternal.
 * Callers then assign the variables through the abstract setters, which a subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds2;
import app.views.AccountViewModel;
import de.elnonix.android.base.account.bank.SepaBankViewModel;

public abstract class BankAccountBinding2 extends ViewDataBinding {

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots; scrollView
     * arrives already located by the subclass.
     */
    protected BankAccountBinding2(Object bindingComponent, View root, int localFieldCount
        , ScrollView scrollView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
    }
    public abstract void setViewModel(@Nullable AccountViewModel viewModel);

    protected AccountViewModel mViewModel;
    public abstract void setAccount(@Nullable SepaBankViewModel account);

    protected SepaBankViewModel mAccount;
    @NonNull
    public static BankAccountBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which stays null unless the app has
        // set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BankAccountBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chooses the concrete binding, so LayoutIds2.FRAGMENT_CHANGE_BANK_DETAILS_SELECTION must be the layout
        // for this class.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds2.FRAGMENT_CHANGE_BANK_DETAILS_SELECTION, root, attachToRoot, component);
    }
    @NonNull
    public final ScrollView scrollView;

    /**
     * Both getters only read the protected fields, so they return null until something assigns the
     * variables.
     */
    @Nullable
    public AccountViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public SepaBankViewModel getAccount() {
        return mAccount;
    }
}
