/*
 * Declares the single text view and the click-listener variable of the clickableText layout. The
 * inflate overloads create the binding through inflateInternal and cast it to this type. A
 * subclass supplies setClickListener, and getClickListener returns the field it stored.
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

public abstract class ClickableTextBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView messageView;
    // variables
        protected View.OnClickListener clickListener;

    @NonNull
    public static ClickableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClickableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if the clickableText layout is bound to a different binding type.
        return (ClickableTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds2.clickableText, root, attachToRoot, component);
    }
    protected ClickableTextBinding(Object bindingComponent, View root, int localFieldCount
        , TextView MessageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.messageView = MessageView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
