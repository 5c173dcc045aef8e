/*
 * Binds a layout of three TextViews, holding two boxed Boolean flags (selected, checked) and a
 * ProductInfo settings object as variables. The constructor stores the views and forwards setup to
 * ViewDataBinding. The setters are abstract for a subclass to implement, and the inflate overloads
 * build an instance from the three-text layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.billing2.ProductInfo;
import app.res.LayoutIds2;

public abstract class ThreeTextBinding extends ViewDataBinding {

    // views
    public final TextView tariffNameView;
    public final TextView phoneNumberView;
    public final TextView selectedLabel;
    // variables
    protected Boolean mSelected;
    protected ProductInfo mSettings;
    protected Boolean mChecked;

    protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelA
        , TextView labelB
        , TextView labelC
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The mapping is positional: labelA becomes tariffNameView, labelB becomes phoneNumberView
        // and labelC becomes selectedLabel.
        this.tariffNameView = labelA;
        this.phoneNumberView = labelB;
        this.selectedLabel = labelC;
    }

    public abstract void setSelected(Boolean Selected);

    public abstract void setSettings(ProductInfo Settings);

    public abstract void setChecked(Boolean Checked);
        /**
         * Forwards the default binding component.
         */
        public static ThreeTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        /**
         * Passing null as bindingComponent means no custom binding component is used, where the
         * other overload supplies the default one.
         */
        public static ThreeTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                Object bindingComponent) {
            return (ThreeTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds2.layoutThreeText,
                root, attachToRoot, bindingComponent);
        }
    

    /**
     * The getters return the protected fields unchanged, null until a subclass's setter assigns
     * them.
     */
    public Boolean getSelected() {
        return mSelected;
    }

    public ProductInfo getSettings() {
        return mSettings;
    }

    public Boolean getChecked() {
        return mChecked;
    }
}
