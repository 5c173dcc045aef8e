/*
 * Holds the RecyclerView of the layout LayoutIds2.layoutRecycler and creates instances through the
 * two inflate methods; the shorter one passes the default DataBindingComponent from
 * DataBindingUtil. The result of inflateInternal is cast to this type, so the layout must resolve
 * to a subclass of it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds2;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;    

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
    }
    
    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent, Object component) {
        return (RecyclerBinding) inflateInternal(inflater, LayoutIds2.layoutRecycler, parent, attachToParent, component);
    }
    
}
