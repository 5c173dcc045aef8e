// Stands in for the customer GraphQL backend's mutations (user, customer, customerProduct, client) and its
// validation queries: each family changes or checks the customer's data from data.json as the real service would.
package backend.graphql

import graphql.schema.DataFetchingEnvironment
import java.math.BigInteger
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

/**
 * One dispatcher per mutation family, keyed by field name, plus the Validation queries and the inbox consent check. Failures are [StandInError]s with the status and the
 * German messages that the app's CucinaErrorConverter matches.
 */
@Suppress("UNCHECKED_CAST")
object StandInMutations {
    const val OLD_PASSWORD_INCORRECT = "Authentifizierung mit Benutzername und altem Kennwort ist fehlgeschlagen."
    const val NEW_PASSWORD_SAME_AS_OLD = "Das neue Kennwort stimmt mit dem alten Kennwort überein."
    const val NEW_PASSWORD_TOO_WEAK = "Das neue Kennwort entspricht nicht den Kennwortanforderungen."
    const val USERNAME_ALREADY_EXISTS = "Der Benutzername existiert bereits."
    const val INCORRECT_EMAIL_ADDRESS = "Die Email-Adresse ist nicht korrekt."
    const val BLOCKED_SEPA_MANDATE = "Das SEPA-Mandat wurde von der Bank des Kunden gesperrt."
    const val EMPTY_CART = "Es existieren keine Aktivierungen und keine Terminierungen in der Cart"
    const val INVALID_IBAN = "Die IBAN ist ungültig."
    const val NO_CONSENT_ONLINE_INBOX = "Fehlende Kundenzustimmung zur Nutzung des Onlinepostfachs."

    private val ids = AtomicInteger(1000)

    fun run(family: String, env: DataFetchingEnvironment): Any? {
        val c = env.graphQlContext.get<RequestContext>(RequestContext::class.java)
        val args = env.arguments
        val input = args["input"] as? Map<String, Any?> ?: emptyMap()
        return when (family) {
            "UserMutations" -> user(c, env.field.name, args, input)
            "CustomerMutations" -> customer(c, env.field.name, args, input)
            "CustomerProductMutations" -> customerProduct(c, env.field.name, args, input)
            else -> (c.shared.getOrPut("log") { ArrayList<Any?>() } as MutableList<Any?>).add(args + ("time" to now()))
        }
    }

    private fun user(c: RequestContext, field: String, args: Map<String, Any?>, input: Map<String, Any?>): Any? {
        val user = c.customer["user"] as MutableMap<String, Any?>
        return when (field) {
            "changeUsername" -> {
                val name = checkEmail(args["newUsername"] as String)
                val taken = (c.shared["customers"] as List<Map<String, Any?>>).any { (it["user"] as Map<*, *>)["userName"] == name }
                if (taken) throw StandInError(403, USERNAME_ALREADY_EXISTS)
                newId("VT").also { c.customer["pendingUsername"] = mapOf("token" to it, "userName" to name) }
            }
            "confirmUsernameVerification" -> {
                val pending = c.customer["pendingUsername"] as? Map<*, *>
                val ok = pending != null && pending["token"] == args["verificationToken"] &&
                    args["verificationCode"] == c.customer["verificationCode"]
                if (ok) user["userName"] = c.customer.remove("pendingUsername").let { (it as Map<*, *>)["userName"] }
                ok(ok)
            }
            "changePassword" -> {
                val old = input["oldPassword"] as String
                val new = input["newPassword"] as String
                if (old != c.customer["password"]) throw StandInError(400, OLD_PASSWORD_INCORRECT)
                if (new == old) throw StandInError(400, NEW_PASSWORD_SAME_AS_OLD)
                if (new.length < 8 || new.none { it.isDigit() }) throw StandInError(400, NEW_PASSWORD_TOO_WEAK)
                c.customer["password"] = new
                "OK"
            }
            "deactivate" -> ok(true).also { user["deactivated"] = true }
            else -> ok(true).also { user["lastEvent"] = mapOf("type" to args["reportEventType"], "time" to now()) }
        }
    }

