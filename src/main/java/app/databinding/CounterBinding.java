/*
 * Abstract base binding for the counter layout. It holds the layout's text view and linear layout
 * plus the item and count variables, whose setters a subclass supplies. Instances are created
 * through the static inflate helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.billing2.PhoneNumbersByBillingId;
import app.res.LayoutIds2;

public abstract class CounterBinding extends ViewDataBinding {

    public final android.widget.LinearLayout linearLayout;
    public final android.widget.TextView textView;
    protected PhoneNumbersByBillingId item;
    /**
     * Boxed, so it stays null until setCount is called.
     */
    protected Integer count;

    protected CounterBinding(Object _bindingComponent, View _root, int fieldCount, android.widget.TextView textView, android.widget.LinearLayout linearLayout) {
        super(_bindingComponent, _root, fieldCount);
        this.textView = textView;
        this.linearLayout = linearLayout;
    }

    public abstract void setCount(Integer Count);

    public abstract void setItem(PhoneNumbersByBillingId Item);

    public static CounterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static CounterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal inflates the counter layout and returns its binding. The cast assumes
        // that layout id maps to a CounterBinding subclass.
        return (CounterBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds2.counter, parent, attachToParent, component);
    }

    public Integer getCount() {
        return count;
    }

    public PhoneNumbersByBillingId getItem() {
        return item;
    }
}
