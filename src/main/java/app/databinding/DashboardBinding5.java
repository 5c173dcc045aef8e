/*
 * Holds typed references to the views of the dashboard layout LayoutIds2.layoutDashboard5: three
 * LinearLayouts, a progress bar and three included-layout bindings. It also holds the listener,
 * item-selection listener and activity variables, which a concrete subclass stores through the
 * abstract setters. Callers get an instance from inflate, which goes through
 * ViewDataBinding.inflateInternal, and then set the variables. Only the item-selected listener has
 * a getter here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds2;
import de.elnonix.android.base.dashboard.CustomerVerificationViewModel;
import de.elnonix.android.base.dashboard.DashboardActivity;

public abstract class DashboardBinding5 extends ViewDataBinding {

    
    public final LinearLayout statesContainer;
    public final LinearLayout roundedLayout;
    public final LinearLayout selectionLayout;
    public final ProgressBar progressBar;
    public final SimpleBinding emptyState;
    public final DashboardButtonBinding noNetworkState;
    public final BaseFormBinding maintenanceBox;

    protected CustomerVerificationViewModel dashboardListener;
    protected AdapterView.OnItemSelectedListener itemSelectedListener;
    protected DashboardActivity dashboardActivity;

    /**
     * Arguments are stored by position, not by name. The first, second and third layouts become
     * statesContainer, roundedLayout and selectionLayout, and the three included bindings become
     * emptyState, noNetworkState and maintenanceBox, so a subclass must pass them in exactly this
     * order.
     */
    protected DashboardBinding5(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird, ProgressBar progressBar, SimpleBinding listBinding, DashboardButtonBinding viewBinding, BaseFormBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);

        this.statesContainer = layoutFirst;
        this.roundedLayout = layoutSecond;
        this.selectionLayout = layoutThird;
        this.progressBar = progressBar;
        this.emptyState = listBinding;
        this.noNetworkState = viewBinding;
        this.maintenanceBox = toolbarBinding;
    }
    
    public static DashboardBinding5 inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
        // unless one has been registered.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static DashboardBinding5 inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent, Object component) {
        return (DashboardBinding5) ViewDataBinding.inflateInternal(inflater, LayoutIds2.layoutDashboard5, parent, attachToParent, component);
    }

    public abstract void setListener(CustomerVerificationViewModel Listener);

    public abstract void setItemSelectedListener(AdapterView.OnItemSelectedListener ItemSelectedListener);

    public abstract void setActivity(DashboardActivity Activity);

    public AdapterView.OnItemSelectedListener getItemSelectedListener() {
        return itemSelectedListener;
    }
}
