package de.elnonix.android.base.login

import android.view.View
import app.res.StringIds
import app.views.openWebPages
import app.webpages.WebPage
import login.LoginActivityBase

/**
 * Legal pages shown together, with titles taken from the login string resources.
 */
class LoginActivity : LoginActivityBase() {

    override fun showPrivacyPolicy(view: View) {

        // Only the imprint page omits noErrorDialog, so the other two pages are opened with
        // noErrorDialog set.
        view.openWebPages(
            WebPage(sessionState.appConfig.value.legalLinks.imprintUrl, view.context.getString(StringIds.loginImprint), "Impressum"),
            WebPage(sessionState.appConfig.value.legalLinks.agbUrl, view.context.getString(StringIds.loginAgb), "Impressum", null, noErrorDialog = true),
            WebPage(sessionState.appConfig.value.legalLinks.privacyUrl, view.context.getString(StringIds.loginPrivacy), "Datenschutz", null, noErrorDialog = true),
        )
    }


}
