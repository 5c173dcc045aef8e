/*
 * Holds the toolbar, root ConstraintLayout and log TextView of the detailed debug log screen, plus
 * the activity that a concrete subclass stores through setActivity and that getActivity returns;
 * it has no inflate factory, so instances come from elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.elnonix.android.base.DebugLogDetailedActivity;
import de.elnonix.android.base.view.CustomToolbar;

public abstract class DebugLogBinding extends ViewDataBinding {

    
    public final CustomToolbar toolbar;
    public final ConstraintLayout rootLayout;
    public final TextView logText;

    protected DebugLogDetailedActivity activity;

    protected DebugLogBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomToolbar toolbar, ConstraintLayout rootLayout, TextView logText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.logText = logText;
    }
    
    public abstract void setActivity(DebugLogDetailedActivity Activity);

    public DebugLogDetailedActivity getActivity() {
        return activity;
    }
}
