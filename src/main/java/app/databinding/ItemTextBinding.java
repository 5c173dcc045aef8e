/*
 * Abstract binding for a single-label list item with three variables: a text, a ContractDetails
 * item and a click listener, whose setters are left to a subclass. Unlike the other bindings here,
 * these fields carry no m prefix, so subclass code writes text, item and clickListener directly.
 * inflate uses LayoutIds2.layoutItemText and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.billing2.ContractDetails;
import app.res.LayoutIds2;

public abstract class ItemTextBinding extends ViewDataBinding {
    protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
    protected String text;
    protected ContractDetails item;
    protected View.OnClickListener clickListener;
    public final TextView label;

    public abstract void setClickListener(View.OnClickListener ClickListener);
    public abstract void setItem(ContractDetails Item);
    public abstract void setText(String Text);

    /**
     * Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent().
     */
    public static ItemTextBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTextBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemTextBinding)inflateInternal(inflater, LayoutIds2.layoutItemText,
            root, attachToRoot, bindingComponent);
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public ContractDetails getItem() {
        return item;
    }

    public String getText() {
        return text;
    }
}
