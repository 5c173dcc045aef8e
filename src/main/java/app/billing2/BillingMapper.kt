/*
 * Converts generated GraphQL response data into the app's billing models. Each public method walks
 * the nullable result tree of one operation and returns a model, or null or an empty list when the
 * path it needs is missing. Private helpers build attachments, format dates, with "---" for an
 * absent date, and map salutations both ways, so all mappers treat those values alike. Several
 * nested comparators set the sort orders the mappers apply to contacts, orders, order history and
 * opening hours. The class holds no state beyond constants.
 */
package app.billing2

import app.api.model.BankAccountMandateStatus
import app.api.model.CommunicationPreferenceType
import app.api.model.ContactState
import app.api.model.CustomerProductState
import app.api.model.RoleType
import app.api.model.SalutationType
import app.core.toGermanDate
import app.graphql.BillingEmailStateQuery
import app.graphql.BookableProductOptionsMutation
import app.graphql.CheckMnpExportOptInQuery
import app.graphql.ConfirmBankAccountMandateMutation
import app.graphql.ContactEmailStateQuery
import app.graphql.CustomerProductCashbackQuery
import app.graphql.CustomerQuery
import app.graphql.GetBillingAccountPaymentMethodsQuery
import app.graphql.GetCustomerBillingAccountQuery
import app.graphql.GetEECCDocumentsQuery
import app.graphql.GetResidentialAddressQuery
import app.graphql.InboxDocumentsQuery
import app.graphql.InitExtensionMutation
import app.graphql.InvoicesQuery
import app.graphql.OrdersQuery
import app.graphql.PublicDocumentsQuery
import app.graphql.SalesPartnersByCityQuery
import app.graphql.SalesPartnersByGeolocationQuery
import app.graphql.SalesPartnersByPostalCodeQuery
import app.graphql.SelectProductOptionMutation
import app.graphql.SetBankAccountMutation
import app.graphql.SetMnpExportPermissionMutation
import java.util.Date

/**
 * Turns the GraphQL answers that AccountRepository's callbacks hand on into the app's billing
 * models (CustomerInfo, BillingAccount, PaymentAccount, PostalInformation, ...), and holds the
 * comparators that order them.
 */
class BillingMapper {
    // --- customer and products (CachedResultCallback) ---

    fun mapCustomer(data: CustomerQuery.Data?): CustomerInfo? = data?.toCustomerInfo()

    // --- billing accounts, payment methods, bank account ---

    fun mapCustomerBillingAccount(data: GetCustomerBillingAccountQuery.Data?): List<BillingAccount> =
        data?.me?.billingAccounts?.map { account ->
            val bank = account.paymentMethod?.onBankAccount
            // Only the addressV2 part of the billing address is mapped; the account gets no
            // PostalInformation when it is absent.
            val address = account.billingAddress?.addressV2
            // paymentMethod is BANK_ACCOUNT when the bank fragment is present and REMITTANCE for
            // any other non-null method. hasAlternativeBillingAddress is true only when
            // isCustomerAddress is exactly false; null counts as false.
            BillingAccount(
                id = account.id,
                email = account.email,
                paymentMethod = account.paymentMethod?.let { if (bank != null) PaymentMethod.BANK_ACCOUNT else PaymentMethod.REMITTANCE },
                sepaMandate = bank?.let {
                    // When validFor is missing, both mandate dates stay null; otherwise
                    // toGermanDate formats each date.
                    SepaMandate(it.holder, it.iban, it.bankName, it.bic, it.validFor?.startDate?.toGermanDate(), it.validFor?.endDate?.toGermanDate())
                },
                billingAddress = address?.let {
                    PostalInformation(
                        toSalutation(it.salutation), it.firstName, it.lastName, it.organizationName, it.organizationAppendix,
                        Address(it.street, it.houseNumber, it.postalCode, it.city, it.countryCode, it.additionalInfo)
                    )
                },
                hasAlternativeBillingAddress = account.billingAddress?.isCustomerAddress == false
            )
        } ?: emptyList()

