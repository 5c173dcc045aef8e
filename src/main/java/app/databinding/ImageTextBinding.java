/*
 * Abstract base binding for an image-and-text layout. It holds an icon and two text views, plus a
 * title string and a ContractExtensionViewModel whose setters a subclass implements. Instances are
 * inflated through the static helpers for the imageText layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds2;
import de.elnonix.android.base.contractextension.ContractExtensionViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final android.widget.ImageView icon;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    protected String title;
    protected ContractExtensionViewModel contractExtension;

    protected ImageTextBinding(Object _bindingComponent, View _root, int fieldCount, android.widget.ImageView icon, android.widget.TextView titleView, android.widget.TextView subtitleView) {
        super(_bindingComponent, _root, fieldCount);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(String Title);

    public abstract void setContractExtension(ContractExtensionViewModel ContractExtension);

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Forwards with the default binding component from DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast relies on the imageText layout producing an ImageTextBinding subclass.
        return (ImageTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds2.imageText, parent, attachToParent, component);
    }

    public String getTitle() {
        return title;
    }

    public ContractExtensionViewModel getContractExtension() {
        return contractExtension;
    }
}
