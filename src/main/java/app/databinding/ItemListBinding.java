/*
 * Declares the container, title view and list view of the itemList layout, along with its Invoice
 * item variable. The inflate overloads go through inflateInternal and cast the result. A subclass
 * implements setItem, and getItem returns what it stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.billing2.Invoice;
import app.res.LayoutIds2;

public abstract class ItemListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;
    /**
     * listView is a LinearLayout, so any rows it shows are its own child views.
     */
    @NonNull
    public final LinearLayout listView;
    // variables
        protected Invoice item;

    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the itemList layout yields a different binding class.
        return (ItemListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds2.itemList, root, attachToRoot, component);
    }
    protected ItemListBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout Container
        , TextView TitleView
        , LinearLayout ListView
        ) {
        // The subclass passes all three views, and they are stored as given.
        super(bindingComponent, root, localFieldCount);
        this.container = Container;
        this.titleView = TitleView;
        this.listView = ListView;
    }

    public abstract void setItem(@Nullable Invoice Item);

    @Nullable
    public Invoice getItem() {
        return item;
    }
}
