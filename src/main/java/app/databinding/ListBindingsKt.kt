/*
 * Data-binding adapters that rebuild a container's rows from a list each time a bound value
 * changes. Each container adapter clears the ViewGroup, inflates one generated binding per item
 * directly into it, fills the binding's variables, and usually wires a click that passes an
 * attachment, a billing id or an index to the shared AccountViewModel's select. The attachment
 * list can end with an extra cashback row. The spinner adapters swap in a new adapter and reapply
 * the selection and listener.
 */
@file:JvmName("ListBindingsKt")

package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.databinding.BindingAdapter
import app.billing2.Attachment
import app.billing2.Cashback
import app.billing2.Cost
import app.billing2.PaymentAccount
import app.billing2.PhoneNumbersByBillingId
import app.billing2.ProductInfo
import app.core.ListPosition
import app.res.LayoutIds2
import app.usage.widget.SelectionAdapter
import app.views.AccountViewModel

/**
 * Attachments bindings
 */

@BindingAdapter(
    value = ["attachments", "addAttachment", "cashback", "emptyText", "model"],
    requireAll = false
)
/**
 * With requireAll = false, any attribute missing from the layout arrives as null. Example with two
 * attachments and an active cashback: row 0 is first only, row 1 is neither first nor last, and
 * the extra cashback row is last.
 */
fun bindAttachments(
    container: ViewGroup,
    attachments: List<Attachment>?,
    addAttachment: Attachment?,
    cashback: Cashback?,
    emptyText: String?,
    model: AccountViewModel<Any?>?
) {
    // Adapters run again on every change, so without this clear the rows from earlier runs would
    // pile up below the new ones.
    container.removeAllViews()

    attachments
        ?.onEachIndexed { position, attachment ->
            val binding =
                SettingsBinding.inflate(LayoutInflater.from(container.context), container, true)
            // A row counts as last only when no cashback row follows it, so the divider belongs to
            // the true final row.
            val shouldShowDivider = ListPosition.of(
                isFirst = position == 0,
                isLast = cashback?.isActive != true && position == attachments.lastIndex
            )

            binding.model = shouldShowDivider
            binding.enabled = true
            binding.label = attachment.name
            binding.root.setOnClickListener { onAttachmentClick(model, attachment, it) }
        }

    // an extra trailing row is shown while the cashback is active
    if (cashback != null && cashback.isActive) {
        val binding =
            SettingsBinding.inflate(LayoutInflater.from(container.context), container, true)
        // With no attachments, the cashback row is both first and last, e.g. ListPosition.of(true,
        // true).
        val shouldShowDivider = ListPosition.of(attachments.isNullOrEmpty(), true)

        binding.model = shouldShowDivider
        // Outside the pending-active state, the row is shown disabled and gets no click listener,
        // so tapping it does nothing.
        binding.enabled = cashback.isPendingActive
        binding.label = emptyText

        if (cashback.isPendingActive) {
            binding.root.setOnClickListener {
                onAddAttachmentClick(addAttachment, model, it)
            }
        }
    }
}

private fun onAttachmentClick(
    model: AccountViewModel<Any?>?,
    attachment: Attachment,
    view: View
) {
    // A null model makes the click a no-op.
    model?.select(attachment)
}

private fun onAddAttachmentClick(
    addAttachment: Attachment?,
    model: AccountViewModel<Any?>?,
    view: View
) {
    // Without an addAttachment value, the cashback row's click selects nothing.
    if (addAttachment != null) {
        model?.select(addAttachment)
    }
}


/**
 * Accounts bindings
 */

@BindingAdapter(value = ["accounts", "model"], requireAll = false)
fun bindAccounts(
    container: ViewGroup,
    accounts: List<PaymentAccount>?,
    model: AccountViewModel<Any?>?
) {
    container.removeAllViews()

    accounts?.forEachIndexed { index, account ->
        val binding =
            CardListBinding.inflate(LayoutInflater.from(container.context), container, true)
        binding.model = account
        // Numbering is 1-based, so the first account shows 1.
        binding.count = index + 1
        binding.root.setOnClickListener {
            onAccountClick(
                account,
                model,
                it
            )
        }
        // Forces the row's bound values into its views now rather than on the next scheduled
        // binding pass.
        binding.executePendingBindings()
    }
}

