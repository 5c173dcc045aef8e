/*
 * Builds the page for one BankStep from the step ordinal stored in its arguments. Every branch
 * binds the SepaBankViewModel shared with the host activity, so all pages read and write one flow
 * state. Forward buttons share one listener that calls sepa.next(). The INFO page's two buttons
 * jump straight to EMAIL or CHANGE. Each page observes only the LiveData it shows, using the view
 * lifecycle, and sets the binding's lifecycleOwner so that LiveData in the layout expressions also
 * updates.
 */
package de.elnonix.android.base.account.bank

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.billing2.PaymentAccount
import app.databinding.AccountDetailBinding
import app.databinding.BankAccountBinding3
import app.databinding.BankAccountBinding4
import app.databinding.BankAccountBinding5
import app.databinding.BankAccountBinding6
import de.elnonix.android.base.account.bank.SepaBankViewModel.BankStep
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * One page of the bank-account change after the account choice, by its [BankStep]: the chosen
 * account (on to the billing e-mail or to the new IBAN), the billing e-mail (change, resend), the
 * IBAN entry behind the "DE" prefix with the holder switch, the summary with the mandate consent,
 * and the mandate's confirmation.
 */
class BankStepFragment : Fragment() {

    /**
     * sharedViewModel gives the activity's instance, the same sessionState that
     * ChangeBankDetailsActivity observes to move the pager.
     */
    private val sepa: SepaBankViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The step comes back from the ordinal that create stored. Reordering BankStep changes
        // which page a restored fragment shows, and a missing key reads as 0, the first step.
        val step = BankStep.values()[requireArguments().getInt(STEP)]
        // One listener serves every forward button; the view model decides which step follows.
        val next = View.OnClickListener { sepa.next() }
        return when (step) {
            BankStep.INFO -> AccountDetailBinding.inflate(inflater, container, false).apply {
                setAccount(sepa)
                // These two buttons set progress directly, skipping next(): the first opens the
                // billing e-mail page, the second the new-IBAN page.
                setFirstListener(View.OnClickListener { sepa.setProgress(BankStep.EMAIL) })
                setSecondListener(View.OnClickListener { sepa.setProgress(BankStep.CHANGE) })
                sepa.selectedAccount.observe(viewLifecycleOwner) { account ->
                    setTitle(account.holder)
                    setSubtitle(account.maskedNumber)
                    // Only a bank account supplies a name; any other account type leaves the
                    // amount text null.
                    setAmountText((account as? PaymentAccount.BankPaymentAccount)?.name)
                }
            }.also { it.lifecycleOwner = viewLifecycleOwner }.root
            BankStep.EMAIL -> BankAccountBinding4.inflate(inflater, container, false).apply {
                setViewModel(sepa)
                // Each edit in this field reaches the view model through emailWatcher; submit then
                // calls updateEmail.
                ibanInput.addTextChangedListener(sepa.emailWatcher)
                submitButton.setOnClickListener { sepa.updateEmail() }
                // A null billing e-mail shows an empty helper text.
                sepa.billingEmail.observe(viewLifecycleOwner) { helperText.text = it ?: "" }
            }.also { it.lifecycleOwner = viewLifecycleOwner }.root
            BankStep.CHANGE -> BankAccountBinding5.inflate(inflater, container, false).apply {
                setBank(sepa)
                setClickListener(next)
                // The listener is attached before isChecked is set. When the stored value is true,
                // setting it fires the listener once with that same value.
                enabledSwitch.setOnCheckedChangeListener(sepa.accountHolderCheckedListener)
                // A null holder value counts as unchecked.
                enabledSwitch.isChecked = sepa.isAccountHolder.value == true
                saveButton.setOnClickListener(next)
                // A null nextEnabled keeps the save button disabled.
                sepa.nextEnabled.observe(viewLifecycleOwner) { saveButton.isEnabled = it == true }
            }.also { it.lifecycleOwner = viewLifecycleOwner }.root
            BankStep.SUMMARY -> BankAccountBinding3.inflate(inflater, container, false).apply {
                setAccount(sepa)
                setClickListener(next)
                // Flipping the consent switch goes to the view model, which drives nextEnabled and
                // so the action button below.
                switchView.setOnCheckedChangeListener(sepa.consentCheckedListener)
                actionButton.setOnClickListener(next)
                sepa.iban.observe(viewLifecycleOwner) { setTitle(it) }
                // The mandate message is wrapped in a SpannableString before it is bound as the
                // subtitle.
                sepa.mandateMessage.observe(viewLifecycleOwner) { setSubtitle(SpannableString(it)) }
                sepa.nextEnabled.observe(viewLifecycleOwner) { actionButton.isEnabled = it == true }
            }.also { it.lifecycleOwner = viewLifecycleOwner }.root
            else -> BankAccountBinding6.inflate(inflater, container, false).apply {
                setAccount(sepa)
                setOnClick(next)
                setEnabled(true)
                actionButton.setOnClickListener(next)
                sepa.mandateTitle.observe(viewLifecycleOwner) { nameText.text = it }
                sepa.iban.observe(viewLifecycleOwner) { ibanText.text = it }
            }.also { it.lifecycleOwner = viewLifecycleOwner }.root
        }
    }

    companion object {
        private const val STEP = "step"

        /**
         * The step is stored by ordinal in the arguments, so the page survives recreation;
         * onCreateView reads it back.
         */
        fun create(step: BankStep) = BankStepFragment().apply {
            arguments = Bundle().apply { putInt(STEP, step.ordinal) }
        }
    }
}
