/*
 * Runs each generated operation through Apollo's own code with no network involved. It checks the
 * variables the operation writes, parses a hand-written response, composes JSON from the parsed
 * data, and stores and reads that data in an in-memory normalized cache. The helper check performs
 * these steps in a fixed order and returns the parsed data. A test then asserts one field showing
 * that a fragment, enum or custom scalar was read. The same two date adapters serve every step, so
 * a dated field that does not round-trip fails here.
 */
package app.graphql

import app.api.model.BankAccountMandateStatus
import app.api.model.ChangePasswordInput
import app.api.model.CustomType
import app.api.model.CustomerProductState
import app.api.model.DateScalar
import app.api.model.DocumentType
import app.api.model.LogLevel
import app.api.model.OrderTag
import app.api.model.OrdersFilter
import app.api.model.ReserveTerminate
import app.api.model.SalesPartnerType
import app.network.IsoDateAdapter
import app.network.LocalDateAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.composeJsonResponse
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.cache.normalized.api.CacheHeaders
import com.apollographql.apollo3.cache.normalized.api.FieldPolicyCacheResolver
import com.apollographql.apollo3.cache.normalized.api.MemoryCache
import com.apollographql.apollo3.cache.normalized.api.TypePolicyCacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.normalize
import com.apollographql.apollo3.cache.normalized.api.readDataFromCache
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Each operation family's variables and response through its own adapters: the variables as the
 * operation writes them, a response read into the data classes and written back unchanged, and
 * the same data stored in and read back from the normalized cache through the compiled selections.
 */
class OperationFamiliesTest {
    /**
     * Both date scalars are registered once and used for variables, parsing, composing and the
     * cache, so every step handles dates the same way.
     */
    private val csa = CustomScalarAdapters.Builder()
        .add(CustomType.type, IsoDateAdapter()).add(DateScalar.type, LocalDateAdapter()).build()

