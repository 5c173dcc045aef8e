/*
 * Binding base for an item of three TextViews bound to a Cost variable, inflated from
 * LayoutIds2.summaryItem. setViewModel is abstract, so storing the Cost in mViewModel is up to a
 * subclass, and getViewModel returns that field, which is null until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.billing2.Cost;
import app.res.LayoutIds2;

public abstract class SummaryItemBinding extends ViewDataBinding {

    protected Cost mViewModel;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    /**
     * The three views are stored in the order given: primary, secondary, tertiary.
     */
    protected SummaryItemBinding(Object bindingComponent, View view, int localFieldCount, TextView primaryText, TextView secondaryText, TextView tertiaryText) {
        super(bindingComponent, view, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    public static SummaryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false, the returned root is not yet inside viewGroup and must be added
     * by the caller. The cast requires LayoutIds2.summaryItem to produce this type.
     */
    public static SummaryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (SummaryItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds2.summaryItem, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setViewModel(Cost viewModel);

    public Cost getViewModel() {
        return mViewModel;
    }
}
