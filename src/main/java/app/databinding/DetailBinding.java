/*
 * Abstract binding for the LayoutIds2.detail layout, with two label and value pairs of TextViews,
 * a Guideline and five variables: four strings and a ContractDetails model. Unlike the other
 * bindings here, its variable fields drop the m prefix, and each sits next to its abstract setter.
 * The getters return those fields unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.billing2.ContractDetails;
import app.res.LayoutIds2;

public abstract class DetailBinding extends ViewDataBinding {

    /**
     * Arguments follow the order label, value, guideline, end label, end value; four of them share
     * the TextView type, so a subclass that swapped two would still compile but bind the wrong
     * views.
     */
    protected DetailBinding(Object bindingComponent, View root, int localFieldCount
        , TextView labelText
        , TextView valueText
        , Guideline guideline
        , TextView endLabel
        , TextView endValue
        ) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
        this.guideline = guideline;
        this.endLabel = endLabel;
        this.endValue = endValue;
    }
    protected String primaryText;
    public abstract void setPrimaryText(@Nullable java.lang.String primaryText);

    protected String secondaryText;
    public abstract void setSecondaryText(@Nullable java.lang.String secondaryText);

    protected String tertiaryText;
    public abstract void setTertiaryText(@Nullable java.lang.String tertiaryText);

    protected String quaternaryText;
    public abstract void setQuaternaryText(@Nullable java.lang.String quaternaryText);

    protected ContractDetails detailModel;
    public abstract void setDetailModel(@Nullable ContractDetails detailModel);

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal picks the concrete binding by LayoutIds2.detail, so the object returned is
     * whatever subclass the data binding mapper associates with that id.
     */
    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds2.detail, root, attachToRoot, component);
    }
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView endLabel;
    /**
     * A Guideline is a ConstraintLayout helper that is not drawn and only serves as a positioning
     * reference for constrained views.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView endValue;

    @Nullable
    public String getPrimaryText() {
        return primaryText;
    }

    @Nullable
    public String getSecondaryText() {
        return secondaryText;
    }

    @Nullable
    public String getTertiaryText() {
        return tertiaryText;
    }

    @Nullable
    public String getQuaternaryText() {
        return quaternaryText;
    }

    @Nullable
    public ContractDetails getDetailModel() {
        return detailModel;
    }
}
