/*
 * Abstract binding base for a card layout that exposes its icon, title and subtitle views as final
 * fields, which the constructor sets from the views passed in; the inflate overloads build
 * LayoutIds2.cardLayout and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds2;

public abstract class CardBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView titleText;

  public final TextView subtitleText;

  protected CardBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      ImageView icon,
      TextView titleText,
      TextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Convenience overload that passes the default binding component.
   */
  public static CardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static CardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding tied to it; the cast throws
    // ClassCastException if that layout is bound to a class that is not a CardBinding.
    return ((CardBinding)inflateInternal(inflater, LayoutIds2.cardLayout, root, attachToRoot, bindingComponent));
  }
}
