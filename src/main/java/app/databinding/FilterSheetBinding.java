/*
 * Abstract binding for a sheet made of a button, title, subtitle and summary texts, four
 * CheckTextViews and a toolbar. All of these come from the concrete subclass and are exposed as
 * final fields. The click listener and the AccountDeactivationViewModel sit in protected fields
 * that subclasses fill through setClickListener and setFilter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.customer.AccountDeactivationViewModel;
import de.elnonix.android.base.view.CheckTextView;
import de.elnonix.android.base.view.CustomToolbar;

public abstract class FilterSheetBinding
        extends ViewDataBinding {
    public final Button mButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView summaryView;
    public final CheckTextView checkOne;
    public final CheckTextView checkTwo;
    public final CheckTextView checkThree;
    public final CheckTextView checkFour;
    public final CustomToolbar mToolbar;
    /**
     * Assigned through setClickListener; null until then.
     */
    protected View.OnClickListener mClickListener;
    /**
     * Assigned through setFilter; null until then.
     */
    protected AccountDeactivationViewModel mViewModel;

    protected FilterSheetBinding(Object bindingComponent, View root, int localFieldCount, Button button, TextView title, TextView subtitle, TextView summary, CheckTextView firstCheck, CheckTextView secondCheck, CheckTextView thirdCheck, CheckTextView fourthCheck, CustomToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        mButton = button;
        titleView = title;
        subtitleView = subtitle;
        summaryView = summary;
        checkOne = firstCheck;
        checkTwo = secondCheck;
        checkThree = thirdCheck;
        checkFour = fourthCheck;
        mToolbar = toolbar;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public abstract void setFilter(AccountDeactivationViewModel viewModel);
}
