/*
 * Shows the bank account screen bound to a SepaBankViewModel that Koin shares with the host
 * activity, so a selection made here is seen by other screens using that activity's view model.
 */
package de.elnonix.android.base.account.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.BankAccountBinding2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.views.AccountViewModel

class BankFragment : Fragment() {

	private val viewModel: SepaBankViewModel by sharedViewModel()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding: BankAccountBinding2 = BankAccountBinding2.inflate(inflater, container, false)
		binding.setAccount(viewModel)
		binding.lifecycleOwner = viewLifecycleOwner

		// The tapped entry is stored before progress moves to INFO, so the INFO step already finds
		// the selected account.
		binding.setViewModel(AccountViewModel<String> { job ->
			viewModel.selectAccount(job)
			viewModel.setProgress(SepaBankViewModel.BankStep.INFO)
		})
		return binding.root
	}
}
