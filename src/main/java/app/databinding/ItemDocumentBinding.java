/*
 * Binds a list-item layout made of a leading icon, a title, a subtitle and a trailing arrow icon.
 * It carries two independent variables: a ContractDetails document and an InboxItem order item.
 * The constructor stores the four views and passes setup to ViewDataBinding, while the setters are
 * left abstract for a subclass. Rows are created through the inflate overloads, which use the
 * document item layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.billing2.ContractDetails;
import app.billing2.InboxItem;
import app.res.LayoutIds2;

public abstract class ItemDocumentBinding extends ViewDataBinding {

    // views
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView arrowIcon;
    // variables
    protected ContractDetails mDocument;
    protected InboxItem mOrderItem;

    protected ItemDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView titleView
        , TextView subtitleView
        , ImageView arrowIcon
        ) {
        // _localFieldCount sizes the base class's table of observed fields for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.arrowIcon = arrowIcon;
    }

    public abstract void setDocument(ContractDetails Document);

    public abstract void setOrderItem(InboxItem OrderItem);
        /**
         * Convenience overload that forwards the default binding component.
         */
        public static ItemDocumentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        /**
         * When attachToRoot is false, the item is built with root's layout params but not added to
         * it. This is the usual choice for list rows that the list attaches itself.
         */
        public static ItemDocumentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                Object bindingComponent) {
            return (ItemDocumentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds2.layoutItemDocument,
                root, attachToRoot, bindingComponent);
        }
    

    public ContractDetails getDocument() {
        return mDocument;
    }

    public InboxItem getOrderItem() {
        return mOrderItem;
    }
}
