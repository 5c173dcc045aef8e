/*
 * Abstract binding for the title layout. It holds the title variable that getTitle returns, leaves
 * setTitle to a subclass, and inflates the layout through the data binding framework.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds2;

public abstract class TitleBinding extends ViewDataBinding {
  protected String title;

  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static TitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal inflates LayoutIds2.titleLayout into root and returns the created binding
    // typed as TitleBinding.
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, LayoutIds2.titleLayout, root, attachToRoot, component);
  }

  public abstract void setTitle(String title);

    public String getTitle() {
        return title;
    }
}
