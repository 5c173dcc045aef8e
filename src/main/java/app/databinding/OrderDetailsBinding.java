/*
 * Gives typed access to the order details screen: a container, a recycler view, a group of price
 * and order text views, a custom toolbar and a divider. It carries three variables: the hosting
 * OrderDetailsActivity, an order id string and an Order. The constructor stores each view and
 * forwards setup to ViewDataBinding. The setters are abstract, so a subclass turns these variables
 * into view updates. This class declares no inflate overloads, so an instance must come from a
 * subclass constructor or the general DataBindingUtil entry points.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.billing2.Order;
import de.elnonix.android.base.orders.OrderDetailsActivity;
import de.elnonix.android.base.view.CustomToolbar;

public abstract class OrderDetailsBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final TextView priceView;
    public final TextView totalView;
    public final TextView taxView;
    public final TextView discountView;
    public final TextView shippingView;
    public final TextView subtotalView;
    public final TextView dateView;
    public final TextView statusView;
    public final TextView numberView;
    public final CustomToolbar toolbar;
    public final View divider;
    // variables
    protected OrderDetailsActivity mActivity;
    protected String mOrderId;
    protected Order mOrderDetails;

    /**
     * Views are passed positionally. Many of them are TextViews, so the argument order alone
     * decides which summary field each one becomes.
     */
    protected OrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , RecyclerView recyclerView
        , TextView priceView
        , TextView totalView
        , TextView taxView
        , TextView discountView
        , TextView shippingView
        , TextView subtotalView
        , TextView dateView
        , TextView statusView
        , TextView numberView
        , CustomToolbar toolbar
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.priceView = priceView;
        this.totalView = totalView;
        this.taxView = taxView;
        this.discountView = discountView;
        this.shippingView = shippingView;
        this.subtotalView = subtotalView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.numberView = numberView;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    public abstract void setActivity(OrderDetailsActivity Activity);

    public abstract void setOrderId(String OrderId);

    public abstract void setOrderDetails(Order OrderDetails);
    

    /**
     * The getters return the protected fields unchanged, null until a subclass's setter assigns
     * them.
     */
    public OrderDetailsActivity getActivity() {
        return mActivity;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public Order getOrderDetails() {
        return mOrderDetails;
    }
}
