/*
 * Abstract binding for a toolbar layout that exposes a CustomToolbar, a title text and two
 * DecoratedTextView fields, along with four click-listener variables and a
 * CustomerVerificationViewModel. The setters are abstract, and each getter returns exactly the
 * protected field it names, whatever subclass code stored there. It declares no inflate methods.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.elnonix.android.base.dashboard.CustomerVerificationViewModel;
import de.elnonix.android.base.view.CustomToolbar;
import de.elnonix.android.base.view.DecoratedTextView;

public abstract class ToolbarBinding extends ViewDataBinding {
    /**
     * The four views are stored in public final fields without checks, in the order toolbar,
     * title, subtitle, footer.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomToolbar toolbar, TextView titleView, DecoratedTextView subtitleView, DecoratedTextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
    protected CustomerVerificationViewModel mViewModel;
    protected View.OnClickListener mBackListener;
    protected View.OnClickListener mNextListener;
    protected View.OnClickListener mMenuListener;
    protected View.OnClickListener mRetryListener;
    public final CustomToolbar toolbar;
    public final TextView titleView;
    public final DecoratedTextView subtitleView;
    public final DecoratedTextView footerView;

    public abstract void setBackListener(View.OnClickListener BackListener);
    public abstract void setNextListener(View.OnClickListener NextListener);
    public abstract void setMenuListener(View.OnClickListener MenuListener);
    public abstract void setRetryListener(View.OnClickListener RetryListener);
    public abstract void setViewModel(CustomerVerificationViewModel ViewModel);

    public View.OnClickListener getBackListener() {
        return mBackListener;
    }

    public View.OnClickListener getNextListener() {
        return mNextListener;
    }

    public View.OnClickListener getMenuListener() {
        return mMenuListener;
    }

    public View.OnClickListener getRetryListener() {
        return mRetryListener;
    }

    public CustomerVerificationViewModel getViewModel() {
        return mViewModel;
    }
}
