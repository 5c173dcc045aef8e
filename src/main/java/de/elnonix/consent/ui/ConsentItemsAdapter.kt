/*
 * Feeds a RecyclerView with one header row followed by one row per consent setting. Position 0
 * gets view type 0 and a HeaderHolder; every later position gets an ItemHolder bound to the
 * setting one index earlier. Toggling a row's switch writes into that ConsentItemSetting and then
 * calls onPartnerSwitchToogle. Tapping a row's partner area passes the setting's name and a list
 * of its partners to onDisplayPartnerListClick. The header is filled once, when its holder is
 * created, from lastUpdated and stringsProvider.
 */
package de.elnonix.consent.ui

import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import de.elnonix.consent.ConsentDataPolicyActivity
import de.elnonix.consent.R
import de.elnonix.consent.domain.ConsentItemSetting
import de.elnonix.consent.domain.StringsProvider
import de.elnonix.consent.tcf.Vendor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class ConsentItemsAdapter(
    val lastUpdated: Date?,
    val onDisplayPartnerListClick: (String, List<Vendor>) -> Unit,
    val onHeaderInfoBoxClick: () -> Unit,
    val onPartnerSwitchToogle: () -> Unit,
    val settings: List<ConsentItemSetting>,
    val stringsProvider: StringsProvider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // The extra row is the header, so an empty settings list still shows one row.
        return settings.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder maps type 0 to the header layout and any other type to a setting row.
        return if (position == 0) 0 else 1
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // Setting rows are shifted by one for the header, so position 3 reads settings[2].
        when (vh) {
            is ItemHolder -> vh.bind(settings[position - 1])
            // else → do nothing as there is no binding needed for this item type
        }
    }

    override fun onCreateViewHolder(vg: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> HeaderHolder(
                LayoutInflater.from(vg.context).inflate(
                    R.layout.item_consent_header,
                    vg,
                    false
                )
            )
            else -> ItemHolder(
                LayoutInflater.from(vg.context).inflate(
                    R.layout.item_consent_line,
                    vg,
                    false
                )
            )
        }

    /**
     * Views are looked up once per holder, but bind reassigns both listeners each time because a
     * holder is reused for different settings.
     */
    inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val switch: SwitchCompat = view.findViewById(R.id.consent_switch)!!
        private val title: TextView = view.findViewById(R.id.title)!!
        private val body: TextView = view.findViewById(R.id.body)!!
        private val partnerOverviewContainer: LinearLayout = view.findViewById(R.id.patner_overview_container)!!
        private val partnerOverviewLabel: TextView = view.findViewById(R.id.partner_overview_label)!!
        private val partnerAmount: TextView = view.findViewById(R.id.partner_overview_amount)!!

        fun bind(state: ConsentItemSetting) {
            title.text = state.name
            body.text = state.description
            // Detach the listener of a previously bound item before updating the recycled switch
            switch.setOnCheckedChangeListener(null)
            // With no listener attached, this assignment neither writes into the new state nor
            // fires onPartnerSwitchToogle.
            switch.isChecked = state.enabled
            val hasNoPartners = state.partners.isEmpty()
            // The label and count hide when there are no partners, but the container's click
            // listener is still set below.
            partnerOverviewLabel.isGone = hasNoPartners
            partnerAmount.isGone = hasNoPartners
            partnerOverviewContainer.setOnClickListener {
                onDisplayPartnerListClick.invoke(state.name, state.partners.toList())
            }
            partnerAmount.text = state.partners.size.toString()
            // The listener captures this bind's state, so a toggle changes that ConsentItemSetting
            // in place before the owner is notified.
            switch.setOnCheckedChangeListener { _, isChecked ->
                state.enabled = isChecked
                onPartnerSwitchToogle.invoke()
            }
        }
    }

    /**
     * Reads the outer adapter's fields only in init, so the header shows lastUpdated and the
     * strings as they were when the holder was created; onBindViewHolder never refreshes it.
     */
    inner class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val timestamp: TextView = itemView.findViewById(R.id.timestamp)!!
        private val title: TextView = itemView.findViewById(R.id.title)!!
        private val body: TextView = itemView.findViewById(R.id.body)!!
        private val infoBox: CardView = itemView.findViewById(R.id.header_info_box)!!
        private val footer: TextView = itemView.findViewById(R.id.footer)!!

        init {
            if (lastUpdated == null) {
                timestamp.isGone = true
            } else {
                timestamp.isVisible = true
                // Two-digit day, month and year, then 24-hour time, formatted with the device's
                // default locale.
                val formatter = SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault())
                val formattedDate = formatter.format(lastUpdated)
                // The formatted date is passed as the argument of the consent_timestamp string
                // resource.
                val text = timestamp.context.getString(R.string.consent_timestamp, formattedDate)
                timestamp.text = text
            }
            title.text = stringsProvider.getString(R.string.consent_header_title)
            body.text = stringsProvider.getString(R.string.consent_header_body)
            infoBox.setOnClickListener { onHeaderInfoBoxClick.invoke() }
            footer.text = stringsProvider.getString(R.string.consent_header_footer)
            // LinkMovementMethod makes links inside the footer text tappable, and the click
            // listener below also opens ConsentDataPolicyActivity when the footer view is clicked.
            footer.movementMethod = LinkMovementMethod.getInstance()
            footer.setOnClickListener {
                footer.context.startActivity(Intent(footer.context, ConsentDataPolicyActivity::class.java))
            }
        }
    }
}
