/*
 * Shows the itemized lines of one invoice in a list and lets the user re-sort them from a popup
 * menu. The list is loaded through the view model from four ids that arrive as intent extras.
 * createIntent writes those extras and onCreate reads them back. An optional attachment becomes
 * three nullable fields, and the document click handler needs all of them set before it opens the
 * page. The view model is exposed as sessionState and bound to the layout: setupList observes its
 * items, and the sort menu reads and writes its sort order.
 */
package de.elnonix.android.base.bills.itemized

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.AuthActivity
import de.elnonix.android.kundenservice.R
import app.billing.BillingViewModel
import app.billing.ItemsAdapter
import app.billing.SortOrder
import app.core.ConfirmDialogFragment
import app.databinding.BaseListBinding2
import app.billing2.Attachment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.MenuClickHandler

class InvoiceDetailsActivity : AuthActivity(), MenuClickHandler, PopupMenu.OnMenuItemClickListener {

  /**
   * Assigned in onCreate by setContentView; setupList and every click handler use it, so they must
   * only run after that assignment or the lateinit access throws.
   */
  private lateinit var binding: BaseListBinding2

  private val viewModel: BillingViewModel by viewModel()
  /**
   * Overrides the AuthActivity member with the same Koin-provided view model, so this class and
   * its base act on one instance.
   */
  override val sessionState: BillingViewModel get() = viewModel

  private val adapter = ItemsAdapter()
  /**
   * These three fields are assigned together in onCreate only when all three extras are present,
   * so they are either all null or all set.
   */
  private var evnDocumentUrl: String? = null
  private var evnDocumentFileName: String? = null
  private var evnDocumentName: String? = null

  private fun setupList() {
    binding.recyclerView.layoutManager = LinearLayoutManager(
      this, LinearLayoutManager.VERTICAL, false
    )
    binding.recyclerView.addItemDecoration(
      DividerItemDecoration(
        this,
        LinearLayoutManager.VERTICAL
      )
    )
    binding.recyclerView.adapter = adapter
    // Observing with this activity as lifecycle owner delivers updates only while it is active;
    // each emitted list is handed whole to submitItems.
    sessionState.getItemsLiveData().observe(this) { items ->
      adapter.submitItems(items)
    }
  }

  private fun onBackClick(view: View) = onBackPressed()

  /**
   * Returns silently if any field is null, for example when the intent was built with a null
   * attachment.
   */
  private fun onDocumentClick(view: View) {
    val evnDocumentUrl = evnDocumentUrl ?: return
    val evnDocumentFileName = evnDocumentFileName ?: return
    val evnDocumentName = evnDocumentName ?: return
    openWebPage(
      evnDocumentUrl,
      evnDocumentName,
      evnDocumentFileName,
      "EVN"
    )
  }

  private fun onGlossaryClick(view: View) = showGlossaryDialog()

  private fun showGlossaryDialog() {
    val message = getString(R.string.invoice_details_glossary)
    // The dialog pairs the fixed glossary text with the view model's current selection summary;
    // the constant tag names the fragment in the manager.
    val text = sessionState.getSelectionSummary()
    ConfirmDialogFragment(message, text).show(
      supportFragmentManager,
      USAGE_GLOSSARY_DIALOG_FRAGMENT_TAG
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_details)
    binding.lifecycleOwner = this
    binding.setBackClickListener { onBackClick(it) }
    binding.itemViewModel = this
    binding.itemAdapter = sessionState
    mainView = findViewById(R.id.main_container)

    val sourcePhoneNumber = intent.getStringExtra(EXTRA_SRC_PHONE_NUMBER)
    val invoiceId = intent.getStringExtra(EXTRA_INVOICE_ID)
    val productId = intent.getStringExtra(EXTRA_PRODUCT_ID)
    val billingId = intent.getStringExtra(EXTRA_BILLING_ID)
    // The load is requested only when all four extras are present; if any is missing, loadInvoice
    // is never called.
    if (
      sourcePhoneNumber != null &&
      invoiceId != null &&
      productId != null &&
      billingId != null
    ) {
      sessionState.loadInvoice(sourcePhoneNumber, invoiceId, productId, billingId)
    }

    val evnDocumentUrl = intent.getStringExtra(EXTRA_EVN_DOCUMENT_URL)
    val evnDocumentFileName = intent.getStringExtra(EXTRA_EVN_DOCUMENT_FILE_NAME)
    val evnDocumentLabel = intent.getStringExtra(EXTRA_EVN_DOCUMENT_NAME)
    if (
      evnDocumentUrl != null &&
      evnDocumentFileName != null &&
      evnDocumentLabel != null
    ) {
      this.evnDocumentUrl = evnDocumentUrl
      this.evnDocumentFileName = evnDocumentFileName
      this.evnDocumentName = evnDocumentLabel
    }
    // The add listener opens the document and the retry listener opens the glossary; the document
    // handler reads the fields at click time, so it stays a no-op when they were not set.
    binding.setAddClickListener { onDocumentClick(it) }
    binding.setRetryClickListener { onGlossaryClick(it) }

    // Runs after binding is assigned, since setupList configures binding.recyclerView.
    setupList()
  }

