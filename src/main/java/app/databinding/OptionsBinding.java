/*
 * Declares an abstract binding for a selection screen with an action button, a title and five
 * checkable option views. It has two bindable variables, a click listener and a selected item.
 * Callers inflate LayoutIds2.layoutOptions through either inflate overload and then set both
 * variables, and the concrete subclass decides how they reach the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.contract.ContractCallback;

import de.elnonix.android.base.view.CheckTextView;

import app.res.LayoutIds2;

public abstract class OptionsBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;
  @NonNull
  public final TextView titleText;
  /**
   * The five options are separate fields rather than a collection, so code that picks among them
   * has to name each one.
   */
  @NonNull
  public final CheckTextView option1;
  @NonNull
  public final CheckTextView option2;
  @NonNull
  public final CheckTextView option3;
  @NonNull
  public final CheckTextView option4;
  @NonNull
  public final CheckTextView option5;
  @Bindable
  protected View.OnClickListener clickListener;
  @Bindable
  protected ContractCallback selectedItem;

  /**
   * Stores the views in parameter order after the superclass records the component, root and
   * observed field count.
   */
  protected OptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView titleText, CheckTextView option1, CheckTextView option2,
      CheckTextView option3, CheckTextView option4, CheckTextView option5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
  }

  @NonNull
  public static OptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is forwarded as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if this layout id produces an OptionsBinding.
    return (OptionsBinding) inflateInternal(inflater, LayoutIds2.layoutOptions, root, attachToRoot,
        bindingComponent);
  }

  /**
   * Both setters accept null and are abstract, so where a value is stored is up to the subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener Listener);

  public abstract void setSelectedItem(@Nullable ContractCallback Option);

    /**
     * Getters read back the protected fields, which are null until assigned.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public ContractCallback getSelectedItem() {
        return selectedItem;
    }
}
