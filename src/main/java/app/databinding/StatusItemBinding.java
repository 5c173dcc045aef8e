/*
 * Binding base for a list item made of an icon and three text views. It has five protected
 * variables: two Boolean flags and Order, OrderHistoryEntry and ContractDetails models. inflate
 * builds it from LayoutIds2.statusItem through ViewDataBinding.inflateInternal. The setters are
 * abstract, and the getters return the protected fields unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.billing2.ContractDetails;
import app.billing2.Order;
import app.billing2.OrderHistoryEntry;
import app.res.LayoutIds2;

public abstract class StatusItemBinding extends ViewDataBinding {

    /**
     * The flags are boxed Booleans, so getFirstFlag and getSecondFlag can return null as well as
     * true or false. All five fields stay null until a subclass assigns them.
     */
    protected Boolean mFirstFlag;
    protected Boolean mSecondFlag;
    protected Order mStateViewModel;
    protected OrderHistoryEntry mDetailViewModel;
    protected ContractDetails mSummaryViewModel;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * Arguments arrive as imageView, titleView, subtitleView, valueView, and imageView is stored
     * as iconView.
     */
    protected StatusItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView titleView, TextView subtitleView, TextView valueView) {
        super(bindingComponent, view, localFieldCount);
        this.iconView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    public static StatusItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false, the returned root is not yet inside viewGroup and the caller must
     * add it. The cast requires LayoutIds2.statusItem to produce this binding type.
     */
    public static StatusItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (StatusItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds2.statusItem, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setDetailViewModel(OrderHistoryEntry orderHistoryEntry);

    public abstract void setFirstFlag(Boolean firstFlag);

    public abstract void setSecondFlag(Boolean secondFlag);

    public abstract void setStateViewModel(Order order);

    public abstract void setSummaryViewModel(ContractDetails contractDetails);

    public OrderHistoryEntry getDetailViewModel() {
        return mDetailViewModel;
    }

    public Boolean getFirstFlag() {
        return mFirstFlag;
    }

    public Boolean getSecondFlag() {
        return mSecondFlag;
    }

    public Order getStateViewModel() {
        return mStateViewModel;
    }

    public ContractDetails getSummaryViewModel() {
        return mSummaryViewModel;
    }
}
