package backend.graphql

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.File
import java.security.MessageDigest

/**
 * Sends the app's own operation documents (the strings in src/main/java/app/graphql/\*.kt) over HTTPS to the
 * GraphQL stand-in, as the app's client does: each validates and executes, mutations change what later queries
 * read, and refused input comes back with `extensions.status`.
 */
class GraphqlStandInTest {
    private lateinit var server: GraphqlStandIn
    private val client by lazy { OkHttpClient() }
    private val gson = Gson()
    private val filter = "mdAppCustomers"
    private val date = "2024-06-01T00:00:00.000Z"

    @Before
    fun start() {
        server = GraphqlStandIn().start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun everyOperationOfTheAppValidatesAndExecutes() {
        val sent = mutableSetOf<String>()
        fun run(op: String, variables: Map<String, Any?> = emptyMap()): Map<*, *> {
            sent += op
            val answer = post(op, variables)
            assertNull("$op: ${answer["errors"]}", answer["errors"])
            return answer["data"] as Map<*, *>
        }
        val all = mapOf("customerFilter" to filter)
        listOf("BillingEmailStateQuery", "ContactEmailStateQuery", "ContractExtensionUrlQuery", "EmailAddressesQuery")
            .forEach { run(it, all) }
        run("CustomerQuery", all + ("terminatedAfter" to "2023-01-01T00:00:00.000Z"))
        run("GetBillingAccountPaymentMethodsQuery", mapOf("terminatedAfter" to "2023-01-01T00:00:00.000Z"))
        run("CustomerProductCashbackQuery", mapOf("acceptedCustomerFilter" to filter, "customerProductId" to "CP-2"))
        run("CheckMnpExportOptInQuery", mapOf("customerProductId" to "CP-1"))
        run("CitiesAndStreetsQuery", mapOf("postalCode" to "10115"))
        run("GetCreditInstitutionQuery", mapOf("iban" to "DE89370400440532013000"))
        run("GetCustomerBillingAccountQuery")
        run("GetResidentialAddressQuery")
        val invoices = run("InvoicesQuery", all + ("billingAccountId" to "BA-1")).toString()
        run("ItemizedInvoiceQuery", mapOf("invoiceId" to "INV-2024-04", "customerProductId" to "CP-1"))
        run("OrdersQuery", mapOf("filter" to mapOf("tags" to listOf("MNP_EXPORT"))))
        run("PublicDocumentsQuery", mapOf("documentTypes" to listOf("CREDITAGB", "WIDERRUFSBELEHRUNG")))
        val page = mapOf("offset" to 0, "limit" to 10, "type" to listOf("SHOP", "DISTRIBUTOR"))
        run("SalesPartnersByCityQuery", page + ("city" to "Berlin"))
        run("SalesPartnersByPostalCodeQuery", page + ("postalCode" to "80331"))
        run("SalesPartnersByGeolocationQuery", page + mapOf("latitude" to "52.52", "longitude" to "13.40"))
        run("ValidatePostalAddressQuery", mapOf("postalCode" to "10115", "city" to "Berlin", "street" to "Torstraße", "houseNumber" to "1"))

        run("LogToAPIMutation", mapOf("message" to "m", "stack" to "s", "logLevel" to "ERROR"))
        run("TrackLastLoginMutation")
        val token = (run("SetUserNameMutation", mapOf("userName" to "erika.neu@example.org"))["user"] as Map<*, *>)["changeUsername"]
        run("ConfirmUsernameMutation", mapOf("verificationToken" to token, "verificationCode" to "123456"))
        run("PasswordChangeMutation", mapOf("changePasswordInput" to mapOf("oldPassword" to "Sommer2024", "newPassword" to "Herbst2025")))
        run("SetContactEmailMutation", mapOf("email" to "erika@example.org", "startDate" to date))
        run("ConfirmEmailAddressMutation", mapOf("verificationCode" to "123456"))
        run("SetBillingEmailMutation", mapOf("billingAccountId" to "BA-1", "email" to "rechnung@example.org", "startDate" to date))
        val postal = mapOf("street" to "Torstraße", "houseNumber" to "5", "postalCode" to "10115", "city" to "Berlin", "countryCode" to "DE")
        run("SetBillingAddressMutation", mapOf("setBillingAddressInput" to mapOf("billingAccountId" to "BA-1", "postalDetails" to postal)))
        run("SetDefaultBillingAddressMutation", mapOf("setDefaultBillingAddressInput" to mapOf("billingAccountId" to "BA-1")))
        run("SetResidentialAddressMutation", mapOf("setResidentialAddressInput" to mapOf("postalDetails" to postal)))
        run("ChangeCommunicationTypeMutation", mapOf("communicationType" to "NOPOSTAL"))
        run("InboxDocumentsQuery", mapOf("offset" to 0, "limit" to 10))
        val mandate = run("SetBankAccountMutation", mapOf("iban" to "DE17100700000987654321", "billingAccountId" to "BA-1", "holderIsCustomer" to true))
            .let { ((it["customer"] as Map<*, *>)["setBankAccount"] as Map<*, *>)["mandateConfirmationToken"] }
        run("ConfirmBankAccountMandateMutation", mapOf("confirmBankAccountInput" to mapOf("mandateConfirmationToken" to mandate)))
        val cart = run("BookableProductOptionsMutation", mapOf("id" to "CP-1"))
            .let { ((it["customerProduct"] as Map<*, *>)["initOptionChangeCart"] as Map<*, *>)["optionsChangeId"] }
        run("SelectProductOptionMutation", mapOf("cartId" to cart, "optionId" to "OPT-2"))
        run("DeselectProductOptionMutation", mapOf("cartId" to cart, "optionId" to "OPT-1"))
        run("SubmitProductOptionsChangeMutation", mapOf("cartId" to cart))
        val extension = run("InitExtensionMutation", mapOf("customerProductId" to "CP-1"))
            .let { ((it["customerProduct"] as Map<*, *>)["initExtension"] as Map<*, *>)["id"] }
        val detail = mapOf("extensionProduct" to extension, "detailGroupId" to "DG-1", "productOfferingId" to "OFF-1")
        run("SelectExtensionDetailMutation", detail)
        run("DeselectExtensionDetailMutation", detail)
        run("SelectExtensionDetailEECCMutation", detail)
        run("GetEECCDocumentsQuery", mapOf("extensionProductId" to extension, "customerProductId" to "CP-1"))
        run("SetChangeNoticeStatusMutation", mapOf("extensionProductId" to extension, "status" to "ACCEPTED"))
        run("SetMnpExportPermissionMutation", mapOf("customerProductId" to "CP-1"))
        run("ReserveTerminationMutation", mapOf("input" to mapOf("customerProductId" to "CP-1")))
        run("DeactivateUserAccountMutation")

        assertEquals(documents().keys, sent)
        val pdf = Regex("https://[^,}]*rechnung-INV-2024-04.pdf").find(invoices)!!.value
        client.newCall(Request.Builder().url(pdf).build()).execute().use { assertTrue(it.body!!.string().startsWith("%PDF-")) }
    }

    @Test
    fun aChangedAddressIsWhatTheNextQueryReturns() {
        val input = mapOf("postalDetails" to mapOf("street" to "Chausseestraße", "houseNumber" to "7", "postalCode" to "10115",
            "city" to "Berlin", "countryCode" to "DE"))
        assertNull(post("SetResidentialAddressMutation", mapOf("setResidentialAddressInput" to input))["errors"])
        val address = ((post("GetResidentialAddressQuery")["data"] as Map<*, *>)["me"] as Map<*, *>)["residentialAddress"] as Map<*, *>
        assertEquals("Chausseestraße 7", "${address["street"]} ${address["houseNumber"]}")
    }

    @Test
    fun refusedInputGetsTheStatusAndMessageTheAppMatches() {
        fun error(op: String, variables: Map<String, Any?>) = ((post(op, variables)["errors"] as List<*>).single() as Map<*, *>)
            .let { it["message"] to (it["extensions"] as Map<*, *>)["status"] }
        val password = mapOf("changePasswordInput" to mapOf("oldPassword" to "falsch", "newPassword" to "Herbst2025"))
        assertEquals(StandInMutations.OLD_PASSWORD_INCORRECT to 400.0, error("PasswordChangeMutation", password))
        assertEquals(StandInMutations.NO_CONSENT_ONLINE_INBOX to 403.0, error("InboxDocumentsQuery", mapOf("limit" to 5)))
    }

    private fun post(op: String, variables: Map<String, Any?> = emptyMap()): Map<*, *> {
        val document = documents().getValue(op)
        val name = Regex("^(query|mutation) (\\w+)").find(document)!!.groupValues[2]
        val body = gson.toJson(mapOf("operationName" to name, "variables" to variables, "query" to document))
        val request = Request.Builder().url(server.url).post(body.toRequestBody("application/json".toMediaType())).build()
        return client.newCall(request).execute().use { gson.fromJson(it.body!!.string(), Map::class.java) }
    }

    companion object {
        /** Operation file name -> its document, read from the Kotlin string (checked against the operation's id). */
        private val documents: Map<String, String> by lazy {
            File("src/main/java/app/graphql").listFiles { f -> f.name.endsWith(".kt") }!!.associate { file ->
                val source = file.readText()
                var (text, end) = literal(source, Regex("\"(\"\")?\\s*(query|mutation) \\w+").find(source)!!.range.first)
                while (true) {
                    val plus = Regex("\\s*\\+\\s*\"").matchAt(source, end) ?: break
                    literal(source, plus.range.last).let { text += it.first; end = it.second }
                }
                val sha = MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
                assertTrue(file.name, sha in source)
                file.name.removeSuffix(".kt") to text
            }
        }

        fun documents() = documents

        /** A Kotlin string literal at [start] with its `\x` escapes and `${'$'}`-style templates undone. */
        private fun literal(s: String, start: Int): Pair<String, Int> {
            val raw = s.startsWith("\"\"\"", start)
            var i = start + if (raw) 3 else 1
            val out = StringBuilder()
            while (true) {
                if (raw && s.startsWith("\"\"\"", i)) return out.toString() to i + 3
                val c = s[i]
                when {
                    !raw && c == '"' -> return out.toString() to i + 1
                    !raw && c == '\\' -> { out.append(s[i + 1]); i += 2 }
                    c == '$' && s[i + 1] == '{' -> s.indexOf('}', i).let { out.append(s, i + 3, it - 1); i = it + 1 }
                    else -> { out.append(c); i++ }
                }
            }
        }
    }
}
