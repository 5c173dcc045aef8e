/*
 * Declares the seven views and the address view model that an address list binding holds. It also
 * provides inflate helpers that create the binding for the ADDRESS_LIST layout. A subclass passes
 * the views in parameter order and has to implement setViewModel; AddressBookBinding's version
 * stores the model and schedules a rebind.
 */
package app.databinding;

public abstract class AddressListBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.EditText inputField;
    public final android.widget.TextView titleView;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.TextView emptyText;
    public final android.widget.Button actionButton;
    /**
     * Written by the subclass setter and read by its executeBindings and onClick. It is null until
     * a model is set.
     */
    protected de.elnonix.android.base.account.address.AddressViewModel addressViewModel;

    public abstract void setViewModel(de.elnonix.android.base.account.address.AddressViewModel ViewModel) ;
    protected AddressListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.EditText inputField
        , android.widget.TextView titleView
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout contentLayout
        , android.widget.TextView emptyText
        , android.widget.Button actionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
        this.actionButton = actionButton;
    }
    public static AddressListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Calls f_2.d() and delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddressListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates ADDRESS_LIST through the library with the given component and casts the result,
        // so the layout's binding class has to be an AddressListBinding.
        return (AddressListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.res.LayoutIds2.ADDRESS_LIST, root, attachToRoot, bindingComponent);
    }
}
