/*
 * Declares the typed view handles and bindable variables for a bank account form layout as an
 * abstract data binding. A caller gets an instance from one of the two inflate overloads, which
 * inflate LayoutIds2.layoutBankAccount through the data binding library. It then pushes the title,
 * helper text, click listener, IBAN, BIC and bank model in through the abstract setters. The
 * getters only read back the protected fields, so what appears on screen depends on how a concrete
 * subclass implements the setters and its binding code.
 */
package app.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.elnonix.android.base.account.bank.SepaBankViewModel;
import de.elnonix.android.base.view.PrefixEditText;

import app.res.LayoutIds2;

public abstract class BankAccountBinding5 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView accountNameText;
  @NonNull
  public final ConstraintLayout formLayout;
  @NonNull
  public final PrefixEditText ibanEdit;
  @NonNull
  public final TextView ibanLabel;
  @NonNull
  public final LinearLayout bankLayout;
  @NonNull
  public final Button saveButton;
  @NonNull
  public final SwitchCompat enabledSwitch;
  @NonNull
  public final TextView bankNameText;
  @NonNull
  public final TextView accountLabelText;
  @NonNull
  public final TextView bicErrorText;
  @NonNull
  public final PrefixEditText bicEdit;
  /**
   * The bindable variables are protected so a subclass can store the values given to the setters;
   * each reads null until it is assigned.
   */
  @Bindable
  protected String title;
  @Bindable
  protected Spanned helperText;
  @Bindable
  protected View.OnClickListener clickListener;
  @Bindable
  protected String iban;
  @Bindable
  protected String bic;
  @Bindable
  protected SepaBankViewModel bank;

  /**
   * Hands the component, root and count of observed local fields to ViewDataBinding, then stores
   * each view in its field by parameter position.
   */
  protected BankAccountBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView accountNameText, ConstraintLayout formLayout,
      PrefixEditText ibanEdit, TextView ibanLabel, LinearLayout bankLayout, Button saveButton,
      SwitchCompat enabledSwitch, TextView bankNameText, TextView accountLabelText, TextView bicErrorText,
      PrefixEditText bicEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.accountNameText = accountNameText;
    this.formLayout = formLayout;
    this.ibanEdit = ibanEdit;
    this.ibanLabel = ibanLabel;
    this.bankLayout = bankLayout;
    this.saveButton = saveButton;
    this.enabledSwitch = enabledSwitch;
    this.bankNameText = bankNameText;
    this.accountLabelText = accountLabelText;
    this.bicErrorText = bicErrorText;
    this.bicEdit = bicEdit;
  }

  @NonNull
  public static BankAccountBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankAccountBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast works only if the binding created for this layout id is a BankAccountBinding5;
    // attachToRoot behaves as in LayoutInflater and adds the view to root when true.
    return (BankAccountBinding5) inflateInternal(inflater, LayoutIds2.layoutBankAccount, root,
        attachToRoot, bindingComponent);
  }

  /**
   * All six setters accept null and are abstract, so the concrete binding alone decides how each
   * value reaches the views.
   */
  public abstract void setTitle(@Nullable String Title);

  public abstract void setHelperText(@Nullable Spanned Text);

  public abstract void setClickListener(@Nullable View.OnClickListener Listener);

  public abstract void setIban(@Nullable String Iban);

  public abstract void setBic(@Nullable String Bic);

  public abstract void setBank(@Nullable SepaBankViewModel Model);

    /**
     * Each getter returns the field as last stored, with no copy or conversion.
     */
    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public Spanned getHelperText() {
        return helperText;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public String getIban() {
        return iban;
    }

    @Nullable
    public String getBic() {
        return bic;
    }

    @Nullable
    public SepaBankViewModel getBank() {
        return bank;
    }
}
