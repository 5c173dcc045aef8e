/*
 * Abstract binding with no views of its own and one ProductInfo variable; a subclass implements
 * setInfo, and getInfo returns the stored field, which is null until it is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.billing2.ProductInfo;

public abstract class InfoBinding extends ViewDataBinding {
    protected ProductInfo mInfo;

    protected InfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setInfo(ProductInfo Info);

    public ProductInfo getInfo() {
        return mInfo;
    }
}