  @SuppressLint("RestrictedApi")
  override fun onMenuClicked(view: View) {
    val popup = PopupMenu(this, view)
    popup.setOnMenuItemClickListener(this)
    val inflater: MenuInflater = popup.menuInflater
    inflater.inflate(R.menu.invoice_details_sort, popup.menu)
    // Puts an ascending or descending icon on the one menu item matching the current order; a null
    // order (none chosen yet) falls to else and no item gets an icon.
    when (sessionState.getSortOrderLiveData().value) {
      SortOrder.DATE_ASCENDING -> {
        val item = popup.menu.findItem(R.id.sort_by_date)
        item.icon = ContextCompat.getDrawable(this, R.drawable.ic_sort_ascending)
      }
      SortOrder.DATE_DESCENDING -> {
        val item = popup.menu.findItem(R.id.sort_by_date)
        item.icon = ContextCompat.getDrawable(this, R.drawable.ic_sort_descending)
      }
      SortOrder.AMOUNT_ASCENDING -> {
        val item = popup.menu.findItem(R.id.sort_by_amount)
        item.icon = ContextCompat.getDrawable(this, R.drawable.ic_sort_ascending)
      }
      SortOrder.AMOUNT_DESCENDING -> {
        val item = popup.menu.findItem(R.id.sort_by_amount)
        item.icon = ContextCompat.getDrawable(this, R.drawable.ic_sort_descending)
      }
      SortOrder.DURATION_ASCENDING -> {
        val item = popup.menu.findItem(R.id.sort_by_duration)
        item.icon = ContextCompat.getDrawable(this, R.drawable.ic_sort_ascending)
      }
      SortOrder.DURATION_DESCENDING -> {
        val item = popup.menu.findItem(R.id.sort_by_duration)
        item.icon = ContextCompat.getDrawable(this, R.drawable.ic_sort_descending)
      }
      SortOrder.TARGET_ASCENDING -> {
        val item = popup.menu.findItem(R.id.sort_by_target)
        item.icon = ContextCompat.getDrawable(this, R.drawable.ic_sort_ascending)
      }
      SortOrder.TARGET_DESCENDING -> {
        val item = popup.menu.findItem(R.id.sort_by_target)
        item.icon = ContextCompat.getDrawable(this, R.drawable.ic_sort_descending)
      }
      else -> {}
    }
    // Popup menus hide item icons unless this restricted AppCompat call enables them, which is why
    // the method suppresses RestrictedApi.
    if (popup.menu is MenuBuilder) {
      (popup.menu as MenuBuilder).setOptionalIconsVisible(true)
    }
    popup.show()
  }

  // Picking the currently ascending criterion again switches it to descending.
  override fun onMenuItemClick(menuItem: MenuItem): Boolean {
    val currentOrder = sessionState.getSortOrderLiveData().value
    // Example: with DATE_ASCENDING current, tapping date yields DATE_DESCENDING; with
    // DATE_DESCENDING or AMOUNT_ASCENDING current, it yields DATE_ASCENDING. An unknown item id
    // returns false so the click is left unconsumed and no sort happens.
    val order = when (menuItem.itemId) {
      R.id.sort_by_date -> if (currentOrder == SortOrder.DATE_ASCENDING) {
        SortOrder.DATE_DESCENDING
      } else {
        SortOrder.DATE_ASCENDING
      }
      R.id.sort_by_duration -> if (currentOrder == SortOrder.DURATION_ASCENDING) {
        SortOrder.DURATION_DESCENDING
      } else {
        SortOrder.DURATION_ASCENDING
      }
      R.id.sort_by_target -> if (currentOrder == SortOrder.TARGET_ASCENDING) {
        SortOrder.TARGET_DESCENDING
      } else {
        SortOrder.TARGET_ASCENDING
      }
      R.id.sort_by_amount -> if (currentOrder == SortOrder.AMOUNT_ASCENDING) {
        SortOrder.AMOUNT_DESCENDING
      } else {
        SortOrder.AMOUNT_ASCENDING
      }
      else -> return false
    }
    // Sorting is delegated to the view model; the new order is read back from its sort-order
    // LiveData the next time the menu opens.
    sessionState.sortItems(order)
    return true
  }

  override fun onResume() {
    super.onResume()
    // Sent on every resume, so coming back to this screen from another activity records it again.
    tracker.track("itemised_bill", "itemised_bill")
  }

  companion object {
    private const val EXTRA_SRC_PHONE_NUMBER = "EXTRA_SRC_PHONE_NUMBER"
    private const val EXTRA_INVOICE_ID = "EXTRA_INVOICE_ID"
    private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
    private const val EXTRA_BILLING_ID = "EXTRA_BILLING_ID"
    private const val EXTRA_EVN_DOCUMENT_URL = "EXTRA_EVN_DOCUMENT_URL"
    private const val EXTRA_EVN_DOCUMENT_FILE_NAME = "EXTRA_EVN_DOCUMENT_FILE_NAME"
    private const val EXTRA_EVN_DOCUMENT_NAME = "EXTRA_EVN_DOCUMENT_NAME"
    private const val USAGE_GLOSSARY_DIALOG_FRAGMENT_TAG = "USAGE_GLOSSARY_DIALOG_FRAGMENT_TAG"

    /**
     * Builds the intent onCreate expects. The four ids are non-null parameters, so the load
     * condition in onCreate holds. The three document extras are written only for a non-null
     * attachment.
     */
    fun createIntent(
      context: Context,
      sourcePhoneNumber: String,
      invoiceId: String,
      productId: String,
      billingId: String,
      attachment: Attachment?
    ) = Intent(
      context,
      InvoiceDetailsActivity::class.java
    ).apply {
      putExtra(EXTRA_SRC_PHONE_NUMBER, sourcePhoneNumber)
      putExtra(EXTRA_INVOICE_ID, invoiceId)
      putExtra(EXTRA_PRODUCT_ID, productId)
      putExtra(EXTRA_BILLING_ID, billingId)
      if (attachment != null) {
        putExtra(EXTRA_EVN_DOCUMENT_URL, attachment.url)
        putExtra(EXTRA_EVN_DOCUMENT_FILE_NAME, attachment.filename)
        putExtra(EXTRA_EVN_DOCUMENT_NAME, attachment.name)
      }
    }
  }
}
