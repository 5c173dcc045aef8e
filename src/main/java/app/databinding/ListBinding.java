/*
 * Abstract binding base for a layout with a RecyclerView, a SwipeRefreshLayout and an empty-state
 * TextView, carrying one OrdersViewModel variable whose setter is left abstract; inflate builds
 * LayoutIds2.listLayout and returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.orders.OrdersViewModel;
import app.res.LayoutIds2;

public abstract class ListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView emptyText;

  /**
   * Protected, so subclasses can hold the value passed to setViewModel; it stays null until
   * written.
   */
  protected OrdersViewModel presenter;

  protected ListBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout,
      TextView emptyText) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(OrdersViewModel presenter);

  /**
   * Convenience overload that passes the default binding component.
   */
  public static ListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast throws ClassCastException if LayoutIds2.listLayout is bound to a class that is not
    // a ListBinding.
    return ((ListBinding)inflateInternal(inflater, LayoutIds2.listLayout, root, attachToRoot, bindingComponent));
  }
}
