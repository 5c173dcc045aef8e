/*
 * Abstract base binding for a form layout. It exposes fifteen views (layouts, two buttons, three
 * edit texts, a switch, a decorated text and four text views) as public final fields. It also
 * declares eight variables: enabled, first and last name, email, phone, left and right click
 * listeners, and an AddressViewModel. A subclass implements the setters, and instances come from
 * the static inflate helpers for the form layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds2;
import de.elnonix.android.base.account.address.AddressViewModel;

public abstract class FormBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final android.widget.Button button;
    public final android.widget.EditText firstNameEdit;
    public final android.widget.EditText lastNameEdit;
    public final android.widget.EditText emailEdit;
    public final androidx.constraintlayout.widget.ConstraintLayout groupLayout;
    public final android.widget.Button cancelButton;
    public final androidx.appcompat.widget.SwitchCompat toggleSwitch;
    public final de.elnonix.android.base.view.DecoratedTextView descriptionView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView valueView;
    public final android.widget.TextView hintView;
    /**
     * Boxed, so null stands for "not set yet", as distinct from true or false.
     */
    protected Boolean enabled;
    protected String firstName;
    protected String lastName;
    protected String email;
    protected String phone;
    protected android.view.View.OnClickListener leftClickListener;
    protected android.view.View.OnClickListener rightClickListener;
    /**
     * A subclass fills this field; the setter that takes an AddressViewModel is setAccount.
     */
    protected AddressViewModel address;

    /**
     * Each argument is assigned to the field of the same name in declaration order. A subclass
     * must pass the views in this exact order, because most of them share a type and a swap would
     * still compile.
     */
    protected FormBinding(Object _bindingComponent, View _root, int fieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.constraintlayout.widget.ConstraintLayout footerLayout, android.widget.Button button, android.widget.EditText firstNameEdit, android.widget.EditText lastNameEdit, android.widget.EditText emailEdit, androidx.constraintlayout.widget.ConstraintLayout groupLayout, android.widget.Button cancelButton, androidx.appcompat.widget.SwitchCompat toggleSwitch, de.elnonix.android.base.view.DecoratedTextView descriptionView, android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.TextView valueView, android.widget.TextView hintView) {
        super(_bindingComponent, _root, fieldCount);
        // The fields are final, so the view references are fixed for the life of the binding.
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.button = button;
        this.firstNameEdit = firstNameEdit;
        this.lastNameEdit = lastNameEdit;
        this.emailEdit = emailEdit;
        this.groupLayout = groupLayout;
        this.cancelButton = cancelButton;
        this.toggleSwitch = toggleSwitch;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.hintView = hintView;
    }

    public abstract void setEnabled(Boolean Enabled);

    public abstract void setFirstName(String FirstName);

    public abstract void setLastName(String LastName);

    public abstract void setEmail(String Email);

    public abstract void setPhone(String Phone);

    public abstract void setLeftClickListener(android.view.View.OnClickListener LeftClickListener);

    public abstract void setRightClickListener(android.view.View.OnClickListener RightClickListener);

    /**
     * Takes the AddressViewModel held in the address field. It is named setAccount, not
     * setAddress.
     */
    public abstract void setAccount(AddressViewModel Account);

    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The overload below receives the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal inflates the form layout. The cast relies on that layout producing a
        // FormBinding subclass.
        return (FormBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds2.form, parent, attachToParent, component);
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public android.view.View.OnClickListener getLeftClickListener() {
        return leftClickListener;
    }

    public android.view.View.OnClickListener getRightClickListener() {
        return rightClickListener;
    }
}
