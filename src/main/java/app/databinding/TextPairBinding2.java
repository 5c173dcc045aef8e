/*
 * Holds the two TextViews of the layout LayoutIds2.layoutTextPair2 and inflates it through
 * inflateInternal, casting the result to this type. The three-argument inflate uses the default
 * DataBindingComponent from DataBindingUtil. It declares no variables or setters, so a subclass
 * supplies only the views and any fixed styling.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds2;

public abstract class TextPairBinding2 extends ViewDataBinding {

    
    public final TextView firstText;
    public final TextView secondText;

    protected TextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.firstText = firstText;
        this.secondText = secondText;
    }
    
    public static TextPairBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static TextPairBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent, Object component) {
        return (TextPairBinding2) inflateInternal(inflater, LayoutIds2.layoutTextPair2, parent, attachToParent, component);
    }
    
}
