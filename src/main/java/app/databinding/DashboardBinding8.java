/*
 * Declares an abstract binding with no exposed views and a single DashboardActivity variable,
 * which is written through the abstract setActivity and read by getActivity.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.elnonix.android.base.dashboard.DashboardActivity;

public abstract class DashboardBinding8 extends ViewDataBinding {

    protected DashboardActivity activity;

    protected DashboardBinding8(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setActivity(DashboardActivity activity);

    public DashboardActivity getActivity() {
        return activity;
    }
}
