/*
 * Binds the alert dialog layout, whose only required child is a text view, into a holder together
 * with the ConstraintLayout root.
 */
package de.elnonix.consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import de.elnonix.consent.R;

public final class AlertDialogBinding {
  private final ConstraintLayout rootView;

  public final TextView alertDialogText;

  private AlertDialogBinding(ConstraintLayout rootView,
      TextView alertDialogText) {
    this.rootView = rootView;
    this.alertDialogText = alertDialogText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AlertDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; the root joins it through addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlertDialogBinding bind(View rootView) {
    int id;
    // Only one child is checked, so any failure reports alert_dialog_text.
    missingId: {
      id = R.id.alert_dialog_text;
      TextView alertDialogText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertDialogText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated root is a ConstraintLayout.
      return new AlertDialogBinding((ConstraintLayout) rootView, alertDialogText);
    }
    // Reached only through the break; the NullPointerException carries the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
