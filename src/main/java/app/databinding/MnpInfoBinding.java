/*
 * Abstract binding for a screen with a CustomToolbar, a progress bar, an action button and
 * message, footer and subtitle texts inside a content layout. It declares eight variables: the
 * MNPInfoActivity, four strings, two click listeners and a CustomerViewModel, each with an
 * abstract setter and a plain getter. MnpInfoBindingImpl implements the setters and turns them
 * into view updates. No inflate method is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import customer.ui.CustomerViewModel;
import de.elnonix.android.base.mnp.MNPInfoActivity;
import de.elnonix.android.base.view.CustomToolbar;

public abstract class MnpInfoBinding extends ViewDataBinding {

    protected MNPInfoActivity mActivity;
    protected String mMessage;
    protected String mFooter;
    /**
     * Parameter order differs from the field order below; MnpInfoBindingImpl supplies bindings
     * slots 1, 10, 12, 5, 2, 11 and 4 in this order.
     */
    protected MnpInfoBinding(Object bindingComponent, View root, int localFieldCount
        , CustomToolbar toolbar
        , TextView footerText
        , TextView messageText
        , LinearLayout contentLayout
        , ProgressBar progressBar
        , Button actionButton
        , TextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
    }
    public abstract void setActivity(@Nullable MNPInfoActivity activity);

    public abstract void setMessage(@Nullable java.lang.String message);

    /**
     * Fields sit between unrelated setters; each setter pairs with the field of the same name, not
     * with the field declared just above it.
     */
    protected String mHeading;
    public abstract void setFooter(@Nullable java.lang.String footer);

    protected View.OnClickListener mNavigationListener;
    public abstract void setHeading(@Nullable java.lang.String heading);

    public abstract void setNavigationListener(@Nullable View.OnClickListener navigationListener);

    protected View.OnClickListener mActionListener;
    public abstract void setActionListener(@Nullable View.OnClickListener actionListener);

    protected String mSubtitle;
    public abstract void setSubtitle(@Nullable java.lang.String subtitle);

    /**
     * View model whose saveEnabled, loading and customer info LiveData MnpInfoBindingImpl reads
     * and observes.
     */
    protected CustomerViewModel mViewModel;

    public abstract void setViewModel(@Nullable CustomerViewModel viewModel);

    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView messageText;

    /**
     * Getters return the stored fields as they are and never trigger a rebind.
     */
    @Nullable
    public MNPInfoActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @Nullable
    public String getFooter() {
        return mFooter;
    }

    @Nullable
    public String getHeading() {
        return mHeading;
    }

    @Nullable
    public View.OnClickListener getNavigationListener() {
        return mNavigationListener;
    }

    @Nullable
    public View.OnClickListener getActionListener() {
        return mActionListener;
    }

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    @Nullable
    public CustomerViewModel getViewModel() {
        return mViewModel;
    }
}
