/*
 * Declares the abstract binding for LayoutIds2.layoutRefreshList. It holds a SwipeRefreshLayout, a
 * RecyclerView and separate empty and error texts, and is bound to one ListViewModel variable
 * through the abstract setViewModel. Inflation uses ViewDataBinding.inflateInternal with either a
 * caller-supplied component or DataBindingUtil's default.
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
import app.contract.ListViewModel;

public abstract class RefreshListBinding4 extends ViewDataBinding {
    public final TextView errorText;
    public final RecyclerView list;
    /**
     * getViewModel returns this field, but no code in this class writes it.
     */
    protected ListViewModel viewModel;
    public final TextView emptyText;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * emptyText and errorText are both TextViews matched by position, with emptyText first.
     */
    protected RefreshListBinding4(Object bindingComponent, View root, int localFieldCount, TextView emptyText, TextView errorText, RecyclerView list, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(ListViewModel listViewModel);

    /**
     * Inflates with the default binding component.
     */
    public static RefreshListBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RefreshListBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result is cast to this type, so a binding of any other type for this layout would
        // throw ClassCastException.
        return (RefreshListBinding4) ViewDataBinding.inflateInternal(inflater, LayoutIds2.layoutRefreshList, root, attachToRoot, component);
    }

    public ListViewModel getViewModel() {
        return viewModel;
    }
}
