/*
 * Binding base for a list screen made of a RecyclerView inside a SwipeRefreshLayout plus a
 * TextView, with a protected OrdersViewModel variable. The static inflate methods build it from
 * LayoutIds2.refreshList. The abstract setViewModel leaves storing the model to a subclass, while
 * getViewModel returns the field, which is null until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res.LayoutIds2;

import app.orders.OrdersViewModel;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    protected OrdersViewModel mViewModel;
    public final TextView emptyText;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Takes recyclerView before swipeRefreshLayout and emptyText and stores them as listView,
     * refreshLayout and emptyText.
     */
    protected RefreshListBinding2(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView emptyText) {
        super(bindingComponent, view, localFieldCount);
        this.listView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.emptyText = emptyText;
    }

    /**
     * Passes the default component from DataBindingUtil and otherwise matches the four-argument
     * form.
     */
    public static RefreshListBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast requires LayoutIds2.refreshList to be a data-binding layout that produces this
     * binding type.
     */
    public static RefreshListBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (RefreshListBinding2) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds2.refreshList, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setViewModel(OrdersViewModel viewModel);

    public OrdersViewModel getViewModel() {
        return mViewModel;
    }
}
