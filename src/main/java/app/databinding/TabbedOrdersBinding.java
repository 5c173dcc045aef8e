/*
 * Binds an orders screen (a root ConstraintLayout, a toolbar, a tab layout and a view pager) to an
 * OrdersActivity and an OrdersViewModel. The two setters and the observed loading LiveData each
 * set a bit in dirtyFlags and request a rebind. executeBindings() then takes and clears those bits
 * under the lock and updates only the views whose bits are set. Bit 2 (activity) and bit 8 (full
 * rebind) drive the toolbar's back listener, and bits 1 (loading), 4 (view model) and 8 drive the
 * tab layout's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.orders.OrdersViewModel;
import app.res.BaseViewModel;
import app.res.IntConstants;
import app.res.ViewIds;
import de.elnonix.android.base.orders.OrdersActivity;
import de.elnonix.android.base.view.CustomToolbar;

public class TabbedOrdersBinding extends OrdersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings() put the view pager, found by its id, into slot 3 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout constraintRoot;
    /**
     * Created once and reused across rebinds; executeBindings() only swaps the activity it holds.
     */
    private BackClickListener backClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll() overwrites this with the
     * full-rebind bit.
     */
    private long dirtyFlags = -1L;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(ViewIds.viewPager, 3);
    }

    public TabbedOrdersBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Four views are collected: slot 0 is the root, 1 the toolbar, 2 the tab layout and 3 the
        // view pager.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private TabbedOrdersBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of locally observed fields: the loading LiveData, registered as id
        // 0.
        super(bindingComponent, view, 1, (TabLayout) bindings[2], (CustomToolbar) bindings[1], (ViewPager2) bindings[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintRoot = constraintLayout;
        // The tags are cleared before binding starts, and invalidateAll() then schedules the first
        // full binding.
        constraintLayout.setTag (null);
        this.tabLayout.setTag (null);
        this.toolbar.setTag (null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the LiveData registered in executeBindings(), is observed; any other id is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLiveData((MutableLiveData) object, fieldId);
    }

    private boolean onChangeLiveData(MutableLiveData liveData, int fieldId) {
        // Only a change reported under IntConstants.all sets bit 1, so the tab visibility is
        // recomputed; any other field id returns false.
        if (fieldId != IntConstants.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setActivity(OrdersActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(IntConstants.activity);
        super.requestRebind();
    }

    @Override
    public void setViewModel(OrdersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean z;
        BackClickListener backClickListener12;
        long j5;
        synchronized (this) {
            // Copying and clearing under the lock means bits set during this pass stay set and
            // start another pass instead of being lost.
            j5 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrdersActivity Activity = this.mActivity;
        BaseViewModel viewModel = this.mViewModel;
        // Mask 10 is bit 2 or bit 8; with a null activity the listener stays null and the toolbar
        // gets no back action.
        if (!((j5 & 10) == 0 || Activity == null)) {
            BackClickListener backClickListener13 = this.backClickListener;
            if (backClickListener13 == null) {
                backClickListener12 = new BackClickListener();
                this.backClickListener = backClickListener12;
            } else {
                backClickListener12 = backClickListener13;
            }
            backClickListener12 = backClickListener12.withActivity(Activity);
        } else {
            backClickListener12 = null;
        }
        // Mask 13 is bits 1, 4 and 8. Registering the LiveData as field 0 routes later value
        // changes to onFieldChange(). A null view model or value unboxes to false, so z is true:
        // loading true gives z false, loading null gives z true.
        if ((j5 & 13) != 0) {
            LiveData<Boolean> liveData = viewModel != null ? viewModel.getLoading() : null;
            updateLiveDataRegistration(0, liveData);
            Boolean value = liveData != null ? liveData.getValue() : null;
            z = safeUnbox(!safeUnbox(value));
        } else {
            z = false;
        }
        if ((13 & j5) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.tabLayout, z);
        }
        if ((j5 & 10) != 0) {
            // Only the back listener is passed; the other four arguments are null.
            BindingAdapters.bindToolbar(this.toolbar, backClickListener12, null, null, null, null);
        }
    }

    /**
     * Holds the activity so one instance can forward toolbar clicks to it.
     */
    public static class BackClickListener implements View.OnClickListener {

        private OrdersActivity activity;

        public BackClickListener withActivity(OrdersActivity Activity) {
            this.activity = Activity;
            // Returns null for a null activity, so no listener is installed.
            return Activity == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.activity.onBack(view);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings().
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which every mask checked in executeBindings() contains.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
}
