/*
 * Binds the detail layout to the view model that this page shares with the overview page, so the
 * option tapped there arrives here through selectedOption. Each change of the selection rewrites
 * the texts and the primary button's listener. canSubmit alone decides whether that button is
 * enabled.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.DetailInfoBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Second page of the data-volume options: the selected option with its price and dates; the
 * primary action books it, or cancels it when it is already active; the secondary goes back.
 */
class OrderFragment : Fragment() {

    private val viewModel: BookingOptionsViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DetailInfoBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout observe with the view's lifecycle, which ends
        // before the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(viewModel)
        binding.setSecondaryClick(View.OnClickListener { viewModel.clearSelection() })
        // The primary listener is set again on every change, so a click acts on the option current
        // at that time. With a null selection every text is null and the click calls
        // submitBooking, because null isActive is not true.
        viewModel.selectedOption.observe(viewLifecycleOwner) { option ->
            binding.setHeadline(option?.marketingName ?: option?.label)
            binding.setCaption(option?.price)
            binding.setFooter(option?.effectiveDate)
            // An active option is cancelled (deselected), any other one is booked.
            binding.setPrimaryClick(View.OnClickListener {
                if (option?.isActive == true) viewModel.loadBookingDetails() else viewModel.submitBooking()
            })
        }
        // A null value counts as false, so the button stays disabled until canSubmit is exactly
        // true.
        viewModel.canSubmit.observe(viewLifecycleOwner) { binding.actionButton.isEnabled = it == true }
        return binding.root
    }
}