private fun onAccountClick(
    account: PaymentAccount,
    model: AccountViewModel<Any?>?,
    view: View
) {
    // The model receives the account's billing id, not the PaymentAccount itself.
    val accountId = account.billingAccountId
    model?.select(accountId)
}


/**
 * Phone numbers bindings
 */

@BindingAdapter(value = ["phoneNumbers", "model"], requireAll = false)
fun bindLabeledItems(
    container: ViewGroup,
    phoneNumbers: List<PhoneNumbersByBillingId>?,
    model: AccountViewModel<Any?>?
) {
    container.removeAllViews()

    phoneNumbers?.forEachIndexed { index, item ->
        val binding =
            CounterBinding.inflate(LayoutInflater.from(container.context), container, true)
        binding.count = index + 1
        binding.item = item
        binding.root.setOnClickListener { onLabeledItemClick(item, model, it) }
        binding.executePendingBindings()
    }
}

private fun onLabeledItemClick(
    item: PhoneNumbersByBillingId?,
    model: AccountViewModel<Any?>?,
    view: View
) {
    // A null item or null billingId leaves the selection unchanged.
    item?.billingId?.let { id -> model?.select(id) }
}


/**
 * Limit bindings
 */

@BindingAdapter("limits")
fun bindGroups(container: ViewGroup, items: List<Cost>?) {
    container.removeAllViews()

    // These rows get no click handler, and their bindings are left to the normal binding pass.
    items?.forEach {
        val binding =
            SummaryItemBinding.inflate(LayoutInflater.from(container.context), container, true)
        binding.viewModel = it
    }
}

/**
 * Spinner bindings
 */

@BindingAdapter(value = ["items", "selected", "listener"], requireAll = false)
fun Spinner.setSpinnerItems(
    items: List<String>?,
    selected: Int,
    listener: AdapterView.OnItemSelectedListener
) {
    // A null list keeps whatever adapter the spinner already has, but the selection and listener
    // below are still applied; a missing Int attribute arrives as 0.
    items?.also {
        val adapter =
            ArrayAdapter(context, LayoutIds2.spinnerItem, it)
        this.adapter = adapter
    }
    setSelection(selected)
    onItemSelectedListener = listener
}

/**
 * Same as setSpinnerItems, except the selected index is also handed to the SelectionAdapter.
 */
@BindingAdapter(value = ["data", "selected", "listener"], requireAll = false)
fun Spinner.setSpinnerSelectionAdapter(
    items: List<String>?,
    selected: Int,
    listener: AdapterView.OnItemSelectedListener
) {
    items?.also {
        val adapter =
            SelectionAdapter(selected, it)
        this.adapter = adapter
    }
    setSelection(selected)
    onItemSelectedListener = listener
}

/**
 * Provider bindings
 */

@BindingAdapter(value = ["products", "selected", "model"], requireAll = false)
fun bindSelectableItems(
    container: ViewGroup,
    products: List<ProductInfo>?,
    selected: Int?,
    model: AccountViewModel<Any?>?
) {
    container.removeAllViews()

    products?.forEachIndexed { index, item ->
        val binding =
            ThreeTextBinding.inflate(LayoutInflater.from(container.context), container, true)
        binding.settings = item
        // True for any product with a non-zero icon resource, whatever the current selection.
        binding.selected = item.providerIconDrawableRes != 0
        // Example: selected = 1 checks only the second row; a null selected checks none.
        binding.checked = index == selected
        // The click passes the row index, not the ProductInfo.
        binding.root.setOnClickListener { onSelectableItemClick(model, index, it) }
        binding.executePendingBindings()
    }
}

/**
 * Plain title rows with no click handling.
 */
@BindingAdapter(value = ["products"], requireAll = true)
fun bindTextItems(container: ViewGroup, products: List<String>?) {
    container.removeAllViews()

    products?.forEach {
        val binding =
            TitleTextBinding.inflate(LayoutInflater.from(container.context), container, true)
        binding.title = it
        binding.executePendingBindings()
    }
}

private fun onSelectableItemClick(
    model: AccountViewModel<Any?>?,
    index: Int,
    view: View
) {
    model?.select(index)
}