    /** One payment account per billing account that has a payment method; the holder falls back to the customer's name. */
    fun mapPaymentAccounts(
        accounts: List<GetBillingAccountPaymentMethodsQuery.BillingAccount?>?
    ): List<PaymentAccount> = accounts.orEmpty().filterNotNull().mapNotNull { account ->
        val method = account.paymentMethod ?: return@mapNotNull null
        // A product is labelled by the value of its MSISDN characteristic and falls back to its id
        // when that is missing.
        val products = account.customerProducts.orEmpty().map { product ->
            product.characteristics?.find { it.name == MSISDN }?.value ?: product.id
        }
        // The newest entry of the history that starts after the current method is the successor.
        val successor = account.paymentMethodHistory.orEmpty().mapNotNull { it.paymentMethod?.validFor?.startDate }
            .filter { start -> method.validFor?.startDate?.let { start.after(it) } ?: false }
            .maxOrNull()?.toGermanDate()
        // If the current method has no start date, the filter above rejects every entry and
        // successor is null. Example: current start in March, history starts in January, April and
        // June, which gives June. The when below checks bank first, so bank data wins if both
        // fragments are present.
        val bank = method.onBankAccount
        val card = method.onCreditCard
        when {
            // Missing strings become "", and the payment id falls back from bank.id to method.id
            // to "".
            bank != null -> PaymentAccount.BankPaymentAccount(
                bank.holder ?: "", account.id, PaymentMethod.BANK_ACCOUNT, products, successor,
                bank.id ?: method.id ?: "", bank.iban ?: "", bank.bic ?: "", bank.bankName ?: ""
            )
            card != null -> PaymentAccount.CreditCardPaymentAccount(
                card.holder ?: "", account.id, PaymentMethod.CREDIT_CARD, products, successor,
                card.id ?: method.id ?: "", card.cardNo ?: "", card.validUntil ?: ""
            )
            else -> PaymentAccount.RemittorPaymentAccount("", account.id, PaymentMethod.REMITTANCE, products, successor)
        }
    }

    /**
     * Null when the mutation returned no setBankAccount; a missing token, document url or
     * interaction id becomes "".
     */
    fun mapBankAccount(data: SetBankAccountMutation.Data): SetBankAccountResponse? =
        data.customer.setBankAccount?.let {
            SetBankAccountResponse(
                it.bankAccountId, it.mandateStatus, it.mandateConfirmationToken ?: "",
                it.mandateDocumentUrl ?: "", it.businessInteractionId ?: ""
            )
        }

    /**
     * Null when the mutation returned no confirmBankAccountMandate result.
     */
    fun toConfirmBankAccountMandate(data: ConfirmBankAccountMandateMutation.Data): ConfirmBankAccountMandateResponse? =
        data.customer.confirmBankAccountMandate?.let {
            ConfirmBankAccountMandateResponse(it.bankAccountId, it.mandateStatus)
        }

    // --- e-mail states ---

    /** The billing e-mail of the account [billingAccountId]: the address and the state of its notify contact. */
    internal fun mapBillingEmailState(billingAccountId: String, data: BillingEmailStateQuery.Data?): EmailAddressStatusResult? {
        // Null when any step of the path is missing or no billing account has the given id.
        val account = data?.me?.onCustomer?.billingAccounts?.find { it.id == billingAccountId } ?: return null
        // The comparator puts contacts that carry the NOTIFY role, or have no role list at all,
        // last. lastOrNull therefore picks one of those when any exist, and otherwise the last
        // contact without NOTIFY.
        val contact = account.notificationContacts.orEmpty().sortedWith(NotifyOptionComparator()).lastOrNull()?.contact
        // Falls back to the account's own email when there is no contact or no address on it; a
        // null state maps to UNKNOWN.
        return EmailAddressStatusResult(contact?.contactDetails?.emailAddress ?: account.email, toStatus(contact?.state))
    }

    /** The contact e-mail: the e-mail contact medium with the NOTIFY role, else the first one. */
    internal fun mapContactEmailState(data: ContactEmailStateQuery.Data?): EmailAddressStatusResult? {
        // NOTIFY contacts sort first, so firstOrNull prefers them. Returns null when the customer
        // has no e-mail contact medium.
        val email = data?.me?.contactMedia.orEmpty().mapNotNull { it.onContactMediumEmail }
            .sortedWith(NotifyPresenceComparator()).firstOrNull() ?: return null
        return EmailAddressStatusResult(email.contactDetails.emailAddress, toStatus(email.state))
    }

    /**
     * Any state other than the three listed, null included, becomes UNKNOWN.
     */
    private fun toStatus(state: ContactState?) = when (state) {
        ContactState.CONFIRMED -> EmailAddressStatus.CONFIRMED
        ContactState.UNCONFIRMED -> EmailAddressStatus.UNCONFIRMED
        ContactState.UNDELIVERABLE -> EmailAddressStatus.UNDELIVERABLE
        else -> EmailAddressStatus.UNKNOWN
    }

