/*
 * Declares the title and checked variables of the flaggedText layout, which exposes no view
 * fields. It inflates the layout through inflateInternal and casts the result to this type. A
 * subclass supplies both setters, and the getters return the protected fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds2;

public abstract class FlaggedTextBinding extends ViewDataBinding {
    // variables
        protected String title;
        /**
         * checked is a boxed Boolean, so here null is a value distinct from false.
         */
        protected Boolean checked;

    @NonNull
    public static FlaggedTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FlaggedTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FlaggedTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds2.flaggedText, root, attachToRoot, component);
    }
    protected FlaggedTextBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        // Only the base class is set up, because the layout gives this class no views.
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setChecked(@Nullable Boolean Checked);
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public Boolean getChecked() {
        return checked;
    }

    @Nullable
    public String getTitle() {
        return title;
    }
}
