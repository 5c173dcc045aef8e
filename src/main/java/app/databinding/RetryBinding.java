/*
 * Concrete binding for a retry row whose button calls DashboardActivity.retryRefreshCustomer and
 * whose title text gets rounded corners in a fixed colour. setActivity marks bit 0x1 and
 * invalidateAll sets 0x2. The button's listener is rebound under mask 0x3, but the title styling
 * is rebound only under 0x2. The button and title from slots 2 and 1 go to the
 * DashboardButtonBinding constructor, which exposes them as button and titleText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ColorIds;
import app.res.IntConstants;
import de.elnonix.android.base.dashboard.DashboardActivity;

public class RetryBinding extends DashboardButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout root;
    private app.databinding.RetryBinding.RetryClickListener mRetryListener;

    public RetryBinding(DataBindingComponent bindingComponent, View root)
    {
        // Three slots come from binding tags: the root in 0, the title in 1 and the button in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RetryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2]
            , (TextView) bindings[1]
            );
        this.button.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Holds the activity from the last bind and calls its retry method on click; bind returns null
     * for a null activity, so the button is then left without a listener.
     */
    public static class RetryClickListener implements View.OnClickListener{
        private DashboardActivity mActivity;

        public app.databinding.RetryBinding.RetryClickListener bind(DashboardActivity value) {
            mActivity = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mActivity.retryRefreshCustomer(arg0);
        }
    }

    @Override
    public void setActivity(DashboardActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(IntConstants.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashboardActivity Activity = this.activity;
        app.databinding.RetryBinding.RetryClickListener RetryListener = null;;

        // Example: setActivity alone leaves the flags at 0x1, which matches mask 0x3 but not 0x2,
        // so only the button listener changes and the title keeps its earlier styling.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Activity != null) {
                // read Activity::retryRefreshCustomer
                if (mRetryListener == null) {
                    mRetryListener = new app.databinding.RetryBinding.RetryClickListener();
                }
                RetryListener = mRetryListener.bind(Activity);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(RetryListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only after invalidateAll, because no setter sets 0x2; the colour and the null
            // label argument depend on no bound variable.
            ViewBindingsKt.setRoundedCorners(this.titleText, getColorFromResource(this.titleText, ColorIds.retryTitleColor), null);
        }
    }

    /*
     * Dirty Notifications
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 belongs to both masks, so a full invalidation rebinds the listener and the title
            // styling.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

}
