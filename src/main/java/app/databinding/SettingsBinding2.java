/*
 * Abstract binding base for a layout with ten views and six variables: five strings and one
 * ContractDetails. Setters are left abstract for a concrete subclass. The getters return the
 * protected fields directly, and inflate builds LayoutIds2.settingsLayout and returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.billing2.ContractDetails;
import app.res.LayoutIds2;

public abstract class SettingsBinding2 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  public final EditText inputField;

  public final ImageView icon;

  public final TextView hintView;

  public final TextView valueView;

  public final TextView errorView;

  public final TextView textH;

  public final TextView labelView;

  public final TextView titleView;

  protected String title;

  protected String hint;

  protected String label;

  protected String value;

  protected String errorText;

  /**
   * setSubtitle takes a parameter of this name and type; unlike the string variables, this field
   * has no getter here.
   */
  protected ContractDetails item;

  protected SettingsBinding2(Object bindingComponent,
      View root,
      int localFieldCount,
      ConstraintLayout rootLayout,
      ConstraintLayout contentLayout,
      EditText inputField,
      ImageView icon,
      TextView hintView,
      TextView valueView,
      TextView errorView,
      TextView textH,
      TextView labelView,
      TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.inputField = inputField;
    this.icon = icon;
    this.hintView = hintView;
    this.valueView = valueView;
    this.errorView = errorView;
    this.textH = textH;
    this.labelView = labelView;
    this.titleView = titleView;
  }

  public abstract void setTitle(String title);

  public abstract void setHint(String hint);

  public abstract void setLabel(String label);

  public abstract void setValue(String value);

  public abstract void setSubtitle(ContractDetails item);

  public abstract void setErrorText(String errorText);

  /**
   * Convenience overload that passes the default binding component.
   */
  public static SettingsBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SettingsBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast throws ClassCastException if the layout is bound to a class that is not a
    // SettingsBinding2.
    return ((SettingsBinding2)inflateInternal(inflater, LayoutIds2.settingsLayout, root, attachToRoot, bindingComponent));
  }

    /**
     * These getters return the fields as they stand; nothing in this class writes them, so each
     * stays null until a subclass does.
     */
    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getErrorText() {
        return errorText;
    }
}