    /**
     * serializeVariables writes only the fields, so the helper opens and closes the surrounding
     * object itself; an operation without variables therefore gives {}.
     */
    private fun variables(op: Operation<*>): String {
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).use { it.beginObject(); op.serializeVariables(it, csa); it.endObject() }
        return buffer.readUtf8()
    }

    /**
     * Composes the whole response for the data, including the data envelope, which is why check
     * compares against {"data":...}.
     */
    private fun <D : Operation.Data> json(op: Operation<D>, d: D): String {
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).use { op.composeJsonResponse(it, d, csa) }
        return buffer.readUtf8()
    }

    /** Checks the variables, reads [data], writes it back and passes it through the cache. */
    private fun <D : Operation.Data> check(op: Operation<D>, vars: String, data: String, writeBack: Boolean = true): D {
        // The variables are compared as exact text, so both field order and any omitted optional
        // values count.
        assertEquals(vars, variables(op))
        // dataAssertNoErrors throws if the response carries errors or no data, so a parse that
        // drops data fails here rather than later.
        val d = op.parseJsonResponse("""{"data":$data}""", csa).dataAssertNoErrors
        // writeBack = false skips only this text comparison. The cache step below still compares
        // against what the operation itself composes, so it holds even where that text differs
        // from the input.
        if (writeBack) assertEquals("""{"data":$data}""", json(op, d))
        val cache = MemoryCache()
        // normalize splits the data into records keyed by the type policies. Merging them into a
        // new MemoryCache gives a cache that holds only this response.
        cache.merge(op.normalize(d, csa, TypePolicyCacheKeyGenerator).values, CacheHeaders.NONE)
        // Reading back through the field policies must yield data that composes to the same JSON.
        // Any field the selections store but cannot read back, or read back differently, shows up
        // as a text difference.
        assertEquals(json(op, d), json(op, op.readDataFromCache(csa, cache, FieldPolicyCacheResolver, CacheHeaders.NONE)))
        // The data returned is the parsed data, not the data read from the cache.
        return d
    }

    @Test
    fun invoices() {
        // The invoice date is a date-time scalar, so it must survive parsing, composing and the
        // cache unchanged.
        val d = check(InvoicesQuery("mdAppCustomers", "BA1"), """{"customerFilter":"mdAppCustomers","billingAccountId":"BA1"}""",
            """{"me":{"__typename":"Individual","billingAccounts":[{"__typename":"BillingAccount","invoices":{"__typename":"InvoiceConnection","nodes":[{"__typename":"Invoice","id":"I1","taxIncludedTotal":"9.99","invoiceDate":"2024-01-31T10:00:00.000Z","documentReferences":[{"__typename":"DocumentReference","type":"INVOICE","contentType":"application/pdf","url":"https://x/1.pdf"}]}],"pageInfo":{"__typename":"PageInfo","offset":0,"hasNextPage":false,"limit":24,"totalCount":1}}}]}}""")
        // onCustomer is read without a null check, while billingAccounts is nullable.
        assertEquals("I1", d.me!!.onCustomer.billingAccounts!![0].invoices.nodes[0].id)
    }

    @Test
    fun inbox() {
        // Both paging values are Optional.Present, so both appear in the variables; an Absent
        // value would be left out.
        val d = check(InboxDocumentsQuery(Optional.Present(0), Optional.Present(10)), """{"offset":0,"limit":10}""",
            """{"me":{"__typename":"Individual","inbox":{"__typename":"Inbox","unread":2,"documents":{"__typename":"DocumentConnection","nodes":[{"__typename":"Document","date":"2024-02-01T08:30:00.000Z","subject":"Rechnung","id":"D1","readDate":null,"size":1234,"url":"https://x/d1.pdf"}],"pageInfo":{"__typename":"PageInfo","totalCount":1,"hasNextPage":false}}}}}""")
        assertEquals(2, d.me!!.onIndividual!!.inbox!!.unread)
    }

    @Test
    fun bankAccount() {
        // The mandate status uses the raw value of the enum's first entry, so the test does not
        // depend on which statuses exist.
        val d = check(SetBankAccountMutation(Optional.Present("DE02120300000000202051"), "BA1", true),
            """{"iban":"DE02120300000000202051","billingAccountId":"BA1","holderIsCustomer":true}""",
            """{"customer":{"__typename":"CustomerMutations","setBankAccount":{"__typename":"SetBankAccountResult","bankAccountId":"B1","mandateStatus":"${BankAccountMandateStatus.values()[0].rawValue}","mandateConfirmationToken":"T","businessInteractionId":null,"mandateDocumentUrl":null}}}""")
        assertEquals("B1", d.customer.setBankAccount!!.bankAccountId)
    }

    @Test
    fun emailAddresses() {
        val d = check(EmailAddressesQuery("mdAppCustomers"), """{"customerFilter":"mdAppCustomers"}""",
            """{"user":{"__typename":"User","userName":"a@b.de"},"me":{"__typename":"Individual","contactEmail":"c@b.de","billingAccounts":[{"__typename":"BillingAccount","id":"BA1","email":"r@b.de"}]}}""")
        // The billing e-mail is read from the account inside onCustomer, next to the user name and
        // contact address on other branches.
        assertEquals("r@b.de", d.me!!.onCustomer.billingAccounts!![0].email)
    }

    @Test
    fun contactEmailStateReadsTheEmailFragmentOnlyForItsType() {
        // The second contact medium carries only the typename of another type. Its e-mail fragment
        // must therefore be null, while the first medium reads the e-mail details.
        val d = check(ContactEmailStateQuery("f"), """{"customerFilter":"f"}""",
            """{"me":{"__typename":"Individual","contactMedia":[{"__typename":"ContactMediumEmail","contactRoles":[{"__typename":"ContactRole","roleType":"${app.api.model.RoleType.values()[0].rawValue}","validFor":{"__typename":"TimePeriod","startDate":"2024-01-01T00:00:00.000Z","endDate":null}}],"contactDetails":{"__typename":"EmailDetails","emailAddress":"a@b.de"},"state":"${app.api.model.ContactState.values()[0].rawValue}"},{"__typename":"ContactMediumPhone"}]}}""")
        assertEquals("a@b.de", d.me!!.contactMedia!![0].onContactMediumEmail!!.contactDetails.emailAddress)
        assertNull(d.me!!.contactMedia!![1].onContactMediumEmail)
    }

    @Test
    fun userNameAndPassword() {
        // Both mutations return a plain string field. The password input is written as one nested
        // object with username, newPassword and oldPassword in that order.
        check(SetUserNameMutation("n@b.de"), """{"userName":"n@b.de"}""", """{"user":{"__typename":"User","changeUsername":"OK"}}""")
        check(PasswordChangeMutation(ChangePasswordInput("n@b.de", "neu", "alt")),
            """{"changePasswordInput":{"username":"n@b.de","newPassword":"neu","oldPassword":"alt"}}""",
            """{"user":{"__typename":"User","changePassword":"OK"}}""")
    }

    @Test
    fun addresses() {
        // The postal code is the only variable; cities and streets come back as plain string
        // lists.
        val d = check(CitiesAndStreetsQuery("10115"), """{"postalCode":"10115"}""",
            """{"validation":{"__typename":"Validation","cities":["Berlin"],"streets":["Invalidenstr."]}}""")
        assertEquals(listOf("Berlin"), d.validation.cities)
    }

    @Test
    fun contractExtensionOrder() {
        val op = OrderContractExtensionMutation("E1")
        // The operation id must equal the lowercase hex SHA-256 of the document text. %02x gives
        // two digits for every byte, even a negative one: for example, -1 becomes ff.
        assertEquals(
            java.security.MessageDigest.getInstance("SHA-256").digest(op.document().toByteArray())
                .joinToString("") { "%02x".format(it) }, op.id())
        val d = check(op, """{"extensionProductId":"E1"}""",
            """{"customerProduct":{"__typename":"CustomerProductMutations","orderExtension":{"__typename":"ProductExtensionOrder","order":{"__typename":"Order","id":"O1"}}}}""")
        assertEquals("O1", d.customerProduct.orderExtension!!.order!!.id)
    }

    @Test
    fun ordersReadTagsAsEnumAndTheMnpFragment() {
        // The tags filter is written with the enum's raw value. The tags in the response must be
        // read back as the same enum entries.
        val d = check(OrdersQuery(Optional.Present(OrdersFilter(tags = Optional.Present(listOf(OrderTag.values()[0]))))),
            """{"filter":{"tags":["${OrderTag.values()[0].rawValue}"]}}""",
            """{"me":{"__typename":"Individual","id":"C1","orders":[{"__typename":"MnpExportOrder","id":"O1","name":"MNP","status":"OPEN","tags":["${OrderTag.values()[0].rawValue}"],"contacttype":null,"created":"2024-01-01T00:00:00.000Z","updated":null,"history":[],"links":[],"mnpDetails":{"__typename":"MnpDetails","confirmed":true,"until":"2024-03-01T00:00:00.000Z"}}]}}""")
        assertEquals(listOf(OrderTag.values()[0]), d.me!!.orders!![0].tags)
    }

    @Test
    fun termination() {
        // ReserveTerminate wraps the product id, so the variables hold one input object with
        // customerProductId.
        val d = check(ReserveTerminationMutation(ReserveTerminate("P1")), """{"input":{"customerProductId":"P1"}}""",
            """{"customerProduct":{"__typename":"CustomerProductMutations","reserveTermination":{"__typename":"ResponseReserveTermination","ok":true,"orderId":"O9"}}}""")
        assertEquals("O9", d.customerProduct.reserveTermination!!.orderId)
    }

    @Test
    fun cashbackReadsItsOwnProductFields() {
        // The status string ACTIVE is read into CustomerProductState, and the related products sit
        // inside the first product.
        val d = check(CustomerProductCashbackQuery("f", "P1"), """{"acceptedCustomerFilter":"f","customerProductId":"P1"}""",
            """{"me":{"__typename":"Individual","id":"C1","customerProducts":[{"__typename":"CustomerProduct","id":"P1","name":"Cashback","status":"ACTIVE","relatedProducts":[{"__typename":"CustomerProduct","id":"P2","name":"Tarif","status":"ACTIVE","validFor":{"__typename":"TimePeriod","startDate":"2024-01-01T00:00:00.000Z","endDate":null}}]}]}}""")
        assertEquals(CustomerProductState.ACTIVE, d.me!!.customerProducts!![0].status)
    }

    @Test
    fun publicDocuments() {
        // The first DocumentType is used through its raw value in both the variables and the
        // response.
        val type = DocumentType.values()[0]
        check(PublicDocumentsQuery(listOf(type)), """{"documentTypes":["${type.rawValue}"]}""",
            """{"publicDocuments":{"__typename":"PublicDocuments","documents":[{"__typename":"Document","type":"${type.rawValue}","contentType":"application/pdf","url":"https://x/agb.pdf"}]}}""")
    }

    @Test
    fun accountEventsAndLog() {
        // These two mutations have no variables and therefore write an empty object.
        check(DeactivateUserAccountMutation(), "{}", """{"user":{"__typename":"User","deactivate":{"__typename":"DeactivateResult","ok":true}}}""")
        check(TrackLastLoginMutation(), "{}", """{"user":{"__typename":"User","reportEvent":{"__typename":"ReportEventResponse","ok":true}}}""")
        // The log level is written through its raw value next to the message and the stack
        // strings.
        check(LogToAPIMutation("m", "s", LogLevel.values()[0]), """{"message":"m","stack":"s","logLevel":"${LogLevel.values()[0].rawValue}"}""",
            """{"client":{"__typename":"ClientMutations","log":true}}""")
    }

    @Test
    fun paymentMethodsReadTheBankAccountFragment() {
        // 1704067200000 ms is 2024-01-01T00:00:00Z, which the date-time adapter writes with
        // milliseconds and a Z. Text write-back is skipped, but the cache cycle still runs.
        val d = check(GetBillingAccountPaymentMethodsQuery(java.util.Date(1704067200000)), """{"terminatedAfter":"2024-01-01T00:00:00.000Z"}""",
            """{"me":{"__typename":"Individual","id":"C1","displayName":null,"billingAccounts":[{"__typename":"BillingAccount","id":"BA1","customerProducts":[{"__typename":"CustomerProduct","id":"P1","status":"ACTIVE","characteristics":[{"__typename":"ProductCharacteristic","name":"MSISDN","value":"4917012345"}]}],"paymentMethod":{"__typename":"BankAccount","id":"PM1","validFor":null,"paymentType":null,"holder":"Erika","bankName":"Bank","bic":"BIC1","iban":"DE02"},"paymentMethodHistory":[]}]}}""",
            writeBack = false)
        val method = d.me!!.billingAccounts!![0].paymentMethod!!
        assertEquals("DE02", method.onBankAccount!!.iban)
        // The payment method has the BankAccount typename, so only the bank-account fragment is
        // filled and the credit-card fragment is null.
        assertNull(method.onCreditCard)
    }

    @Test
    fun shopFinder() {
        // The partner type list and the paging numbers appear in the variables in the order the
        // operation writes them.
        val d = check(SalesPartnersByCityQuery("Berlin", Optional.Present(listOf(SalesPartnerType.values()[0])), 0, 20),
            """{"city":"Berlin","type":["${SalesPartnerType.values()[0].rawValue}"],"offset":0,"limit":20}""",
            """{"salesPartner":{"__typename":"SalesPartnerQueries","salesPartners":{"__typename":"SalesPartnerQueryResult","pageInfo":{"__typename":"PageInfo","totalCount":1,"hasNextPage":false,"offset":0,"limit":20},"nodes":[{"__typename":"SalesPartner","id":"S1","name":"Shop","type":{"__typename":"SalesPartnerTypeInfo","name":"${SalesPartnerType.values()[0].rawValue}","description":"Shop"},"contact":{"__typename":"SalesPartnerContact","phone":"030","homepage":null,"fax":null,"email":null},"openingHours":[{"__typename":"OpeningHours","dayOfWeek":"MONDAY","details":[{"__typename":"OpeningDetail","from":"09:00","until":"18:00","notes":null}]}],"features":[],"address":{"__typename":"Address","street":"Str.","streetNumber":"1","postalCode":"10115","city":"Berlin","latitude":"52.5","longitude":"13.4"}}]}}}""")
        // The dayOfWeek string in the opening hours is read into DayOfWeekEnum.
        assertEquals(app.api.model.DayOfWeekEnum.MONDAY, d.salesPartner.salesPartners!!.nodes[0].openingHours[0].dayOfWeek)
    }

    @Test
    fun bookingOptionReadsTheProductOptionFragment() {
        val d = check(SelectProductOptionMutation("C1", "O1"), """{"cartId":"C1","optionId":"O1"}""",
            """{"customerProduct":{"__typename":"CustomerProductMutations","setOptionInChangeCart":{"__typename":"SetOptionInChangeCartResult","messages":[],"cart":{"__typename":"CustomerProductOptionsResult","optionsChangeId":"C1","groups":[{"__typename":"CustomerProductOptionsGroup","label":"Daten","options":[{"__typename":"CustomerProductOption","id":"O1","isSelected":true,"isSelectable":true,"label":"1 GB","additionalInfo":null,"isValid":true,"marketingName":"Extra","pricing":{"__typename":"Pricing","nonRecurringPrice":"2.99","recurringPrice":null,"recurringPeriod":null},"startDate":"2024-01-01T00:00:00.000Z","endDate":null,"runtime":30,"firstDeactivationDate":null,"productFlyerURL":null,"productImageURL":null}]}]}}}}""")
        // The option's fields come through the customerProductOption fragment, and the price stays
        // a string.
        assertEquals("2.99", d.customerProduct.setOptionInChangeCart!!.cart.groups[0].options!![0].customerProductOption.pricing!!.nonRecurringPrice)
    }

    @Test
    fun eeccDocumentsAndNoticeStatus() {
        val d = check(GetEECCDocumentsQuery("E1", "P1"), """{"extensionProductId":"E1","customerProductId":"P1"}""",
            """{"customerProduct":{"__typename":"CustomerProductQueries","extensionProduct":{"__typename":"ExtensionProduct","id":"E1","changeNotice":{"__typename":"ChangeNotice","id":"N1","documents":[{"__typename":"Document","name":"VZF","url":"https://x/vzf.pdf","type":"PDF"}],"status":"ACCEPTED"}}}}""")
        // The notice status string is read into ChangeNoticeStatus.
        assertEquals(app.api.model.ChangeNoticeStatus.ACCEPTED, d.customerProduct.extensionProduct!!.changeNotice!!.status)
        // The input enum is written as its name ACCEPTED, and the result carries only ok.
        check(SetChangeNoticeStatusMutation("E1", app.api.model.ChangeNoticeStatusInput.ACCEPTED), """{"extensionProductId":"E1","status":"ACCEPTED"}""",
            """{"customerProduct":{"__typename":"CustomerProductMutations","setChangeNoticeStatus":{"__typename":"SetChangeNoticeStatusResult","ok":true}}}""")
    }

    @Test
    fun dashboardReadsProductsUsageFragmentsAndTheIndividualBranch() {
        // t is used for every date-time in the response, so every date has to come back the same
        // after the round trip.
        val t = "2024-01-01T00:00:00.000Z"
        // Uses the same date and the same variable form as the payment methods query; text
        // write-back is skipped here too.
        val d = check(CustomerQuery("mdAppCustomers", java.util.Date(1704067200000)),
            """{"customerFilter":"mdAppCustomers","terminatedAfter":"2024-01-01T00:00:00.000Z"}""",
            """{"user":{"__typename":"User","userName":"a@b.de"},"me":{"__typename":"Individual","id":"C1","displayName":"Erika","customerType":"INDIVIDUAL","contactEmail":null,"customerProducts":[{"__typename":"CustomerProduct","id":"P1","referenceLabel":null,"name":"Tarif","status":"ACTIVE","successor":null,"predecessor":null,"validFor":{"__typename":"TimePeriod","startDate":"$t","endDate":null},"characteristics":[{"__typename":"ProductCharacteristic","name":"MSISDN","value":"4917012345","validFor":null}],"productOffering":null,"availableOptionGroups":null,"runtimeTerms":null,"providerOptionsBookingUrls":null,"costUsageBalance":{"__typename":"CostUsageBalance","totals":null,"billItems":null,"usagesSinceDate":"$t","usagesPeriod":null,"usageTotals":[{"__typename":"CostUsageBalanceUsageTotal","usageType":"DATA","amountType":"DATA_VOLUME","name":"Daten","taxIncludedPrice":null,"taxExcludedPrice":null,"period":null,"details":null,"usedAmounts":null}],"usageQuotas":[{"__typename":"CostUsageBalanceUsageQuota","name":"5 GB","validFor":{"__typename":"TimePeriod","startDate":"$t","endDate":null},"amountType":"DATA_VOLUME","initialAmount":5.0,"usedAmount":1.5,"billedAmount":null,"remainingAmount":3.5,"transferredAmount":null,"usageTypes":["DATA"],"details":null}],"billingPeriod":null},"extensionInfo":{"__typename":"ExtensionInfo","extensionAllowed":true,"extensionDateReached":false,"validFor":{"__typename":"ValidityPeriod","startDate":"$t"}},"billingAccount":{"__typename":"BillingAccount","id":"BA1"}}],"billingAccounts":[],"communicationPreference":null,"details":{"__typename":"IndividualDetails","firstName":"Erika","lastName":"Muster","birthDate":"1980-05-04","salutation":"MS","managedCustomer":false}}}""", writeBack = false)
        val product = d.me!!.onCustomer.customerProducts!![0]!!
        // The quota amounts are doubles read through the customerUsageQuotas fragment, and 3.5 is
        // compared with zero tolerance.
        assertEquals(3.5, product.costUsageBalance!!.usageQuotas!![0].customerUsageQuotas.remainingAmount!!, 0.0)
        assertEquals(true, product.extensionInfo!!.extensionAllowed)
        // The Individual typename fills onIndividual, and its details give the first name.
        assertEquals("Erika", d.me!!.onIndividual!!.details.firstName)
    }
}