    private fun customer(c: RequestContext, field: String, args: Map<String, Any?>, input: Map<String, Any?>): Any? {
        val me = c.customer["me"] as MutableMap<String, Any?>
        when (field) {
            "confirmEmailVerification" -> {
                val pending = c.customer["pendingEmail"] as? String
                val ok = pending != null && args["verificationCode"] == c.customer["verificationCode"]
                if (ok) emailMedium(me, pending!!)["state"] = "CONFIRMED"
                if (ok) c.customer.remove("pendingEmail")
                return mapOf("ok" to ok, "emailAddress" to (pending ?: me["contactEmail"] ?: ""))
            }
            "setContactEmail" -> {
                val email = checkEmail(input["email"] as String)
                me["contactEmail"] = email
                emailMedium(me, email)["state"] = "UNCONFIRMED"
                c.customer["pendingEmail"] = email
            }
            "setBillingEmail" -> {
                val account = billingAccount(c, input["billingAccountId"])
                account["email"] = checkEmail(input["email"] as String)
                (account["notificationContacts"] as? List<Map<String, Any?>>)?.forEach {
                    val contact = it["contact"] as MutableMap<String, Any?>
                    contact["contactDetails"] = mapOf("emailAddress" to account["email"])
                    contact["state"] = "UNCONFIRMED"
                }
            }
            "setBillingAddress" -> {
                val account = billingAccount(c, input["billingAccountId"])
                val old = (account["billingAddress"] as? Map<*, *>)?.get("addressV2") ?: me["residentialAddress"]
                val address = copy(old)
                listOf("address", "postalDetails", "personDetails", "companyDetails").forEach { part ->
                    (input[part] as? Map<String, Any?>)?.forEach { (k, v) -> if (v != null) address[k] = v }
                }
                account["billingAddress"] = mutableMapOf("addressV2" to address, "isCustomerAddress" to false)
            }
            "setDefaultBillingAddress" -> billingAccount(c, input["billingAccountId"])["billingAddress"] =
                mutableMapOf("addressV2" to copy(me["residentialAddress"]), "isCustomerAddress" to true)
            "setResidentialAddress" -> {
                val address = me["residentialAddress"] as MutableMap<String, Any?>
                listOf("buildingAddress", "postalDetails").forEach { part ->
                    (input[part] as? Map<String, Any?>)?.forEach { (k, v) -> if (v != null) address[k] = v }
                }
                (me["billingAccounts"] as List<MutableMap<String, Any?>>).forEach {
                    val billing = it["billingAddress"] as? MutableMap<String, Any?>
                    if (billing?.get("isCustomerAddress") == true) billing["addressV2"] = copy(address)
                }
            }
            "changeCommunicationPreference" -> me["communicationPreference"] = input["communicationType"]
            "setBankAccount" -> {
                val iban = (input["iban"] as? String)?.replace(" ", "")?.uppercase() ?: throw StandInError(400, INVALID_IBAN)
                val bank = checkIban(c, iban)
                val validation = c.shared["validation"] as Map<*, *>
                if (iban in (validation["blockedIbans"] as? List<*> ?: emptyList<Any>())) throw StandInError(400, BLOCKED_SEPA_MANDATE)
                val account = billingAccount(c, input["billingAccountId"])
                val token = newId("MANDATE")
                val mandate = mapOf(
                    "billingAccountId" to account["id"], "bankAccountId" to newId("BANK"), "iban" to iban,
                    "holder" to (if (input["holderIsCustomer"] == true) me["displayName"] else null)
                ) + bank
                (c.customer.getOrPut("mandates") { HashMap<String, Any?>() } as MutableMap<String, Any?>)[token] = mandate
                return mapOf(
                    "bankAccountId" to mandate["bankAccountId"], "mandateStatus" to "PENDING",
                    "mandateConfirmationToken" to token, "businessInteractionId" to newId("BI"),
                    "mandateDocumentUrl" to "${c.baseUrl}/documents/sepa-mandat-$token.pdf"
                )
            }
            "confirmBankAccountMandate" -> {
                val mandates = c.customer["mandates"] as? MutableMap<String, Any?>
                val mandate = mandates?.remove(input["mandateConfirmationToken"]) as? Map<String, Any?>
                    ?: throw StandInError(404, "Nicht gefunden: Mandat ${input["mandateConfirmationToken"]}")
                val account = billingAccount(c, mandate["billingAccountId"])
                (account["paymentMethod"] as? MutableMap<String, Any?>)?.let { old ->
                    (old["validFor"] as? MutableMap<String, Any?>)?.put("endDate", now())
                    (account.getOrPut("paymentMethodHistory") { ArrayList<Any?>() } as MutableList<Any?>)
                        .add(0, mapOf("paymentMethod" to old))
                }
                account["paymentMethod"] = mutableMapOf(
                    "__typename" to "BankAccount", "id" to mandate["bankAccountId"], "paymentType" to "DIRECT_DEBIT",
                    "holder" to mandate["holder"], "bankName" to mandate["bankName"], "bic" to mandate["bic"],
                    "iban" to mandate["iban"], "validFor" to mutableMapOf("startDate" to now(), "endDate" to null)
                )
                return mapOf("bankAccountId" to mandate["bankAccountId"], "mandateStatus" to "ACTIVE")
            }
        }
        return ok(true)
    }

