/*
 * Abstract binding for the dashboard item layout, with static factories that inflate that layout
 * and cast the result. inflate supplies the default DataBindingComponent, while
 * inflateWithComponent takes one from the caller. Concrete subclasses fill the two protected
 * fields through the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds2;
import app.views.AccountViewModel;
import de.elnonix.android.base.dashboard.CustomerVerificationViewModel;

public abstract class DashboardItemBinding
        extends ViewDataBinding {
    protected CustomerVerificationViewModel mDashboardViewModel;
    protected AccountViewModel mDashboardContent;

    protected DashboardItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static DashboardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static DashboardItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // inflateInternal returns the binding created for the layout; the cast throws
        // ClassCastException if that binding is of another type.
        return (DashboardItemBinding) inflateInternal(inflater, LayoutIds2.dashboardItem, parent, attachToParent, bindingComponent);
    }

    public abstract void setContent(AccountViewModel content);

    public abstract void setDashboardViewModel(CustomerVerificationViewModel viewModel);
}