    // --- addresses ---

    fun toResidentialAddress(data: GetResidentialAddressQuery.ResidentialAddressData?): PostalInformation? =
        data?.me?.residentialAddress?.let {
            PostalInformation(
                toSalutation(it.salutation), it.firstName, it.lastName, it.organizationName, it.organizationAppendix,
                Address(it.street, it.houseNumber, it.postalCode, it.city, it.countryCode, it.additionalInfo)
            )
        }

    /**
     * Null and unlisted types map to UNKNOWN; toCustomerTypeApi maps UNKNOWN back to null, so MR,
     * MS and COMPANY survive a round trip.
     */
    fun toSalutation(type: SalutationType?): Salutation = when (type) {
        SalutationType.COMPANY -> Salutation.COMPANY
        SalutationType.MR -> Salutation.MR
        SalutationType.MS -> Salutation.MS
        else -> Salutation.UNKNOWN
    }

    fun toCustomerTypeApi(salutation: Salutation?): SalutationType? = when (salutation) {
        Salutation.COMPANY -> SalutationType.COMPANY
        Salutation.MR -> SalutationType.MR
        Salutation.MS -> SalutationType.MS
        else -> null
    }

    // --- documents, invoices, inbox, orders ---

    fun toPublicDocuments(data: PublicDocumentsQuery.Data?): List<Attachment> =
        data?.publicDocuments?.documents.orEmpty().map { attachment(it.type, it.url) }

    /**
     * The attachment name falls back from name to type to "", and null documents are dropped.
     */
    fun toEeccDocuments(data: GetEECCDocumentsQuery.Data?): List<Attachment> =
        data?.customerProduct?.extensionProduct?.changeNotice?.documents.orEmpty().filterNotNull()
            .map { attachment(it.name ?: it.type ?: "", it.url) }

    fun mapInvoices(data: InvoicesQuery.Data?): List<Invoice> = data?.toInvoices() ?: emptyList()

    /**
     * Null when there is no inbox at all; an inbox without documents gives an empty item list.
     */
    fun mapInbox(data: InboxDocumentsQuery.Data?): InboxInfo? {
        val inbox = data?.me?.onIndividual?.inbox ?: return null
        // An item counts as unseen when it has no read date, and a missing date shows as "---".
        val items = inbox.documents?.nodes.orEmpty().map {
            InboxItem(
                id = it.id,
                date = it.date.german(),
                subject = it.subject ?: "",
                unseen = it.readDate == null,
                documentLink = attachment(it.subject ?: it.id, it.url)
            )
        }
        // The counts fall back to local values. Example: 3 items, one unread, with totalCount and
        // unread both null, gives InboxInfo(items, 3, 1).
        return InboxInfo(items, inbox.documents?.pageInfo?.totalCount ?: items.size, inbox.unread ?: items.count { it.unseen })
    }

    /**
     * Each order's history is sorted newest timestamp first, and the orders themselves are sorted
     * newest created date first.
     */
    fun mapOrders(data: OrdersQuery.Data?): List<Order> =
        data?.me?.orders.orEmpty().map { order ->
            Order(
                order.id, order.name ?: "", OrderStatus.fromStatus(order.status), order.created, order.contacttype ?: "",
                order.history.orEmpty().map { OrderHistoryEntry(it.status, it.timestamp) }.sortedWith(DescendingValueComparator())
            )
        }.sortedWith(DescendingPriceComparator())

    // --- product options ---

    fun toBookableProductOptions(data: BookableProductOptionsMutation.Data?): ProductOptionsCart? =
        data?.customerProduct?.initOptionChangeCart?.let { cart ->
            ProductOptionsCart(cart.optionsChangeId, cart.groups.flatMap { it.options.orEmpty() }.map {
                // Options from all groups are flattened into one list. The recurring price wins
                // over the one-time price. Example: recurring null and one-time "9.99" gives price
                // "9.99" with isOneTime true.
                productOption(
                    it.id, it.isSelected, it.isSelectable, it.label, it.additionalInfo, it.isValid, it.marketingName,
                    it.pricing?.recurringPrice ?: it.pricing?.nonRecurringPrice, it.pricing?.recurringPrice == null,
                    it.startDate, it.endDate, it.runtime, it.firstDeactivationDate, it.productFlyerURL
                )
            })
        }

