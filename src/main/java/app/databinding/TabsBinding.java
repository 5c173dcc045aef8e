/*
 * Abstract binding for a tab strip layout with left and right arrow images and a TabLayout; it has
 * no bound variables, so it only gives typed access to those three views. inflate inflates
 * LayoutIds2.layoutTabs and casts the binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
    protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowLeft, ImageView arrowRight, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.tabs = tabs;
    }
    public final ImageView arrowLeft;
    public final ImageView arrowRight;
    public final TabLayout tabs;

    /**
     * Inflates with the default binding component.
     */
    public static TabsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if the binding created for that layout extends TabsBinding.
     */
    public static TabsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (TabsBinding)inflateInternal(inflater, LayoutIds2.layoutTabs,
            root, attachToRoot, bindingComponent);
    }
}
