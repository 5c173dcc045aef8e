/*
 * Runs the bank-account change as a pager that the user cannot swipe. The pager moves only when
 * SepaBankViewModel.progress changes. Page index equals step ordinal: position 0 is BankFragment,
 * every other position holds the BankStepFragment for the step with that ordinal, and DONE gets no
 * page. Observers are registered before load() starts the flow. Back goes through the view model's
 * goBack until the first step, where the screen closes.
 */
package de.elnonix.android.base.account.bank

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.BankToolbarBinding
import app.res.AuthActivity
import app.res.LayoutIds2
import de.elnonix.android.base.account.bank.SepaBankViewModel.BankStep
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The bank-account (SEPA) change that the "my data" tab opens: one page per step of
 * [SepaBankViewModel] (choose the billing account, its details and billing e-mail, the new IBAN,
 * the summary with the mandate consent, the confirmation); back goes one step back, and the
 * finished change reports RESULT_OK with the action "bankAccountChanged".
 */
class ChangeBankDetailsActivity : AuthActivity() {

    /**
     * Activity-scoped; BankStepFragment gets this same instance through sharedViewModel.
     */
    override val sessionState: SepaBankViewModel by viewModel()

    private lateinit var binding: BankToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds2.ACTIVITY_CHANGE_BANK_DETAILS)
        binding.lifecycleOwner = this
        binding.setBankAccount(sessionState)
        // The toolbar's navigation runs the same step-aware back logic as the system back button.
        binding.setClickListener(View.OnClickListener { onBackPressed() })
        setMainView(binding.contentLayout)
        // Swiping is off so that pages can only change through progress; otherwise the user could
        // skip steps.
        binding.pager.isUserInputEnabled = false
        // Keeping every page alive means entered values and their observers are not lost when the
        // flow jumps between steps.
        binding.pager.offscreenPageLimit = BankStep.DONE.ordinal
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            // The count is DONE.ordinal, so the last page is the step just before DONE. Reaching
            // DONE finishes the activity instead of showing a page.
            override fun getItemCount() = BankStep.DONE.ordinal
            override fun createFragment(position: Int): Fragment =
                if (position == 0) BankFragment() else BankStepFragment.create(BankStep.values()[position])
        }
        sessionState.progress.observe(this) { step ->
            if (step == BankStep.DONE) {
                setResult(Activity.RESULT_OK, Intent().setAction("bankAccountChanged"))
                finish()
            } else {
                // The jump is not animated (false), so the pages between the old and the new step
                // are not scrolled through.
                binding.pager.setCurrentItem(step.ordinal, false)
            }
        }
        sessionState.title.observe(this) { binding.toolbar.title = it }
        // Called after the observers are registered, so the first progress and title values are
        // shown at once.
        sessionState.load()
    }

    override fun onBackPressed() {
        // The first step of the flow (or the only account's info) closes the screen.
        val step = sessionState.progress.value
        // A progress that is still null (before load) closes the screen. A null
        // hasMultipleAccounts counts as a single account.
        if (step == null || step == BankStep.SELECTION ||
            (step == BankStep.INFO && sessionState.hasMultipleAccounts.value != true)
        ) {
            super.onBackPressed()
        } else {
            // goBack changes progress, and the observer above then moves the pager.
            sessionState.goBack()
        }
    }

    companion object {
        fun intent(context: Context) = Intent(context, ChangeBankDetailsActivity::class.java)
    }
}
