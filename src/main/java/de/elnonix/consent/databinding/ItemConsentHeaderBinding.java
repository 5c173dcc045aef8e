/*
 * Binds the consent header item layout, exposing body, footer, timestamp and title texts plus an
 * info card. bind looks up the five children in a fixed order and builds the holder only when all
 * of them exist. Otherwise it throws with the resource name of the first missing one, read from
 * the root's resources.
 */
package de.elnonix.consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import de.elnonix.consent.R;

public final class ItemConsentHeaderBinding {
  private final ConstraintLayout rootView;

  public final TextView body;

  public final TextView footer;

  public final CardView headerInfoBox;

  public final TextView timestamp;

  public final TextView title;

  private ItemConsentHeaderBinding(ConstraintLayout rootView, TextView body,
      TextView footer, CardView headerInfoBox, TextView timestamp,
      TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.footer = footer;
    this.headerInfoBox = headerInfoBox;
    this.timestamp = timestamp;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemConsentHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemConsentHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params during inflation, and attaching happens separately, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_consent_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemConsentHeaderBinding bind(View rootView) {
    int id;
    // The lookup order decides which id is reported. With body and title both missing, id stays
    // R.id.body because that break happens first.
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header_info_box;
      // Cast to CardView; a view with this id but of another type throws ClassCastException.
      CardView headerInfoBox = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (headerInfoBox == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemConsentHeaderBinding((ConstraintLayout) rootView, body, footer, headerInfoBox,
          timestamp, title);
    }
    // Runs only after a break and converts the failed id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
