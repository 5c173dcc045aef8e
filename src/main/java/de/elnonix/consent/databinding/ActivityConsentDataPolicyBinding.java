/*
 * Binds the data-policy screen layout to a typed holder that exposes its web view, toolbar and app
 * bar overlay. inflate builds the view tree and passes it to bind, which checks the three children
 * in a fixed order and fails on the first one that is absent.
 */
package de.elnonix.consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.elnonix.consent.R;

public final class ActivityConsentDataPolicyBinding {
  private final ConstraintLayout rootView;

  public final WebView policyWebView;

  public final Toolbar toolbar;

  public final AppBarLayout toolbarOverlay;

  private ActivityConsentDataPolicyBinding(ConstraintLayout rootView,
      WebView policyWebView, Toolbar toolbar,
      AppBarLayout toolbarOverlay) {
    this.rootView = rootView;
    this.policyWebView = policyWebView;
    this.toolbar = toolbar;
    this.toolbarOverlay = toolbarOverlay;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityConsentDataPolicyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityConsentDataPolicyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent set to true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_consent_data_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityConsentDataPolicyBinding bind(View rootView) {
    int id;
    // Each break leaves id at the child that could not be found. With policy_web_view absent, no
    // further lookups run and the message names that id.
    missingId: {
      id = R.id.policy_web_view;
      WebView policyWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (policyWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_overlay;
      AppBarLayout toolbarOverlay = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarOverlay == null) {
        break missingId;
      }

      return new ActivityConsentDataPolicyBinding((ConstraintLayout) rootView, policyWebView,
          toolbar, toolbarOverlay);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
