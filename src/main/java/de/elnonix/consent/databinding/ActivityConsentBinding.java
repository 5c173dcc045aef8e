/*
 * Typed view binding for the consent activity layout. inflate creates the view tree, and bind
 * finds five required children by id and stores them with the ConstraintLayout root in an
 * immutable holder. A missing child stops binding with an exception naming that id, so callers get
 * either a fully populated object or none.
 */
package de.elnonix.consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import de.elnonix.consent.R;

public final class ActivityConsentBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView itemsRv;

  public final Toolbar toolbar;

  public final TextView toolbarAcceptAll;

  public final TextView toolbarSaveBtn;

  public final TextView toolbarTitle;

  private ActivityConsentBinding(ConstraintLayout rootView,
      RecyclerView itemsRv, Toolbar toolbar, TextView toolbarAcceptAll,
      TextView toolbarSaveBtn, TextView toolbarTitle) {
    this.rootView = rootView;
    this.itemsRv = itemsRv;
    this.toolbar = toolbar;
    this.toolbarAcceptAll = toolbarAcceptAll;
    this.toolbarSaveBtn = toolbarSaveBtn;
    this.toolbarTitle = toolbarTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityConsentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityConsentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params. The root is added by
    // hand only when requested, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityConsentBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the first missing id. For example, if
    // toolbar is absent, id is R.id.toolbar and the later lookups are skipped.
    missingId: {
      id = R.id.items_rv;
      RecyclerView itemsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemsRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_accept_all;
      TextView toolbarAcceptAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarAcceptAll == null) {
        break missingId;
      }

      id = R.id.toolbar_save_btn;
      TextView toolbarSaveBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSaveBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityConsentBinding((ConstraintLayout) rootView, itemsRv, toolbar,
          toolbarAcceptAll, toolbarSaveBtn, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
