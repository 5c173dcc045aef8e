/*
 * Shows the terms text in a clickable-text binding, whose click listener pops this fragment off
 * the parent's back stack.
 */
package app.contract

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ClickableTextBinding

/** The online inbox's terms (fragment_online_inbox_terms); the link goes back to the activation page. */
class ConditionsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ClickableTextBinding.inflate(inflater, container, false)
        // Binds to the view's lifecycle, so LiveData in the layout stops updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setClickListener { parentFragmentManager.popBackStack() }
        return binding.root
    }
}
