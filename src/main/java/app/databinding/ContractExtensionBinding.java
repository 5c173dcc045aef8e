/*
 * Abstract binding for a layout with a divider, an empty-state text and a RecyclerView list, plus
 * one ContractExtensionViewModel variable whose setter a concrete subclass implements. Both
 * inflate overloads end in inflateInternal with LayoutIds2.FRAGMENT_TARIFF_SELECTION, and the
 * binding returned is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds2;
import de.elnonix.android.base.contractextension.ContractExtensionViewModel;

public abstract class ContractExtensionBinding extends ViewDataBinding {
    protected ContractExtensionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, TextView emptyText, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.emptyText = emptyText;
        this.list = list;
    }
    protected ContractExtensionViewModel mExtension;
    public final View divider;
    public final TextView emptyText;
    public final RecyclerView list;

    public abstract void setExtension(ContractExtensionViewModel Extension);

    /**
     * Inflates with the default binding component.
     */
    public static ContractExtensionBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if the binding created for that layout extends ContractExtensionBinding.
     */
    public static ContractExtensionBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ContractExtensionBinding)inflateInternal(inflater, LayoutIds2.FRAGMENT_TARIFF_SELECTION,
            root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the view model stored in mExtension, or null before any assignment.
     */
    public ContractExtensionViewModel getExtension() {
        return mExtension;
    }
}