    fun mapSelectedOptions(data: SelectProductOptionMutation.Data?): ProductOptionsCart? =
        data?.customerProduct?.setOptionInChangeCart?.cart?.let { cart ->
            ProductOptionsCart(cart.optionsChangeId, cart.groups.flatMap { it.options.orEmpty() }.map {
                // Same mapping as toBookableProductOptions, but each option sits inside
                // customerProductOption.
                with(it.customerProductOption) {
                    productOption(
                        id, isSelected, isSelectable, label, additionalInfo, isValid, marketingName,
                        pricing?.recurringPrice ?: pricing?.nonRecurringPrice, pricing?.recurringPrice == null,
                        startDate, endDate, runtime, firstDeactivationDate, productFlyerURL
                    )
                }
            })
        }

    /**
     * A null startDate stays null, while a missing end or deactivation date and a missing price
     * become "". The flyer name falls back from marketingName to label to id. The last argument
     * treats a null isSelected as false.
     */
    private fun productOption(
        id: String, isSelected: Boolean?, isSelectable: Boolean?, label: String?, additionalInfo: String?,
        isValid: Boolean?, marketingName: String?, price: String?, isOneTime: Boolean, startDate: Date?,
        endDate: Date?, runtime: Int?, firstDeactivationDate: Date?, flyerUrl: String?
    ) = ProductOption(
        id, isSelected, isSelectable, label, additionalInfo, isValid, marketingName, price ?: "", isOneTime,
        startDate?.toGermanDate(), endDate?.toGermanDate() ?: "", runtime, firstDeactivationDate?.toGermanDate() ?: "",
        attachment(marketingName ?: label ?: id, flyerUrl ?: ""), isSelected == true
    )

    // --- contract extension, cashback, number porting ---

    fun mapInitExtension(data: InitExtensionMutation.Data?): List<TariffItem>? {
        // Null when the mutation gave no extension, and an empty list when the extension has no
        // detail group.
        val extension = data?.customerProduct?.initExtension ?: return null
        val group = extension.detailGroup ?: return emptyList()
        return group.availableOfferings?.nodes.orEmpty().filterNotNull().map { node ->
            val offering = node.offering
            // Missing characteristics read as "". flag is true only for "true" in any case. term
            // gives Pair(amount, units) or null. document finds an attachment by its type.
            fun characteristic(name: String) = offering.characteristics?.find { it.name == name }?.value ?: ""
            fun flag(name: String) = characteristic(name).equals("true", ignoreCase = true)
            fun term(name: String) = offering.terms?.find { it.name == name }?.duration?.let { Pair(it.amount, it.units) }
            fun document(type: String) = offering.attachments?.find { it.type == type }?.let { attachment(it.type, it.url) }
            // The offering's first tax-included amount is the base price; the node's own first
            // amount, when present, becomes discountedPrice, and otherwise the base price is used.
            val price = offering.pricingDetails?.firstOrNull()?.taxIncludedAmount ?: ""
            TariffItem(
                extensionProductId = extension.id,
                detailGroupId = group.id,
                productOfferingId = offering.id,
                discountedPrice = node.pricingDetails?.firstOrNull()?.taxIncludedAmount ?: price,
                price = price,
                isRecommendation = flag("recommendation"),
                tariffName = offering.name,
                tariffDescription = offering.description ?: "",
                tariffProperties = offering.marketingTexts.orEmpty().mapNotNull { it.value },
                infoSheet = document("PRE_CONTRACT_INFORMATION"),
                roamingPdf = document("ROAMING"),
                productInfoSheet = document("PRODUCT_INFORMATION_SHEET"),
                startDate = offering.runtimeInformation?.startDate.german(),
                extensionFromDate = offering.runtimeInformation?.runtimeStartDate.german(),
                minRuntime = term("minRuntime"),
                minRuntimePeriodEnded = term("minRuntimePeriodEnded"),
                extensionTime = term("extensionTime"),
                cancellationPeriod = term("cancellationPeriod"),
                operatorName = characteristic("operatorName"),
                runtimeAndCancellationInfo = offering.terms.orEmpty().mapNotNull { it.description }.joinToString("\n"),
                dataFlatrate = flag("dataFlatrate"),
                maxDownloadSpeedThrottled = characteristic("maxDownloadSpeedThrottled"),
                throttlingStart = characteristic("throttlingStart"),
                maxDownloadSpeed = characteristic("maxDownloadSpeed"),
                maxUploadSpeed = characteristic("maxUploadSpeed"),
                maxUploadSpeedThrottled = characteristic("maxUploadSpeedThrottled"),
                radioStandard = characteristic("radioStandard"),
                dataTiming = characteristic("dataTiming"),
                telephoneFlatrate = flag("telephoneFlatrate"),
                freeMinutes = characteristic("freeMinutes"),
                voiceNetworkInternRate = characteristic("voiceNetworkInternRate"),
                voiceNetworkExternRate = characteristic("voiceNetworkExternRate"),
                timing = characteristic("timing"),
                smsFlatrate = flag("smsFlatrate"),
                freeSms = characteristic("freeSms"),
                smsNetworkInternRate = characteristic("smsNetworkInternRate"),
                smsNetworkExternRate = characteristic("smsNetworkExternRate")
            )
        }
    }

