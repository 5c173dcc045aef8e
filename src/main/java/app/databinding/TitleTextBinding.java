/*
 * Declares the messageView and title variable of the titleText layout, and creates a binding for
 * it through inflateInternal, cast to this type. Subclasses such as TitleOnlyBinding implement
 * setTitle, and getTitle returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds2;

public abstract class TitleTextBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView messageView;
    // variables
        protected String title;

    @NonNull
    public static TitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if the titleText layout maps to a binding class outside this hierarchy.
        return (TitleTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds2.titleText, root, attachToRoot, component);
    }
    protected TitleTextBinding(Object bindingComponent, View root, int localFieldCount
        , TextView MessageView
        ) {
        super(bindingComponent, root, localFieldCount);
        // The view is stored exactly as the subclass passes it.
        this.messageView = MessageView;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return title;
    }
}
