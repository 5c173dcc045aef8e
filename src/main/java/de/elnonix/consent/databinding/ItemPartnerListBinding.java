/*
 * View binding for the partner list item layout. inflate builds the layout and passes its root to
 * bind. bind looks up the single required text view and wraps it, with the root, in a binding. If
 * that view is missing, it throws an error naming the view's resource. getRoot returns the
 * ConstraintLayout root.
 */
package de.elnonix.consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.elnonix.consent.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPartnerListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView partnerItemText;

  private ItemPartnerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView partnerItemText) {
    this.rootView = rootView;
    this.partnerItemText = partnerItemText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always gets the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.item_partner_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.partner_item_text;
      TextView partnerItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (partnerItemText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemPartnerListBinding((ConstraintLayout) rootView, partnerItemText);
    }
    // The resource name turns the numeric id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
