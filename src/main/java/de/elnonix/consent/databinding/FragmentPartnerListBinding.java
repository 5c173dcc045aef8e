/*
 * Typed holder for the partner list fragment layout: a list, a back button image, a toolbar and
 * its title text, all required. inflate builds the view tree and hands it to bind. bind finds each
 * child by id in declaration order and either returns a complete object or throws, naming the
 * first id it could not find.
 */
package de.elnonix.consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import de.elnonix.consent.R;

public final class FragmentPartnerListBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView partnerList;

  public final ImageView partnerListBackButton;

  public final Toolbar partnerListToolbar;

  public final TextView partnerListToolbarText;

  private FragmentPartnerListBinding(ConstraintLayout rootView,
      RecyclerView partnerList, ImageView partnerListBackButton,
      Toolbar partnerListToolbar, TextView partnerListToolbarText) {
    this.rootView = rootView;
    this.partnerList = partnerList;
    this.partnerListBackButton = partnerListBackButton;
    this.partnerListToolbar = partnerListToolbar;
    this.partnerListToolbarText = partnerListToolbarText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root gets no layout params from a
   * container.
   */
  public static FragmentPartnerListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPartnerListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_partner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPartnerListBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if partner_list_toolbar and its text are both
    // absent, the break at the toolbar check reports partner_list_toolbar.
    missingId: {
      id = R.id.partner_list;
      RecyclerView partnerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (partnerList == null) {
        break missingId;
      }

      id = R.id.partner_list_back_button;
      ImageView partnerListBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (partnerListBackButton == null) {
        break missingId;
      }

      id = R.id.partner_list_toolbar;
      Toolbar partnerListToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (partnerListToolbar == null) {
        break missingId;
      }

      id = R.id.partner_list_toolbar_text;
      TextView partnerListToolbarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (partnerListToolbarText == null) {
        break missingId;
      }

      // All four children were found; the cast of the root requires a ConstraintLayout.
      return new FragmentPartnerListBinding((ConstraintLayout) rootView, partnerList,
          partnerListBackButton, partnerListToolbar, partnerListToolbarText);
    }
    // Reached only through a break, so id always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
