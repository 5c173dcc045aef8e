/*
 * Holds typed references to the views of the address form layout, plus three bound variables: a
 * click listener, an enabled flag and an address view model. The constructor stores the views and
 * passes the binding component, root and observed-field count to ViewDataBinding. The setters are
 * abstract, so a subclass decides how each value reaches the views. Instances come from the static
 * inflate overloads, which hand the address form layout id to ViewDataBinding.inflateInternal and
 * cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds2;
import de.elnonix.android.base.account.address.AddressViewModel;

public abstract class AddressFormBinding2 extends ViewDataBinding {

    // views
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout containerLayout;
    public final TextView subtitleView;
    public final EditText inputField;
    public final Button submitButton;
    public final TextView errorView;
    public final TextView labelView;
    public final TextView hintView;
    // variables
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * Boxed, so a value that was never set (null) stays distinct from false.
     */
    protected Boolean mEnabled;
    protected AddressViewModel mAddress;

    protected AddressFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , ConstraintLayout rootLayout
        , ConstraintLayout containerLayout
        , TextView subtitleView
        , EditText inputField
        , Button submitButton
        , TextView errorView
        , TextView labelView
        , TextView hintView
        ) {
        // _localFieldCount tells the base class how many observable fields a subclass will watch;
        // it must match the slots that subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.subtitleView = subtitleView;
        this.inputField = inputField;
        this.submitButton = submitButton;
        this.errorView = errorView;
        this.labelView = labelView;
        this.hintView = hintView;
    }

    public abstract void setOnClickListener(android.view.View.OnClickListener OnClickListener);

    public abstract void setEnabled(Boolean Enabled);

    public abstract void setAddress(AddressViewModel Address);
        /**
         * This overload passes the default component from getDefaultComponent.
         */
        public static AddressFormBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        /**
         * When attachToRoot is true the inflated layout is added to root. If the layout id
         * resolves to a binding of another type, the cast throws ClassCastException.
         */
        public static AddressFormBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                Object bindingComponent) {
            return (AddressFormBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds2.layoutAddressForm,
                root, attachToRoot, bindingComponent);
        }
    

    /**
     * Each getter returns its protected field as it stands. Nothing in this class assigns these
     * fields, so they read null until a subclass's setter stores a value.
     */
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public Boolean getEnabled() {
        return mEnabled;
    }

    public AddressViewModel getAddress() {
        return mAddress;
    }
}
