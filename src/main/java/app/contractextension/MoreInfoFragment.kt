/*
 * Builds one text from the tariff selected in the shared ContractExtensionViewModel and the legal
 * reference in its app config, and rebuilds it whenever the selection changes.
 */
package app.contractextension

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.res.R
import de.elnonix.android.base.contractextension.ContractExtensionViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Fourth page of the contract extension: the details of one tariff (description, properties,
 * runtime and cancellation) and the legal reference from the remote config.
 */
class MoreInfoFragment : Fragment() {

    private val viewModel: ContractExtensionViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_tariff_more_info, container, false)
        val text = root.findViewById<TextView>(R.id.moreInfoText)!!
        viewModel.selectedItem.observe(viewLifecycleOwner) { item ->
            text.text = listOfNotNull(
                item?.tariffName,
                item?.tariffDescription,
                item?.tariffProperties?.joinToString("\n"),
                item?.runtimeAndCancellationInfo,
                viewModel.appConfig.value.tariffExtension.legalReference
            ).filter { it.isNotEmpty() }.joinToString("\n\n")
        }
        return root
    }
}