    /** The cashback product related to the customer product, if it has one. */
    fun mapContractStatus(data: Any?): Cashback? {
        // The cast is unchecked at compile time: data of any other type throws ClassCastException,
        // while null returns null.
        val me = (data as CustomerProductCashbackQuery.Data?)?.me ?: return null
        // Uses the first related product found across all customer products; null when there is
        // none.
        val related = me.customerProducts.orEmpty().flatMap { it.relatedProducts }.firstOrNull() ?: return null
        // Matches the raw status string to an enum name exactly, with UNKNOWN when no name
        // matches.
        val status = Cashback.CashbackStatus.values().find { it.name == related.status.rawValue } ?: Cashback.CashbackStatus.UNKNOWN
        return Cashback(status, related.name, related.validFor?.startDate, related.validFor?.endDate)
    }

    /** The end date of an existing number-porting export permission, or null when there is none. */
    fun toMnpExportOptIn(data: CheckMnpExportOptInQuery.Data?): Date? =
        data?.customerProduct?.mnpStatus?.existingExportPermission?.endDate

    /**
     * False when the mutation result or its ok flag is missing.
     */
    fun mapMnpExportPermission(data: SetMnpExportPermissionMutation.Data): Boolean =
        data.customerProduct.setMnpExportPermission?.ok ?: false

    // --- shops ---

    fun mapSalesPartners(partner: SalesPartnersByPostalCodeQuery.SalesPartner): List<Shop> =
        partner.salesPartners?.nodes.orEmpty().map {
            // All three overloads map shops the same way; this one requires a non-null partner. A
            // missing phone becomes "".
            Shop(
                it.name, it.address.street, it.address.streetNumber, it.address.city, it.address.postalCode,
                it.contact.phone ?: "", it.address.longitude, it.address.latitude,
                it.openingHours.map { hour -> openingHour(hour.dayOfWeek.rawValue, hour.details.map { d -> OpeningHourDetails(d.from, d.until) }) }
            )
        }

    fun mapSalesPartners(partner: SalesPartnersByCityQuery.SalesPartner?): List<Shop> =
        partner?.salesPartners?.nodes.orEmpty().map {
            Shop(
                it.name, it.address.street, it.address.streetNumber, it.address.city, it.address.postalCode,
                it.contact.phone ?: "", it.address.longitude, it.address.latitude,
                it.openingHours.map { hour -> openingHour(hour.dayOfWeek.rawValue, hour.details.map { d -> OpeningHourDetails(d.from, d.until) }) }
            )
        }

    fun mapSalesPartners(partner: SalesPartnersByGeolocationQuery.SalesPartner?): List<Shop> =
        partner?.salesPartners?.nodes.orEmpty().map {
            Shop(
                it.name, it.address.street, it.address.streetNumber, it.address.city, it.address.postalCode,
                it.contact.phone ?: "", it.address.longitude, it.address.latitude,
                it.openingHours.map { hour -> openingHour(hour.dayOfWeek.rawValue, hour.details.map { d -> OpeningHourDetails(d.from, d.until) }) }
            )
        }

    /** "MONDAY 09:00-13:00, 14:00-18:00": the periods of a day, earliest first. */
    private fun openingHour(day: String, details: List<OpeningHourDetails>) =
        "$day " + details.sortedWith(AscendingRankComparator()).joinToString(", ") { "${it.from}-${it.until}" }

