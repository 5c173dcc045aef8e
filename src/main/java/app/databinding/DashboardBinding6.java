/*
 * Declares the two buttons and progress bar of a dashboard layout together with six bound
 * variables: an activity, a click listener, a usage summary model, a verification view model and
 * two Boolean flags. A subclass implements every setter and stores into the protected fields that
 * the getters here return. No inflate method is declared here.
 */
package app.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.usage.widget.UsageSummaryViewModel;

import de.elnonix.android.base.dashboard.CustomerVerificationViewModel;
import de.elnonix.android.base.dashboard.DashboardActivity;

public abstract class DashboardBinding6 extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;
    @NonNull
    public final ProgressBar progressBar;
    protected UsageSummaryViewModel shopModel;
    protected DashboardActivity activity;
    protected CustomerVerificationViewModel viewModel;
    /**
     * Boxed Booleans keep "not yet set" apart from false; getLoadingFlag and getRefreshFlag return
     * null until their setters run.
     */
    protected Boolean loadingFlag;
    protected Boolean refreshFlag;
    protected OnClickListener listener;

    @NonNull
    public final Button secondaryButton;

    /**
     * Buttons are taken in primary, secondary order, then the progress bar; a subclass must keep
     * that order.
     */
    protected DashboardBinding6(Object obj, View view, int i, Button button, Button button2, ProgressBar progressBar) {
        super(obj, view, i);
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.progressBar = progressBar;
    }

    public abstract void setActivity(@Nullable DashboardActivity dashboardActivity);

    public abstract void setListener(@Nullable OnClickListener onClickListener);

    public abstract void setShopModel(@Nullable UsageSummaryViewModel usageSummaryViewModel);

    public abstract void setLoadingFlag(@Nullable Boolean bool);

    public abstract void setRefreshFlag(@Nullable Boolean bool);

    public abstract void setViewModel(@Nullable CustomerVerificationViewModel customerVerificationViewModel);

    /**
     * Each getter returns its field as last written by the subclass setter, with no default
     * applied.
     */
    @Nullable
    public DashboardActivity getActivity() {
        return activity;
    }

    @Nullable
    public OnClickListener getListener() {
        return listener;
    }

    @Nullable
    public UsageSummaryViewModel getShopModel() {
        return shopModel;
    }

    @Nullable
    public Boolean getLoadingFlag() {
        return loadingFlag;
    }

    @Nullable
    public Boolean getRefreshFlag() {
        return refreshFlag;
    }

    @Nullable
    public CustomerVerificationViewModel getViewModel() {
        return viewModel;
    }
}
