/*
 * Holds the single RecyclerView of the layout LayoutIds2.layoutRecyclerFrame and inflates that
 * layout through inflateInternal. The three-argument inflate fills in DataBindingUtil's default
 * component. The cast requires the inflated binding to be a subclass of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds2;

public abstract class RecyclerFrameBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;    

    protected RecyclerFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
    }
    
    public static RecyclerFrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerFrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent, Object component) {
        return (RecyclerFrameBinding) inflateInternal(inflater, LayoutIds2.layoutRecyclerFrame, parent, attachToParent, component);
    }
    
}
