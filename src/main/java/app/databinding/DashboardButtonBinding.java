/*
 * Declares an abstract binding that exposes a button and a title text and carries one
 * DashboardActivity variable. A concrete subclass must supply setActivity, and the constructor
 * only stores the two views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.elnonix.android.base.dashboard.DashboardActivity;

public abstract class DashboardButtonBinding extends ViewDataBinding {
    public final Button button;
    public final TextView titleText;
    protected DashboardActivity activity;

    public abstract void setActivity(DashboardActivity activity);

    /**
     * The button is passed before the title text.
     */
    protected DashboardButtonBinding(Object bindingComponent, View root, int localFieldCount, Button button, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.titleText = titleText;
    }

    public DashboardActivity getActivity() {
        return activity;
    }
}
