/*
 * Shows the inactive inbox page bound to the ContractCallback shared with its activity, so an
 * activation here updates the same model the activity observes. The terms link calls the
 * activity's showConditions.
 */
package app.contract

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.OptionsBinding
import de.elnonix.android.base.onlineinbox.OnlineInboxActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The inbox is not active yet (fragment_inbox_inactive): its advantages, a link to its terms and
 * the button that activates it (ContractCallback.performAction).
 */
class NotSubscribedFragment : Fragment() {

    private val viewModel: ContractCallback by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OptionsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setSelectedItem(viewModel)
        // Because of the safe cast, the link does nothing when the host is not an
        // OnlineInboxActivity.
        binding.setClickListener { (activity as? OnlineInboxActivity)?.showConditions() }
        return binding.root
    }
}
