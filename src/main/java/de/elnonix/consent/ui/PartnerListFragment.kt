/*
 * Shows a screen listing one group's vendors under a toolbar title. The arguments bundle supplies
 * the title under VENDOR_NAME and the vendors under PARTNER_LIST_TAG. onCreate reads both before
 * onCreateView sets the title and onViewCreated hands the vendors to a PartnerListAdapter. The
 * back button pops the host activity's fragment back stack.
 */
package de.elnonix.consent.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.elnonix.consent.R
import de.elnonix.consent.tcf.Vendor

internal class PartnerListFragment : Fragment() {

    private var vendorName: String = ""
    private var partners: List<Vendor> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, both fields keep their defaults: an empty title and no partners.
        arguments?.let {
            vendorName = it.getString(VENDOR_NAME, "")
            // A missing entry, or a value that is not a List, yields an empty list.
            partners = when (val partnerList: List<Vendor>? = it.get(PARTNER_LIST_TAG) as? List<Vendor>) {
                null -> emptyList()
                else -> partnerList
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_partner_list, container, false)
        view.findViewById<TextView>(R.id.partner_list_toolbar_text)!!.text = vendorName
        view.findViewById<ImageView>(R.id.partner_list_back_button)!!.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.partner_list)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.addItemDecoration(DividerItemDecoration(list.context, DividerItemDecoration.VERTICAL))
        list.adapter = PartnerListAdapter(partners)
    }

    companion object {
        /**
         * Callers building this fragment's arguments bundle must store the vendor list and the
         * title under these keys.
         */
        const val PARTNER_LIST_TAG = "PARTNER_LIST"
        const val VENDOR_NAME = "VENDOR_NAME"
    }
}
