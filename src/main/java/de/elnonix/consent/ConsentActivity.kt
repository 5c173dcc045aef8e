/*
 * Builds its list of settings once in onCreate and shares that one list with the adapter and both
 * toolbar buttons, so save hands saveVendorSettings whatever state the list holds at that moment.
 * Partner lists open as a fragment on top of the content, and the info box opens as a dialog.
 * Saving always closes the screen.
 */
package de.elnonix.consent

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import de.elnonix.consent.databinding.ActivityConsentBinding
import de.elnonix.consent.databinding.AlertDialogBinding
import de.elnonix.consent.domain.ConsentInteractor
import de.elnonix.consent.domain.ConsentItemSetting
import de.elnonix.consent.tcf.Vendor
import de.elnonix.consent.ui.ConsentItemsAdapter
import de.elnonix.consent.ui.PartnerListFragment

/**
 * The consent screen: one switch per configured tracker with its partners (TCF vendors), "accept
 * all" and "save" in the toolbar. Saving stores the choices, tells the trackers and sends them to
 * the consent server, then closes the screen.
 */
class ConsentActivity : AppCompatActivity() {

    private lateinit var interactor: ConsentInteractor
    /**
     * Set in onCreate before any listener that reads it is attached.
     */
    private lateinit var settings: List<ConsentItemSetting>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        interactor = ConsentTracker.getInteractor(this)
        val configuration = interactor.consentConfiguration
        // Each item is copied with its partners taken from the interactor's vendors for that
        // setting id, keeping the setting's enabled state.
        settings = configuration.settings.map { setting ->
            ConsentItemSetting(setting.item.copy(partners = interactor.getVendors(setting.id)), setting.enabled)
        }

        binding.itemsRv.layoutManager = LinearLayoutManager(this)
        binding.itemsRv.adapter = ConsentItemsAdapter(
            lastUpdated = configuration.lastUpdate,
            onDisplayPartnerListClick = ::showPartners,
            onHeaderInfoBoxClick = ::showInfo,
            onPartnerSwitchToogle = {},
            settings = settings,
            stringsProvider = interactor.stringsProvider,
        )
        // Marks every setting enabled in the shared list before saving; the adapter is not redrawn
        // because the screen closes right after.
        binding.toolbarAcceptAll.setOnClickListener {
            settings.forEach { it.enabled = true }
            save()
        }
        binding.toolbarSaveBtn.setOnClickListener { save() }
    }

    private fun save() {
        interactor.saveVendorSettings(settings)
        finish()
    }

    private fun showInfo() {
        AlertDialog.Builder(this)
            .setView(AlertDialogBinding.inflate(layoutInflater).root)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Added over android.R.id.content with a back stack entry, so Back removes the partner list
     * and shows the consent list again.
     */
    private fun showPartners(name: String, partners: List<Vendor>) {
        val fragment = PartnerListFragment().apply {
            arguments = Bundle().apply {
                putString(PartnerListFragment.VENDOR_NAME, name)
                // The bundle needs an ArrayList, so the list is copied; Vendor is Parcelable.
                putParcelableArrayList(PartnerListFragment.PARTNER_LIST_TAG, ArrayList(partners))
            }
        }
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .addToBackStack(null)
            .commit()
    }
}
