/*
 * Concrete binding that wires a text view in the offers layout to
 * DashboardActivity.navigateToOffers. setActivity stores the activity in the inherited activity
 * field and marks bit 0x1. executeBindings then creates or reuses one OffersClickListener, binds
 * it to the activity and sets it on offersText. Full invalidation uses bit 0x4, and the mask 0x5
 * covers both cases.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IntConstants;
import de.elnonix.android.base.dashboard.DashboardActivity;
import de.elnonix.android.base.view.DecoratedTextView;

public class OffersBinding extends DashboardBinding8  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout container;
    private final DecoratedTextView offersText;
    private app.databinding.OffersBinding.OffersClickListener mOffersListener;

    public OffersBinding(DataBindingComponent bindingComponent, View root)
    {
        // With no id map, mapBindings fills the two slots from the layout's binding tags: the
        // container in slot 0 and offersText in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private OffersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.offersText = (DecoratedTextView) bindings[1];
        this.offersText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forwards clicks to the activity it was last bound to; each binding keeps one instance and
     * rebinds it instead of creating a new one.
     */
    public static class OffersClickListener implements View.OnClickListener{
        private DashboardActivity mActivity;

        public app.databinding.OffersBinding.OffersClickListener bind(DashboardActivity value) {
            mActivity = value;
            // Returning null for a null activity makes executeBindings set a null listener, which
            // removes the click handler from offersText.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mActivity.navigateToOffers(arg0);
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
        // Stays null when the activity is null, so the branch below clears the view's listener.
        app.databinding.OffersBinding.OffersClickListener OffersListener = null;;

        if ((dirtyFlags & 0x5L) != 0) {
            if (Activity != null) {
                // read Activity::navigateToOffers
                if (mOffersListener == null) {
                    mOffersListener = new app.databinding.OffersBinding.OffersClickListener();
                }
                OffersListener = mOffersListener.bind(Activity);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.offersText.setOnClickListener(OffersListener);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

}
