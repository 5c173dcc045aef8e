/*
 * Binding base for a tabbed orders screen. It keeps the TabLayout, CustomToolbar and ViewPager2 as
 * public final fields next to protected OrdersActivity and OrdersViewModel variables. The abstract
 * setters leave storing those variables to a subclass, and the getters return the fields, which
 * are null until set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.elnonix.android.base.orders.OrdersActivity;
import de.elnonix.android.base.view.CustomToolbar;

import app.orders.OrdersViewModel;

public abstract class OrdersBinding extends ViewDataBinding {

    protected OrdersActivity mActivity;
    protected OrdersViewModel mViewModel;
    public final TabLayout tabLayout;
    public final CustomToolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * customToolbar is stored as toolbar and viewPager2 as viewPager.
     */
    protected OrdersBinding(Object bindingComponent, View view, int localFieldCount, TabLayout tabLayout, CustomToolbar customToolbar, ViewPager2 viewPager2) {
        super(bindingComponent, view, localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = customToolbar;
        this.viewPager = viewPager2;
    }

    public abstract void setActivity(OrdersActivity activity);

    public abstract void setViewModel(OrdersViewModel viewModel);

    public OrdersActivity getActivity() {
        return mActivity;
    }

    public OrdersViewModel getViewModel() {
        return mViewModel;
    }
}
