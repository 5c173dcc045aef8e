/*
 * Binding adapters for a compound button's checked state. setChecked writes only a changed value.
 * setListeners installs one checked-change listener that calls the caller's listener and then
 * notifies the inverse listener for two-way binding.
 */
package app.binding;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public abstract class SwitchBinder {
  public static void setChecked(CompoundButton view, boolean checked) {
    if (view.isChecked() != checked) view.setChecked(checked);
  }

  public static void setListeners(CompoundButton view,
      CompoundButton.OnCheckedChangeListener listener,
      final InverseBindingListener inverseListener) {
    // With no inverse listener, the caller's listener is installed as given; a null one clears any
    // earlier listener.
    if (inverseListener == null) {
      view.setOnCheckedChangeListener(listener);
    } else {
      view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          if (listener != null) listener.onCheckedChanged(buttonView, isChecked);
          // Then the two-way bound value is told that the switch changed.
          inverseListener.onChange();
        }
      });
    }
  }
}
