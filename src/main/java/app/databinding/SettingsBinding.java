package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.billing2.ContractDetails;
import app.res.LayoutIds2;

/**
 * Has variables only and no named child views, so callers reach its views only through the root.
 */
public abstract class SettingsBinding extends ViewDataBinding {

    protected ContractDetails mModel;
    protected String mLabel;
    protected Boolean mEnabled;
    protected SettingsBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setModel(@Nullable ContractDetails model);

    public abstract void setLabel(@Nullable java.lang.String label);

    public abstract void setEnabled(@Nullable java.lang.Boolean enabled);

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Runs before the null-component overload.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The concrete binding comes from LayoutIds2.settings.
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

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }
}
