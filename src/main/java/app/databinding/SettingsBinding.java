/*
 * Abstract binding for the LayoutIds2.settings layout, with no view references and three
 * variables: a ContractDetails model, a label string and a Boolean enabled flag. Setters are
 * abstract and the getters return the protected fields unchanged. inflate creates the concrete
 * binding from the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.billing2.ContractDetails;
import app.res.LayoutIds2;

public abstract class SettingsBinding extends ViewDataBinding {

    protected ContractDetails mModel;
    protected String mLabel;
    protected Boolean mEnabled;
    /**
     * No view arguments are taken, so only localFieldCount reaches ViewDataBinding.
     */
    protected SettingsBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setModel(@Nullable ContractDetails model);

    public abstract void setLabel(@Nullable java.lang.String label);

    public abstract void setEnabled(@Nullable java.lang.Boolean enabled);

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is the binding associated with LayoutIds2.settings, returned as
        // SettingsBinding.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds2.settings, root, attachToRoot, component);
    }

    @Nullable
    public ContractDetails getModel() {
        return mModel;
    }

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    /**
     * Null means unset; the field is a boxed Boolean, so null differs from false.
     */
    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }
}
