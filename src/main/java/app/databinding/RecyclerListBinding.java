/*
 * Abstract binding whose only view is a RecyclerView, with static factories that inflate the
 * recycler list layout into an optional parent. inflate passes the default DataBindingComponent;
 * inflateWithComponent takes any component and casts what inflateInternal returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds2;

public abstract class RecyclerListBinding
        extends ViewDataBinding {
    public final RecyclerView mRecycler;

    protected RecyclerListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recycler) {
        super(bindingComponent, root, localFieldCount);
        mRecycler = recycler;
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerListBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // With attachToParent true the inflated root is added to parent at once; with false the
        // parent only supplies layout params.
        return (RecyclerListBinding) inflateInternal(inflater, LayoutIds2.recyclerList, parent, attachToParent, bindingComponent);
    }
}
