/*
 * Typed holder for one consent line item: body and title texts, a switch, and a partner overview
 * container with its label and amount texts. inflate produces the view tree and passes it to bind,
 * which checks six required children in a fixed order. The holder is built only when every child
 * is found; otherwise a NullPointerException names the first id found missing.
 */
package de.elnonix.consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import de.elnonix.consent.R;

public final class ItemConsentLineBinding {
  private final ConstraintLayout rootView;

  public final TextView body;

  public final SwitchCompat consentSwitch;

  public final TextView partnerOverviewAmount;

  public final TextView partnerOverviewLabel;

  public final LinearLayout patnerOverviewContainer;

  public final TextView title;

  private ItemConsentLineBinding(ConstraintLayout rootView, TextView body,
      SwitchCompat consentSwitch, TextView partnerOverviewAmount,
      TextView partnerOverviewLabel, LinearLayout patnerOverviewContainer,
      TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.consentSwitch = consentSwitch;
    this.partnerOverviewAmount = partnerOverviewAmount;
    this.partnerOverviewLabel = partnerOverviewLabel;
    this.patnerOverviewContainer = patnerOverviewContainer;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that passes a null parent and no attaching, so the root gets no layout params from a
   * container.
   */
  public static ItemConsentLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemConsentLineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here and is done afterwards by addView only when requested, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.item_consent_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemConsentLineBinding bind(View rootView) {
    int id;
    // Each step stores the id before the lookup, so the thrown message names exactly the failing
    // child. For example, if consent_switch is missing after body was found, id is
    // R.id.consent_switch.
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.consent_switch;
      // A view under consent_switch that is not a SwitchCompat throws ClassCastException instead
      // of reaching the missing-id path.
      SwitchCompat consentSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (consentSwitch == null) {
        break missingId;
      }

      id = R.id.partner_overview_amount;
      TextView partnerOverviewAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (partnerOverviewAmount == null) {
        break missingId;
      }

      id = R.id.partner_overview_label;
      TextView partnerOverviewLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (partnerOverviewLabel == null) {
        break missingId;
      }

      id = R.id.patner_overview_container;
      LinearLayout patnerOverviewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (patnerOverviewContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemConsentLineBinding((ConstraintLayout) rootView, body, consentSwitch,
          partnerOverviewAmount, partnerOverviewLabel, patnerOverviewContainer, title);
    }
    // Reached only through a break; getResourceName converts the numeric id into a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