    /**
     * The filename is the text after the last '/', or the whole url when it has none. Example:
     * "docs/terms.pdf" gives "terms.pdf", and an empty url gives "".
     */
    private fun attachment(name: String, url: String) = Attachment(name, url, url.substringAfterLast('/'))

    /**
     * Null dates print as "---".
     */
    private fun Date?.german() = this?.toGermanDate() ?: "---"

    // Entries whose contact details lack NOTIFY come first
    class NotifyOptionComparator : Comparator<BillingEmailStateQuery.NotificationContact> {
        /**
         * options is true only when a role list exists and lacks NOTIFY; a null role list gives
         * false, just like a list that has NOTIFY.
         */
        override fun compare(o1: BillingEmailStateQuery.NotificationContact, o2: BillingEmailStateQuery.NotificationContact): Int {
            val options1 = o1.contact.contactRoles?.map { it.roleType }
                ?.contains(RoleType.NOTIFY)?.not()
                ?: false
            val options2 = o2.contact.contactRoles?.map { it.roleType }
                ?.contains(RoleType.NOTIFY)?.not()
                ?: false
            // Both values are negated with xor true, so entries without NOTIFY (negated false)
            // sort before NOTIFY or role-less ones (negated true). sortedWith is stable, so ties
            // keep their input order.
            return compareValues(options1 xor true, options2 xor true)
        }
    }

    // Contacts with a NOTIFY detail come first
    class NotifyPresenceComparator : Comparator<ContactEmailStateQuery.OnContactMediumEmail?> {
        /**
         * options is false when NOTIFY is present. A null medium or a null role list gives true,
         * so those sort after NOTIFY contacts.
         */
        override fun compare(o1: ContactEmailStateQuery.OnContactMediumEmail?, o2: ContactEmailStateQuery.OnContactMediumEmail?): Int {
            val options1 = !(o1?.contactRoles?.map { it?.roleType }
                ?: emptyList())
                .contains(RoleType.NOTIFY)
            val options2 = !(o2?.contactRoles?.map { it?.roleType }
                ?: emptyList())
                .contains(RoleType.NOTIFY)
            return compareValues(options1, options2)
        }
    }

    class OptionTypeComparator : Comparator<ProductInfo> {
        override fun compare(o1: ProductInfo, o2: ProductInfo): Int {
            // Ranks statuses: ACTIVE first, then CREATED (ordered), PENDING_TERMINATE (terminating)
            // and ABORTED (activation error); any
            // other status ranks 4 and sorts last.
            val type1: Int = when (o1.status) {
                CustomerProductState.ACTIVE -> 0
                CustomerProductState.CREATED -> 1
                CustomerProductState.PENDING_TERMINATE -> 2
                CustomerProductState.ABORTED -> 3
                else -> 4
            }
            val type2: Int = when (o2.status) {
                CustomerProductState.ACTIVE -> 0
                CustomerProductState.CREATED -> 1
                CustomerProductState.PENDING_TERMINATE -> 2
                CustomerProductState.ABORTED -> 3
                else -> 4
            }
            // Ascending rank, so ACTIVE sorts first; equal ranks return 0, and a stable sort keeps
            // their order.
            return compareValues(type1, type2)
        }
    }

    class DescendingValueComparator : Comparator<OrderHistoryEntry> {
        override fun compare(o1: OrderHistoryEntry, o2: OrderHistoryEntry): Int {
            // Arguments are swapped, so later timestamps sort first.
            return compareValues(o2.timestamp, o1.timestamp)
        }
    }

    class DescendingPriceComparator : Comparator<Order> {
        override fun compare(o1: Order, o2: Order): Int {
            // Compares created dates with the arguments swapped, so the newest orders sort first.
            return compareValues(o2.created, o1.created)
        }
    }

    class DescendingDateComparator : Comparator<Date> {
        override fun compare(o1: Date, o2: Date): Int {
            // Swapped arguments give latest-first ordering.
            return compareValues(o2, o1)
        }
    }

    class AscendingRankComparator : Comparator<OpeningHourDetails> {
        override fun compare(o1: OpeningHourDetails, o2: OpeningHourDetails): Int {
            // Orders a day's periods by their start value, ascending.
            return compareValues(o1.from, o2.from)
        }
    }

    private companion object {
        /**
         * The name of the product characteristic whose value labels products in
         * mapPaymentAccounts.
         */
        const val MSISDN = "MSISDN"
        const val INVOICE = "INVOICE"
        const val EVN = "ITEMIZED_BILL"
    }
}
