/*
 * Abstract binding for the LayoutIds2.cardList layout, exposing its count text, list container and
 * item list views and two variables, a PaymentAccount model and an Integer count.
 * CardListBindingImpl supplies the setters and maps model changes onto itemList and count changes
 * onto countText. inflate builds the binding, after which callers assign the variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.billing2.PaymentAccount;
import app.res.LayoutIds2;

public abstract class CardListBinding extends ViewDataBinding {

    protected PaymentAccount mModel;
    protected Integer mCount;
    /**
     * The three views arrive already located; CardListBindingImpl passes them from its mapped
     * bindings array in the index order 1, 0, 2.
     */
    protected CardListBinding(Object bindingComponent, View root, int localFieldCount
        , TextView countText
        , ConstraintLayout listContainer
        , LinearLayout itemList
        ) {
        super(bindingComponent, root, localFieldCount);
        this.countText = countText;
        this.listContainer = listContainer;
        this.itemList = itemList;
    }
    public abstract void setModel(@Nullable PaymentAccount model);

    public abstract void setCount(@Nullable Integer count);

    @NonNull
    public static CardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false and a non-null root, the root only supplies layout parameters and
     * the caller must add the view itself.
     */
    @NonNull
    public static CardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds2.cardList, root, attachToRoot, component);
    }
    @NonNull
    public final TextView countText;
    @NonNull
    public final ConstraintLayout listContainer;
    @NonNull
    public final LinearLayout itemList;

    /**
     * Returns the last model handed to CardListBindingImpl.setModel, or null before any call.
     */
    @Nullable
    public PaymentAccount getModel() {
        return mModel;
    }

    @Nullable
    public Integer getCount() {
        return mCount;
    }
}
