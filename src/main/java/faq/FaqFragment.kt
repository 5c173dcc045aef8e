package faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.res.StringIds
import app.tracking.HelpSource
import app.views.openLinkInWebView
import de.elnonix.android.base.dashboard.CustomerVerificationViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The "more" tab: help and contact pages from the remote config, opened in the web view.
 */
class FaqFragment : Fragment() {

    private val dashboard: CustomerVerificationViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val help = Button(context).apply {
            text = getString(StringIds.tab_contact)
            setOnClickListener {
                dashboard.trackEvent(HelpSource.HELP, "Hilfe")
                openLinkInWebView(dashboard.appConfig.value.contact.url, "Hilfe")
            }
        }
        val contact = Button(context).apply {
            text = getString(StringIds.contact_info_button)
            setOnClickListener { openLinkInWebView(dashboard.appConfig.value.communicationInfo.url, "Kontakt") }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(help)
            addView(contact)
        }
    }
}
