/*
 * Concrete toolbar binding: the setters that mark a dirty bit store a listener, notify observers
 * and request a rebind, and executeBindings then applies each listener to one view. Setters use
 * bits 0x1, 0x2 and 0x4 and invalidateAll uses 0x20. The masks 0x21, 0x22 and 0x24 route those
 * bits to the toolbar, subtitleView and footerView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IntConstants;
import app.res.ViewIds;
import de.elnonix.android.base.dashboard.CustomerVerificationViewModel;
import de.elnonix.android.base.view.CustomToolbar;
import de.elnonix.android.base.view.DecoratedTextView;

public class ToolbarBindingImpl extends ToolbarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the title is found by id, into slot 4; the toolbar, footer and subtitle come from
     * binding tags in slots 1 to 3 and the root is slot 0, so five slots are mapped.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.toolbarTitle, 4);
    }
    // views
    private final ConstraintLayout root;

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ToolbarBinding's constructor order (toolbar, title, subtitle, footer),
        // which takes slots 1, 4, 3 and 2.
        super(bindingComponent, root, 0, (CustomToolbar) bindings[1]
            , (TextView) bindings[4]
            , (DecoratedTextView) bindings[3]
            , (DecoratedTextView) bindings[2]
            );
        // Only the tagged views have their tags cleared; the title, found by id, is left as it is.
        this.toolbar.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setNextListener(android.view.View.OnClickListener NextListener) {
        this.mNextListener = NextListener;
        synchronized(this) {
            // setNextListener sets bit 0x4, which executeBindings checks with the mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(IntConstants.nextListener);
        super.requestRebind();
    }

    @Override
    public void setBackListener(android.view.View.OnClickListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            // setBackListener sets bit 0x1, which executeBindings checks with the mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(IntConstants.backListener);
        super.requestRebind();
    }

    @Override
    public void setMenuListener(android.view.View.OnClickListener MenuListener) {
        this.mRetryListener = MenuListener;
    }

    @Override
    public void setRetryListener(android.view.View.OnClickListener RetryListener) {
        this.mMenuListener = RetryListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IntConstants.retryListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CustomerVerificationViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step lets a setter called in the meantime
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mBackListener = this.mBackListener;
        android.view.View.OnClickListener mMenuListener = this.mMenuListener;
        android.view.View.OnClickListener mNextListener = this.mNextListener;

        // Example: setNextListener alone leaves 0x4, which matches only 0x24, so only footerView's
        // listener is replaced; after invalidateAll the flags are 0x20 and all three branches run.
        if ((dirtyFlags & 0x21L) != 0) {
            // Only the back listener is passed; the other four arguments are always null here.
            BindingAdapters.bindToolbar(this.toolbar, mBackListener, null, null, null, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.subtitleView.setOnClickListener(mMenuListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.footerView.setOnClickListener(mNextListener);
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
            // Replaces all pending bits with 0x20, the one bit shared by all three masks, so the
            // next pass rebinds every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

}
