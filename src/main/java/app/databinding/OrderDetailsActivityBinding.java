/*
 * Binds an order details screen to an Order, an order id string and the hosting
 * OrderDetailsActivity. Each setter sets one bit in dirtyFlags (1 order, 2 order id, 4 activity)
 * and requests a rebind. executeBindings takes and clears the bits and updates only the views
 * whose inputs changed, with bit 8 meaning a full refresh. No observable fields are used, so only
 * the setters trigger updates, and toolbar back clicks reach the activity through a reused
 * BackClickListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.billing2.Order;
import app.billing2.OrderStatus;
import app.res.ColorIds;
import app.res.IntConstants;
import app.res.ViewIds;
import de.elnonix.android.base.orders.OrderDetailsActivity;
import de.elnonix.android.base.view.CustomToolbar;

import app.binding.TextBindingAdapter;

public class OrderDetailsActivityBinding extends OrderDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Created on the first bind that has an activity and kept for later passes, which only swap
     * the activity it points to.
     */
    private BackClickListener backClickListener;
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        // Slots 8 to 13 hold views found by id only; mapBindings is given 14 slots so that these
        // fit.
        sViewsWithIds.put(ViewIds.divider, 8);
        sViewsWithIds.put(ViewIds.priceLabel, 9);
        sViewsWithIds.put(ViewIds.dateLabel, 10);
        sViewsWithIds.put(ViewIds.shippingLabel, 11);
        sViewsWithIds.put(ViewIds.taxLabel, 12);
        sViewsWithIds.put(ViewIds.itemsList, 13);
    }


    public OrderDetailsActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private  OrderDetailsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange below always answers false.
        super(bindingComponent, root, 0
            ,(ConstraintLayout) bindings[2]
            ,(RecyclerView) bindings[13]
            ,(TextView) bindings[4]
            ,(TextView) bindings[9]
            ,(TextView) bindings[7]
            ,(TextView) bindings[12]
            ,(TextView) bindings[6]
            ,(TextView) bindings[11]
            ,(TextView) bindings[5]
            ,(TextView) bindings[10]
            ,(TextView) bindings[3]
            ,(CustomToolbar) bindings[1]
            ,(View) bindings[8]
            );
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        this.taxView.setTag(null);
        this.shippingView.setTag(null);
        this.dateView.setTag(null);
        this.numberView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 is part of every mask in executeBindings, so this single bit redraws every
                // view.
                dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setActivity(OrderDetailsActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(IntConstants.activity);
        super.requestRebind();
    }

    @Override
    public void setOrderId(String orderId) {
        this.mOrderId = orderId;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(IntConstants.orderId);
        super.requestRebind();
    }

    @Override
    public void setOrderDetails(Order orderDetails) {
        this.mOrderDetails = orderDetails;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(IntConstants.order);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Order orderDetails = mOrderDetails;
        java.lang.String orderId = mOrderId;
        OrderDetailsActivity activity = mActivity;
        // 9 is the order bit plus a full refresh; 0xa below is the order id plus a full refresh,
        // and 0xc is the activity plus a full refresh.
        long dirtyFlagsAndcDt = (dirtyFlags) & 9;
        int statusNaming = 0;
        java.lang.String orderPrice = null;
        java.lang.String orderNumber = null;
        java.lang.String orderDate = null;
        BackClickListener activityOnBackClick = null;

        if (dirtyFlagsAndcDt != 0) {
            OrderStatus orderStatus = null;

            // With no order, every text below is cleared and statusNaming stays 0.
            if (orderDetails != null) {
                // read orderDetails.name
                orderPrice = orderDetails.getName();
                // read orderDetails.id
                orderNumber = orderDetails.getId();
                // read orderDetails.contactType
                orderDate = orderDetails.getContactType();
                // read orderDetails.status
                orderStatus = orderDetails.getStatus();
            }


            // The label is an int passed to TextView.setText(int), which treats it as a string
            // resource id; 0 stands for no label.
            if (orderStatus != null) {
                // read orderDetails.status.label
                statusNaming = orderStatus.getLabel();
            }
        }

        long dirtyFlagsAndc0 = (dirtyFlags) & 0xaL;
        long dirtyFlagsAndc2 = (dirtyFlags) & 0xcL;
        // With a null activity this is skipped, so activityOnBackClick stays null and the toolbar
        // gets no back handler.
        if (dirtyFlagsAndc2 != 0 && activity != null) {
            // the back click listener is created once and reused
            BackClickListener listener = this.backClickListener;
            if (listener == null) {
                listener = new BackClickListener();
                this.backClickListener = listener;
            }
            activityOnBackClick = listener.setValue(activity);
        }

        if ((dirtyFlags & 0x8L) != 0) {
                ConstraintLayout layout = this.container;
                ViewBindingsKt.setRoundedCorners(layout, getColorFromResource(layout, ColorIds.colorPrimary), null);
        }
        if (dirtyFlagsAndc0 != 0) {
                // The order id string is shown in priceView; the order's name, contact type,
                // status label and id fill the next four views.
                TextBindingAdapter.setText(this.priceView, orderId);
        }
        if (dirtyFlagsAndcDt != 0) {
                TextBindingAdapter.setText(this.taxView, orderPrice);
                TextBindingAdapter.setText(this.shippingView, orderDate);
                // 0 is not a valid resource id, so the text is cleared instead of calling
                // setText(0).
                if (statusNaming != 0) {
                    this.dateView.setText(statusNaming);
                } else {
                    this.dateView.setText((CharSequence) null);
                }
                TextBindingAdapter.setText(this.numberView, orderNumber);
        }
        if (dirtyFlagsAndc2 != 0) {
                BindingAdapters.bindToolbar(this.toolbar, activityOnBackClick, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        private de.elnonix.android.base.orders.OrderDetailsActivity activity;

        /**
         * Returns null for a null activity so the caller passes no listener; otherwise it returns
         * itself so the same instance is reused.
         */
        public BackClickListener setValue(de.elnonix.android.base.orders.OrderDetailsActivity activity) {
            this.activity = activity;
            if (activity == null) { return null; }
            return this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to the activity stored by the last setValue call.
            this.activity.onBack(view);
        }
    }
}
