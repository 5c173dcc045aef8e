/*
 * Login screen whose privacy-policy action opens the imprint, terms and privacy pages in one call.
 * Each page is built from a URL in the session's current config, a localized title and a fixed
 * German label.
 */
package de.elnonix.android.base.login

import android.view.View
import app.res.StringIds
import app.views.openWebPages
import app.webpages.WebPage
import login.LoginActivityBase

class LoginActivity : LoginActivityBase() {

    /**
     * The URLs are read from sessionState.config at click time, so config values loaded after the
     * screen started are used.
     */
    override fun showPrivacyPolicy(view: View) {

        // WebPage has no noErrorDialog setting; the three pages open alike.
        view.openWebPages(
            WebPage(sessionState.config.value.legalLinks.imprintURL, view.context.getString(StringIds.loginImprint), "Impressum"),
            WebPage(sessionState.config.value.legalLinks.legalinfosURL, view.context.getString(StringIds.loginAgb), "AGB", null),
            WebPage(sessionState.config.value.legalLinks.privacyURL, view.context.getString(StringIds.loginPrivacy), "Datenschutz", null),
        )
    }


}