    private fun customerProduct(c: RequestContext, field: String, args: Map<String, Any?>, input: Map<String, Any?>): Any? {
        val carts = c.customer.getOrPut("carts") { HashMap<String, Any?>() } as MutableMap<String, Any?>
        val queries = c.customer["customerProduct"] as Map<String, Any?>
        val extensions = queries["extensionProduct"] as MutableMap<String, Any?>
        fun cart(id: Any?) = carts[id] as? MutableMap<String, Any?> ?: throw StandInError(404, "Nicht gefunden: Warenkorb $id")
        fun extension(id: Any?) = extensions[id] as? MutableMap<String, Any?> ?: throw StandInError(404, "Nicht gefunden: Verlängerung $id")
        fun offering(ext: Map<String, Any?>): Any {
            val group = ext["detailGroup"] as Map<*, *>
            if (group["id"] != args["detailGroupId"]) throw StandInError(404, "Nicht gefunden: Gruppe ${args["detailGroupId"]}")
            return ((group["availableOfferings"] as Map<*, *>)["nodes"] as List<Map<*, *>>)
                .firstOrNull { it["id"] == args["productOfferingId"] || (it["offering"] as Map<*, *>)["id"] == args["productOfferingId"] }
                ?: throw StandInError(404, "Nicht gefunden: Angebot ${args["productOfferingId"]}")
        }
        return when (field) {
            "initOptionChangeCart" -> {
                val product = product(c, input["customerProductId"])
                val cart = copy(product["bookableOptions"] ?: throw StandInError(404, "Keine buchbaren Optionen"))
                cart["optionsChangeId"] = newId("CART")
                cart["customerProductId"] = product["id"]
                cart.also { carts[it["optionsChangeId"] as String] = it }
            }
            "setOptionInChangeCart" -> {
                val cart = cart(input["cartId"])
                val option = options(cart).firstOrNull { it["id"] == input["optionId"] }
                    ?: throw StandInError(404, "Nicht gefunden: Option ${input["optionId"]}")
                option["isSelected"] = input["selectionState"] == "SELECT"
                mapOf("messages" to listOf("Ok"), "cart" to cart)
            }
            "submitOptionChange" -> {
                val cart = cart(input["cartId"])
                val product = product(c, cart["customerProductId"])
                val before = options(product["bookableOptions"] as Map<String, Any?>).associate { it["id"] to it["isSelected"] }
                if (options(cart).all { before[it["id"]] == it["isSelected"] }) throw StandInError(400, EMPTY_CART)
                carts.remove(input["cartId"])
                product["bookableOptions"] = cart
                product["availableOptionGroups"] = mapOf("optionsChangeId" to cart["optionsChangeId"], "groups" to
                    (cart["groups"] as List<Map<String, Any?>>).map { it + ("options" to (it["options"] as List<Map<*, *>>).filter { o -> o["isSelected"] == true }) })
                ok(true)
            }
            "initExtension" -> {
                val product = product(c, input["customerProductId"])
                val ext = copy(product["extensionOffer"] ?: throw StandInError(404, "Keine Verlängerung für ${product["id"]}"))
                ext["id"] = newId("EXT")
                ext["customerProductId"] = product["id"]
                ext.also { extensions[it["id"] as String] = it }
            }
            "selectExtensionDetail" -> extension(args["extensionProductId"]).also { ext ->
                ext["selectedOffering"] = (offering(ext) as Map<*, *>)["id"]
                ext["changeNotice"] = mutableMapOf("id" to newId("CN"), "status" to "PENDING",
                    "documents" to GraphqlStandIn.copy(c.shared["changeNoticeDocuments"]))
            }
            "deselectExtensionDetail" -> extension(args["extensionProductId"]).also { ext ->
                offering(ext)
                ext["selectedOffering"] = null
                ext["changeNotice"] = null
            }
            "setChangeNoticeStatus" -> {
                val notice = extension(args["id"])["changeNotice"] as? MutableMap<String, Any?>
                    ?: throw StandInError(400, "Keine Vertragszusammenfassung zur Verlängerung ${args["id"]}")
                notice["status"] = args["status"]
                ok(true)
            }
            "orderExtension" -> {
                val ext = extension(args["extensionProductId"])
                if ((ext["changeNotice"] as? Map<*, *>)?.get("status") != "ACCEPTED") {
                    throw StandInError(400, "Die Vertragszusammenfassung ist nicht bestätigt.")
                }
                mapOf("order" to mapOf("id" to addOrder(c, product(c, ext["customerProductId"]), "OrderSummary", "Vertragsverlängerung", "PRODUCT_EXTENSION")))
            }
            "reserveTermination" -> {
                val product = product(c, input["customerProductId"])
                product["status"] = "PENDING_TERMINATE"
                mapOf("ok" to true, "orderId" to addOrder(c, product, "OrderSummary", "Kündigung", null))
            }
            else -> {
                val product = product(c, args["customerProductId"])
                val until = StandInSchema.format(Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000))
                (queries["mnpStatus"] as MutableMap<String, Any?>)[product["id"] as String] =
                    mapOf("existingExportPermission" to mapOf("endDate" to until))
                addOrder(c, product, "MnpExportOrder", "Rufnummernmitnahme", "MNP_EXPORT", mapOf("confirmed" to true, "until" to until))
                ok(true)
            }
        }
    }

    /** The online inbox answers only once the customer chose it over post (communication preference NOPOSTAL). */
    fun inbox(env: DataFetchingEnvironment): Any? {
        val me = env.getSource<Map<String, Any?>>()!!
        if (me["communicationPreference"] != "NOPOSTAL") throw StandInError(403, NO_CONSENT_ONLINE_INBOX)
        return me["inbox"]
    }

    /** The Validation type: cities and streets of a postal code, IBAN check, postal address check. */
    fun validation(env: DataFetchingEnvironment): Any? {
        val c = env.graphQlContext.get<RequestContext>(RequestContext::class.java)
        val args = env.arguments
        val postalCodes = (c.shared["validation"] as Map<*, *>)["postalCodes"] as Map<*, *>
        val place = postalCodes[args["postalCode"] ?: args["forPostalCode"]] as? Map<*, *>
        return when (env.field.name) {
            "cities", "streets" -> place?.get(env.field.name) ?: emptyList<String>()
            "validateIban" -> checkIban(c, (args["iban"] as String).replace(" ", "").uppercase())
            else -> mapOf("valid" to (place != null && args["city"] in place["cities"] as List<*> &&
                args["street"] in place["streets"] as List<*> && (args["houseNumber"] as String).isNotBlank()))
        }
    }

    /** Checks format and checksum (ISO 13616, mod 97); gives the bank of the German bank code if known. */
    private fun checkIban(c: RequestContext, iban: String): Map<String, Any?> {
        if (!Regex("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}").matches(iban)) throw StandInError(400, INVALID_IBAN)
        val digits = (iban.substring(4) + iban.substring(0, 4)).map { if (it.isDigit()) "$it" else "${it - 'A' + 10}" }.joinToString("")
        if (BigInteger(digits).mod(BigInteger.valueOf(97)).toInt() != 1) throw StandInError(400, INVALID_IBAN)
        val banks = (c.shared["validation"] as Map<*, *>)["banks"] as Map<*, *>
        val bank = banks[iban.substring(4, 12)] as? Map<String, Any?>
        return mapOf("bankName" to bank?.get("bankName"), "bic" to bank?.get("bic"))
    }

    private fun checkEmail(email: String): String =
        email.trim().also { if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(it)) throw StandInError(422, INCORRECT_EMAIL_ADDRESS) }

    private fun emailMedium(me: MutableMap<String, Any?>, email: String): MutableMap<String, Any?> {
        val media = me.getOrPut("contactMedia") { ArrayList<Any?>() } as MutableList<MutableMap<String, Any?>>
        val medium = media.firstOrNull { it["__typename"] == "ContactMediumEmail" } ?: mutableMapOf<String, Any?>(
            "__typename" to "ContactMediumEmail", "contactType" to "EMAIL",
            "contactRoles" to listOf(mapOf("roleType" to "PRIVATE", "validFor" to mapOf("startDate" to now())))
        ).also { media.add(it) }
        medium["contactDetails"] = mapOf("emailAddress" to email)
        return medium
    }

    private fun product(c: RequestContext, id: Any?): MutableMap<String, Any?> =
        ((c.customer["me"] as Map<*, *>)["customerProducts"] as List<MutableMap<String, Any?>>).firstOrNull { it["id"] == id }
            ?: throw StandInError(404, "Nicht gefunden: Produkt $id")

    private fun billingAccount(c: RequestContext, id: Any?): MutableMap<String, Any?> =
        ((c.customer["me"] as Map<*, *>)["billingAccounts"] as List<MutableMap<String, Any?>>).firstOrNull { it["id"] == id }
            ?: throw StandInError(404, "Nicht gefunden: Kundenkonto $id")

    private fun options(cart: Map<String, Any?>): List<MutableMap<String, Any?>> =
        (cart["groups"] as List<Map<String, Any?>>).flatMap { it["options"] as? List<MutableMap<String, Any?>> ?: emptyList() }

    private fun addOrder(c: RequestContext, product: Map<*, *>, type: String, name: String, tag: String?, mnpDetails: Any? = null): String {
        val msisdn = (product["characteristics"] as? List<Map<*, *>>)?.firstOrNull { it["name"] == "MSISDN" }?.get("value")
        val orders = (c.customer["me"] as MutableMap<String, Any?>).getOrPut("orders") { ArrayList<Any?>() } as MutableList<Any?>
        val id = newId("ORDER")
        orders.add(0, mapOf(
            "__typename" to type, "id" to id, "name" to name, "status" to "in Bearbeitung", "tags" to listOfNotNull(tag),
            "created" to now(), "history" to listOf(mapOf("status" to "in Bearbeitung", "timestamp" to now())),
            "links" to emptyList<Any>(), "mnpDetails" to mnpDetails, "reference" to mapOf("key" to "MSISDN", "value" to msisdn)
        ))
        return id
    }

    private fun ok(ok: Boolean) = mapOf("ok" to ok)
    private fun now() = StandInSchema.format(Date())
    private fun newId(prefix: String) = "$prefix-${ids.incrementAndGet()}"
    private fun copy(value: Any?): MutableMap<String, Any?> = GraphqlStandIn.copy(value) as MutableMap<String, Any?>
}
