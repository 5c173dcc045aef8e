/*
 * Declares the seven views of a main screen layout (coordinator root, content frame, loading bar,
 * pager, refresh layout, tabs and toolbar) and two models with abstract setters and getters. The
 * views are fixed by the constructor, and the models live in protected fields that a subclass's
 * setters fill.
 */
package app.databinding;

public abstract class MainScreenBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final android.widget.FrameLayout contentFrame;
    public final android.widget.ProgressBar loadingBar;
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final com.google.android.material.tabs.TabLayout tabs;
    public final de.elnonix.android.base.view.CustomToolbar toolbar;
    /**
     * Read back by the getters below; both fields stay null until a subclass setter stores a
     * model.
     */
    protected de.elnonix.android.base.dashboard.DashboardActivity2 headerModel;
    protected de.elnonix.android.base.dashboard.CustomerVerificationViewModel dashboardModel;

    public abstract void setHeaderModel(de.elnonix.android.base.dashboard.DashboardActivity2 HeaderModel) ;
    public abstract void setDashboardModel(de.elnonix.android.base.dashboard.CustomerVerificationViewModel DashboardModel) ;
    /**
     * Each view parameter is stored in the field of the same name, and _localFieldCount goes to
     * the library to size the observed slots.
     */
    protected MainScreenBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , android.widget.FrameLayout contentFrame
        , android.widget.ProgressBar loadingBar
        , androidx.viewpager2.widget.ViewPager2 pager
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , com.google.android.material.tabs.TabLayout tabs
        , de.elnonix.android.base.view.CustomToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.loadingBar = loadingBar;
        this.pager = pager;
        this.refreshLayout = refreshLayout;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    public de.elnonix.android.base.dashboard.DashboardActivity2 getHeaderModel() {
        return headerModel;
    }

    public de.elnonix.android.base.dashboard.CustomerVerificationViewModel getDashboardModel() {
        return dashboardModel;
    }
}
