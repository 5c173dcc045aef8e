/*
 * Binds the dashboard pager screen to two models. A DashboardActivity2 configures the tabs, and a
 * CustomerVerificationViewModel supplies three LiveData values for loading, title and placeholder
 * state. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, re-reads the affected LiveData, re-registers
 * observers in slots 0 to 2 and updates just the views each bit touches. Bits: 1 loading, 2 title,
 * 4 placeholder, 8 header model, 16 dashboard model, 32 full invalidation; 64 and 128 are derived
 * inside executeBindings.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.res.IntConstants;
import app.res.ViewIds;
import de.elnonix.android.base.dashboard.CustomerVerificationViewModel;
import de.elnonix.android.base.dashboard.DashboardActivity2;
import de.elnonix.android.base.view.CustomToolbar;

public class MainPagerBinding
        extends MainScreenBinding {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private MainPagerBinding.TabConfiguratorImpl mTabConfigurator;
    private long mDirtyFlags = -1L;

    static {
        // Only the frame container is found by id, in slot 6. Slots 0 to 5 are the root, toolbar,
        // loading bar, refresh layout, pager and tabs.
        VIEWS_WITH_IDS.put(ViewIds.frameContainer, 6);
    }

    public MainPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private MainPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves the observer slots that updateLiveDataRegistration uses for
        // the loading, title and placeholder LiveData.
        super(bindingComponent, root, 3, (CoordinatorLayout) bindings[0],
                (FrameLayout) bindings[6], (ProgressBar) bindings[2],
                (ViewPager2) bindings[4], (SwipeRefreshLayout) bindings[3],
                (TabLayout) bindings[5], (CustomToolbar) bindings[1]);
        rootLayout.setTag(null);
        loadingBar.setTag(null);
        pager.setTag(null);
        refreshLayout.setTag(null);
        tabs.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeDetailsData(MediatorLiveData data, int fieldId) {
        // Only whole-value changes (IntConstants.all) mark a bit; returning true tells the base
        // class a rebind is needed.
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoadingData(LiveData data, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitleData(MutableLiveData data, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observer slot: 2 is the placeholder LiveData and 1 the title. Slot 0, the
        // loading LiveData, is reached by leaving the switch. Any other slot reports no change.
        switch (localFieldId) {
            default:
                return false;
            case 2:
                return onChangeDetailsData((MediatorLiveData) object, fieldId);
            case 1:
                return onChangeTitleData((MutableLiveData) object, fieldId);
            case 0:
        }
        return onChangeLoadingData((LiveData) object, fieldId);
    }

    @Override
    public void setHeaderModel(DashboardActivity2 dashboardActivity) {
        headerModel = dashboardActivity;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(IntConstants.headerModel);
        super.requestRebind();
    }

    @Override
    public void setDashboardModel(CustomerVerificationViewModel viewModel) {
        dashboardModel = viewModel;
        synchronized (this) {
            // Bit 16 is in every LiveData mask (0x31, 0x32, 0x35), so a new model makes all three
            // values be re-read and re-observed.
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean loadingValue;
        String title;
        boolean notLoading;
        boolean pagerVisible;
        LiveData liveData;
        boolean loading;
        boolean showPager;
        DashboardActivity2 header = headerModel;
        CustomerVerificationViewModel dashboard = dashboardModel;
        MainPagerBinding.TabConfiguratorImpl tabConfigurator;
        // 0x28 is the header model bit (8) or full invalidation (32); the configurator instance is
        // cached and re-pointed, not recreated.
        if ((dirtyFlags & 0x28) != 0 && header != null) {
            MainPagerBinding.TabConfiguratorImpl cached = mTabConfigurator;
            if (cached == null) {
                cached = new MainPagerBinding.TabConfiguratorImpl();
                mTabConfigurator = cached;
            }
            tabConfigurator = cached.bind(header);
        } else {
            tabConfigurator = null;
        }
        // 0x37 covers bits 1, 2, 4, 16 and 32, so this block runs when any LiveData or the
        // dashboard model changed.
        if ((0x37L & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x31) != 0) {
                if (dashboard != null) {
                    liveData = dashboard.isLoading();
                } else {
                    liveData = null;
                }
                // Registering replaces whatever slot 0 observed before, so a new model's LiveData
                // gets observed and a null model empties the slot.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    loadingValue = (Boolean) liveData.getValue();
                } else {
                    loadingValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // counts as not loading.
                loading = ViewDataBinding.safeUnbox(loadingValue);
            } else {
                loading = false;
                liveData = null;
                loadingValue = null;
            }
            if ((dirtyFlags & 0x32) != 0) {
                if (dashboard != null) {
                    liveData = dashboard.getToolbarTitle();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    title = (String) liveData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 0x35 includes bit 1 because the pager visibility below also depends on the loading
            // value.
            long maskAddress = dirtyFlags & 0x35;
            if (maskAddress != 0) {
                if (dashboard != null) {
                    liveData = dashboard.getShowLoadingPlaceholder();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                // The placeholder value drives the loading bar, and its negation decides whether
                // the pager is shown outright.
                notLoading = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                showPager = (!notLoading);
                // Derived bits: 128 when the placeholder is off, 64 when it is on. Bit 64 makes
                // the step below read the loading LiveData even when bit 1 itself was not set.
                if (maskAddress != 0) {
                    if (showPager) {
                        dirtyFlags = dirtyFlags | 0x80;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40;
                    }
                }
            } else {
                showPager = false;
                notLoading = false;
            }
        } else {
            notLoading = false;
            showPager = false;
            loading = false;
            loadingValue = null;
            liveData = null;
            title = null;
        }
        // With the placeholder on, the pager shows only while loading, so loading must be current
        // here; a null LiveData falls back to the value read earlier, or null.
        if ((dirtyFlags & 0x40) != 0) {
            if (dashboard != null) {
                liveData = dashboard.isLoading();
            }
            updateLiveDataRegistration(0, liveData);
            loading = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : loadingValue);
        }
        long maskPager = dirtyFlags & 0x35;
        if (maskPager != 0) {
            // Example: placeholder true and loading false give showPager false and pagerVisible
            // false. Placeholder false gives pagerVisible true whatever loading is.
            if (showPager) {
                pagerVisible = true;
            } else {
                pagerVisible = loading;
            }
        } else {
            pagerVisible = false;
        }
        if ((0x34L & dirtyFlags) != 0) {
            ViewBindingsKt.setVisibleOrGone(loadingBar, notLoading);
        }
        // Bit 32 comes from invalidateAll, including the constructor's call. So pager swipe input
        // is disabled, and the toolbar adapter is called with all null arguments, on each full
        // invalidation.
        if ((0x20L & dirtyFlags) != 0) {
            pager.setUserInputEnabled(false);
            BindingAdapters.bindToolbar(toolbar, null, null, null, null, null);
        }
        if (maskPager != 0) {
            // Pager and refresh layout share one visibility, and pull-to-refresh is disabled while
            // they are gone.
            ViewBindingsKt.setVisibleOrGone(pager, pagerVisible);
            ViewBindingsKt.setVisibleOrGone(refreshLayout, pagerVisible);
            refreshLayout.setEnabled(pagerVisible);
        }
        // The refresh spinner follows loading on 0x31, the same bits that re-read loading above.
        if ((0x31L & dirtyFlags) != 0) {
            ViewBindingsKt.setRefreshingState(refreshLayout, loading);
        }
        if ((0x28L & dirtyFlags) != 0) {
            BindingAdapters.setTabConfigurator(tabs, tabConfigurator);
        }
        if ((dirtyFlags & 0x32) != 0) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    public static class TabConfiguratorImpl
            implements TabConfigurator {
        private DashboardActivity2 mDashboard;

        @Override
        public void configureTab(Context context, TabLayout.Tab tab) {
            mDashboard.setupTab(context, tab);
        }

        public MainPagerBinding.TabConfiguratorImpl bind(DashboardActivity2 dashboardActivity) {
            mDashboard = dashboardActivity;
            return dashboardActivity == null ? null : this;
        }
    }
}
