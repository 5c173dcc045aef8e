/*
 * Shows the customer's login and contact email addresses with a status icon, all driven by
 * CustomerViewModel LiveData observed in onCreate. The binding is created first because every
 * observer writes to it, and loadCustomer runs only after all observers are attached. The login
 * email status picks the icon and which explanation dialog a tap on that icon opens. One-shot
 * change events each open a confirmation dialog, and the window is marked secure while the screen
 * is shown.
 */
package de.elnonix.android.base.account.email

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import app.core.ConfirmDialogFragment
import app.core.NonNullObserver
import app.customer.viewmodel.CustomerViewModel
import app.databinding.ProgressFormBinding
import app.billing2.EmailAddressStatus as EmailState
import android.text.SpannableString
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.res.AuthActivity
import app.res.ColorIds
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.StringIds
import app.res.ViewIds

class ChangeEmailActivity : AuthActivity() {

	companion object {
		/**
		 * Fragment manager tags, one per dialog kind, passed to show().
		 */
		private const val MESSAGE = "change_user_email_dialog_fragment_tag"
		private const val INFO = "change_contact_email_dialog_fragment_tag"
		private const val SUCCESS = "contact_email_confirmed_dialog_fragment_tag"
		private const val PENDING = "contact_email_pending_dialog_fragment_tag"
		private const val ERROR = "contact_email_error_dialog_fragment_tag"
	}

	/**
	 * The base AuthActivity gets the same CustomerViewModel instance that drives this screen.
	 */
	override val sessionState: CustomerViewModel get() = viewModel

	private lateinit var binding: ProgressFormBinding

	private val viewModel: CustomerViewModel by viewModel()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Sets the lateinit binding before any observer below can use it; the back control simply
		// calls onBackPressed.
		with(DataBindingUtil.setContentView<ProgressFormBinding>(this, LayoutIds.activity_change_email)) {
			binding = this
			viewModel = this@ChangeEmailActivity.viewModel
			onClickListener = View.OnClickListener { onBackPressed() }
			lifecycleOwner = this@ChangeEmailActivity
		}

		setMainView(binding.containerLayout)

		// A null login email shows the placeholder in the hint color; an address shows itself in
		// the filled color.
		viewModel.loginEmail.observe(this@ChangeEmailActivity) { title ->
			val s = title ?: getString(StringIds.email_username_placeholder)
			binding.title = s
			binding.titleColor = validationStateFor(title)
		}

		// The placeholder is HTML rendered by HtmlCompat, while a real address is wrapped in a
		// SpannableString, so both branches give a CharSequence.
		viewModel.contactEmail.observe(this@ChangeEmailActivity) { success ->
			val l = success?.let { SpannableString(it) } ?: HtmlCompat.fromHtml(getString(StringIds.email_contact_placeholder), 0)
			binding.message = l
			binding.color = validationStateFor(success)
		}

		// Each known status sets the icon and replaces the state icon's click handler; any other
		// status, including null, leaves both unchanged.
		viewModel.loginEmailStatus.observe(this@ChangeEmailActivity) { state ->
			when (state) {
				EmailState.CONFIRMED -> {
					binding.iconRes = DrawableIds.ic_email_confirmed
					setClickToDialog { showConfirmedDialog() }
				}

				EmailState.UNCONFIRMED -> {
					binding.iconRes = DrawableIds.ic_email_pending
					setClickToDialog { showPendingDialog() }
				}

				EmailState.UNDELIVERABLE -> {
					binding.iconRes = DrawableIds.ic_email_error
					setClickToDialog { showErrorDialog() }
				}

				else -> {}
			}
		}

		// A null result from getContentIfNotHandled ends the handler without a dialog; otherwise
		// the event content fills the success subline.
		viewModel.loginEmailChanged.observe(this, NonNullObserver { event ->
			val it = event.getContentIfNotHandled() ?: return@NonNullObserver
			ConfirmDialogFragment(
				title = getString(StringIds.email_username_success_headline),
				message = String.format(getString(StringIds.email_username_success_subline), it)
			).show(supportFragmentManager, MESSAGE)
		})

		// Same handling for the contact email, with its own texts and tag.
		viewModel.contactEmailChanged.observe(this, NonNullObserver { event ->
			val it = event.getContentIfNotHandled() ?: return@NonNullObserver
			ConfirmDialogFragment(
				title = getString(StringIds.email_contact_success_headline),
				message = String.format(getString(StringIds.email_contact_success_subline), it)
			).show(supportFragmentManager, INFO)
		})

		viewModel.loadCustomer()
	}

	override fun onResume() {
		super.onResume()
		// Blocks screenshots and screen recording of the email data.
		window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
	}

	override fun onPause() {
		// The secure flag stays set while the screen is paused, so it also holds when the recent apps
		// preview is taken.
		window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
		super.onPause()
	}

	/**
	 * If the layout has no state icon, findViewById gives null and no listener is set.
	 */
	private fun setClickToDialog(dialog: () -> Unit) {
		findViewById<ImageView>(ViewIds.state_icon)?.setOnClickListener { dialog() }
	}

	/**
	 * The error and pending dialogs show pendingLoginEmail, not the current login email.
	 */
	private fun showErrorDialog() {
		ConfirmDialogFragment(
			title = getString(StringIds.email_state_error_headline),
			message = String.format(getString(StringIds.email_state_error_subline), viewModel.pendingLoginEmail)
		).show(supportFragmentManager, ERROR)
	}

	/**
	 * Shows the current login email, or an empty string when it is null.
	 */
	private fun showConfirmedDialog() {
		ConfirmDialogFragment(
			title = getString(StringIds.email_state_active_headline),
			message = String.format(getString(StringIds.email_state_active_subline), viewModel.loginEmail.value ?: "")
		).show(supportFragmentManager, SUCCESS)
	}

	/**
	 * The only dialog with a confirm action: choosing resend asks the view model to send the
	 * confirmation link again.
	 */
	private fun showPendingDialog() {
		ConfirmDialogFragment(
			title = getString(StringIds.email_state_open_headline),
			message = String.format(getString(StringIds.email_state_open_subline), viewModel.pendingLoginEmail),
			positiveText = getString(StringIds.email_state_resend_link),
			onConfirm = { viewModel.resendLoginEmailConfirmation() },
			negativeText = getString(StringIds.email_state_open_dismiss)
		).show(supportFragmentManager, PENDING)
	}

	// Text color depending on whether a value is present
	private fun validationStateFor(charSequence: CharSequence?) = if (charSequence != null) {
		// For example, a null contact email gives text_hint, while any non-null value, even an
		// empty one, gives text_filled.
		ColorIds.text_filled
	} else ColorIds.text_hint

}
