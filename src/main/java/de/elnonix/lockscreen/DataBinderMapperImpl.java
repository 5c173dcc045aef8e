/*
 * Picks the data binding class for the PIN lock layout. A lookup table turns the layout id into a
 * local code. The view's tag then selects one of three bindings, for the default, landscape and
 * smallest-width-600dp landscape variants. The view-array overload only checks the tag and returns
 * null. collectDependencies adds the base adapters mapper.
 */
package de.elnonix.lockscreen;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.PinScreenBindingImpl;
import databinding.PinScreenBindingImpl2;
import databinding.PinScreenBindingImpl3;

import app.res.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSETPINLOCK = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activitySetPinLock, LAYOUT_ACTIVITYSETPINLOCK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for unknown keys, so any layout not in the table falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag no variant can be chosen, so this case is an error rather than a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSETPINLOCK: {
          // The tag names the resource folder and layout. For example, a view inflated from
          // layout-land carries layout-land/activity_set_pin_lock_0 and gets
          // PinScreenBindingImpl2.
          if ("layout/activity_set_pin_lock_0".equals(tag)) {
            return new PinScreenBindingImpl(component, view);
          }
          if ("layout-land/activity_set_pin_lock_0".equals(tag)) {
            return new PinScreenBindingImpl2(component, view);
          }
          if ("layout-sw600dp-land/activity_set_pin_lock_0".equals(tag)) {
            return new PinScreenBindingImpl3(component, view);
          }
          // A known layout with an unrecognised tag is rejected rather than bound to the wrong
          // variant.
          throw new IllegalArgumentException("The tag for activity_set_pin_lock is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before the table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed so that its bindings are available alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
