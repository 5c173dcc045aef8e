/*
 * Defines the app's remotely loadable settings as one serializable tree. AppConfig holds nested
 * immutable data classes for hotlines, legal and registration links, tariff text, rating, contract
 * notice, number porting and an end-of-life switch, and it meets RemoteConfig through its updater
 * field. When decoded with kotlinx.serialization, any property with a default may be missing from
 * the input, while properties without one must be present. The companion builds two complete
 * built-in configurations from shared instances held in the nested companions, and getDefault
 * returns the primary one.
 */
package app.config

import app.update.RemoteConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import reco.model.Updater

@Serializable
@SerialName("de.elnonix.android.base.config.AppConfig")
data class AppConfig(
    val callHotline: Hotline,
    val tariffExtension: TariffExtension = TariffExtension(),
    val rating: Rating = Rating(),
    val eecc: Eecc = Eecc(),
    val inclSalesTax: String,
    val changePasswordHelpText: String = "Das Passwort muss 5-20 Zeichen lang sein, mindestens eine Ziffer, einen Kleinbuchstaben und einen Großbuchstaben enthalten.\nNicht erlaubt sind Umlaute, Leerzeichen und die Sonderzeichen \\, <, >, #, %, &, \".",
    val terminationReservation: TerminationReservation,
    val legalLinks: LegalLinks,
    val register: RegistrationLinks,
    val mnp: Mnp = Mnp(),
    val contact: Contact,
    val offers: Offers,
    val communicationInfo: CommunicationInfo,
    val endOfLife: EndOfLife = EndOfLife(),
    override val updater: Updater = Updater()
) : RemoteConfig {

    /**
     * The private vals below are created once, when the companion is first initialised. They take
     * their hotline and reservation objects from the nested companions, so those shared instances
     * end up inside both configurations.
     */
    companion object {

        /**
         * Tax wording for the primary configuration names no rate, while the next constant states
         * a fixed 19%.
         */
        private const val inclSalesTaxHotlineText = "inkl. jeweils gültiger MwSt."
        private const val inclSalesTax19Text = "inkl. 19% MwSt."
        /**
         * Sets only the required fields plus legal and registration links. tariffExtension,
         * rating, eecc, changePasswordHelpText, mnp, endOfLife and updater all take their
         * constructor defaults.
         */
        private val primaryConfig = AppConfig(
            callHotline = Hotline.getPrimaryHotline(),
            inclSalesTax = inclSalesTaxHotlineText,
            terminationReservation = TerminationReservation.getPrimaryReservation(),
            legalLinks = LegalLinks(
                legalinfosURL = "https://media.mdm.mobile-one.example/latest?brand=bFN&type=pdfAGB",
                imprintURL = "https://www.mobile-one.example/legal/impressum/?utm_medium=referral&utm_source=kundenapp&utm_campaign=app_intern_impressum",
                privacyURL = "https://media.mdm.mobile-one.example/latest?brand=bFN&type=pdfPrivacy"
            ),
            register = RegistrationLinks(
                registerAccountURL = "https://www.mobile-one.example/online-service/?utm_medium=referral&utm_source=kundenapp&utm_campaign=app_intern_erstanmeldung#/erstanmeldung",
                completeCustomerRegistrationURL = "https://identity.mobile-one.example"
            ),
            contact = Contact("https://www.mobile-one.example/kontakt?channel=APP&operatingSystem=Android&utm_medium=referral&utm_source=kundenapp&utm_campaign=app_intern_faq"),
            offers = Offers("https://www.mobile-one.example/angebote/?utm_medium=referral&utm_source=kundenapp&utm_campaign=app_intern_angebote"),
            communicationInfo = CommunicationInfo("https://www.mobile-one.example/sprache-und-kommunikation-embedded/?webview")
        )

        /**
         * Differs from the primary configuration in hotline, reservation, tax wording and every
         * link. Its LegalLinks leaves out privacyURL, so that field takes its default.
         */
        private val secondaryConfig = AppConfig(
            callHotline = Hotline.getSecondaryHotline(),
            inclSalesTax = inclSalesTax19Text,
            terminationReservation = TerminationReservation.getSecondaryReservation(),
            legalLinks = LegalLinks(
                legalinfosURL = "https://www.mobile-two.example/unternehmen/agb/?webview&utm_medium=referral&utm_source=kundenapp&utm_campaign=app_intern_agb",
                imprintURL = "https://www.mobile-two.example/unternehmen/impressum/?webview&utm_medium=referral&utm_source=kundenapp&utm_campaign=app_intern_impressum",
            ),
            register = RegistrationLinks(
                registerAccountURL = "https://www.mobile-two.example/onlineservice/registrieren?webview&utm_medium=referral&utm_source=kundenapp&utm_campaign=app_intern_registrieren",
                completeCustomerRegistrationURL = "https://identity.mobile-two.example"
            ),
            contact = Contact("https://www.mobile-two.example/service/faq/?channel=APP&operatingSystem=Android&utm_medium=referral&utm_source=kundenapp&utm_campaign=app_intern_faq"),
            offers = Offers("https://www.mobile-two.example/?utm_medium=referral&utm_source=kundenapp&utm_campaign=app_intern_startseite&utm_content=App%20to%20Web"),
            communicationInfo = CommunicationInfo("https://www.mobile-two.example/unternehmen/sprache-und-kommunikation/?webview")
        )
        /**
         * Returns the same primaryConfig instance on every call. Callers who need changed values
         * must build a variant with copy, because the properties are vals.
         */
        fun getDefault(): AppConfig {

            return primaryConfig
        }
    }

    /**
     * In the built-in instances, url holds a string of digits rather than a web address, and
     * serviceTimes is display text with embedded newlines.
     */
    @Serializable
    @SerialName("de.elnonix.android.base.config.AppConfig.Hotline")
    data class Hotline(
        val url: String,
        val serviceTimes: String
    ) {
        /**
         * Each of the three presets is built once. primaryConfig uses the primary one,
         * secondaryConfig the secondary, and TariffExtension uses the tertiary one as its default.
         */
        companion object {

            private val primaryHotline = Hotline(
                url = "040000000001",
                serviceTimes = "Mo. - Fr. 08:00 - 20:00 Uhr,\nSa./So. 09:00 - 18:00 Uhr\n\nKartensperrung rund um die Uhr"
            )

            private val secondaryHotline = Hotline(
                url = "040000000002",
                serviceTimes = "Mo. - Fr. 08:00 - 18:00 Uhr"
            )

            private val tertiaryHotline = Hotline(
                url = "040000000003",
                serviceTimes = "Mo. - Fr.: 08:00 - 20:00 Uhr\nSa./So.: 09:00 - 18:00 Uhr"
            )
            /**
             * Each getter returns the same shared instance on every call, not a new object.
             */
            fun getSecondaryHotline(): Hotline = secondaryHotline
            fun getPrimaryHotline(): Hotline = primaryHotline
            fun getTertiaryHotline(): Hotline = tertiaryHotline
        }
    }

    /**
     * The hotline default is evaluated whenever a TariffExtension is built without one, and it
     * always yields the shared tertiary instance. The whole block can therefore be omitted from
     * decoded input.
     */
    @Serializable
    @SerialName("de.elnonix.android.base.config.AppConfig.TariffExtension")
    data class TariffExtension(
        val hotline: Hotline = Hotline.getTertiaryHotline(),
        val legalReference: String = "Verbindungspreise und Freikontingente gelten für innerdeutsche Verbindungen (ausgenommen Rufumleitungen, Mehrwertdienste, Rückrufe aus der Mailbox und Sonderrufnummern, für die unsere Sonderpreislisten gelten). Tarif-Optionen und Upgrades sind jederzeit 14 Tage zum Monatsende kündbar. Aktionsbedingte Angebote gelten nur für Neukunden. Bei Daten-Tarifen sind Gespräche ins In- und Ausland nicht möglich.\nGespräche ins europäische Ausland oder Nordamerika kosten 0,99 Euro pro Minute (Europa: Albanien, Andorra, Belgien, Bosnien-Herzegowina, Bulgarien, Dänemark, Estland, Färöer, Finnland, Frankreich, Gibraltar, Griechenland, Großbritannien, Irland, Island, Isle of Man, Italien, Kanalinseln, Kroatien, Lettland, Liechtenstein, Litauen, Luxemburg, Malta, Mazedonien, Monaco, Montenegro, Niederlande, Norwegen, Österreich, Polen, Portugal, Rumänien, San Marino, Schweden, Schweiz, Slowakei, Slowenien, Spanien, Tschechien, Türkei, Ukraine, Ungarn, Vatikan und Zypern).\nAlle Preise inkl. MwSt."
    )

    /**
     * Both fields have defaults (active, delay 5), so a decoded config without a rating block gets
     * these values.
     */
    @Serializable
    @SerialName("de.elnonix.android.base.config.AppConfig.Rating")
    data class Rating(
        val isActive: Boolean = true,
        val delay: Int = 5
    )

    /**
     * Holds a single notice text with a fixed German default, so this block is optional in decoded
     * input.
     */
    @Serializable
    @SerialName("de.elnonix.android.base.config.AppConfig.Eecc")
    data class Eecc(
        val infoMessage: String = "Laden Sie bitte vor Bestellabschluss die Vertragsdokumente Vorvertragliche Informationen und Vertragszusammenfassung zum Zwecke der Dokumentation, der künftigen Bezugnahme und unveränderten Wiedergabe herunter."
    )

    /**
     * Only url is required. serviceTimes falls back to one shared opening-hours string.
     */
    @Serializable
    @SerialName("de.elnonix.android.base.config.AppConfig.TerminationReservation")
    data class TerminationReservation(
        val url: String,
        val serviceTimes: String = "Mo - Fr: 09:00 - 19:00 Uhr, Sa: 09:00 - 18:00 Uhr"
    ) {
        companion object {
            /**
             * Both presets pass only url, so they share the default serviceTimes text.
             */
            private val primaryReservation = TerminationReservation(
                url = "040000000004"
            )

            private val secondaryReservation = TerminationReservation(
                url = "040000000005"
            )

           /**
            * Like the Hotline getters, these return shared instances: secondary feeds
            * secondaryConfig and primary feeds primaryConfig.
            */
           fun getSecondaryReservation(): TerminationReservation = secondaryReservation
            fun getPrimaryReservation(): TerminationReservation = primaryReservation
        }
    }

    /**
     * legalinfosURL and imprintURL must be supplied. privacyURL is optional and defaults to an
     * empty string, which is what secondaryConfig ends up with.
     */
    @Serializable
    @SerialName("de.elnonix.android.base.config.AppConfig.LegalLinks")
    data class LegalLinks(
        val legalinfosURL: String,
        val imprintURL: String,
        val privacyURL: String = ""
    )

    /**
     * Neither link has a default, so both built-in configurations must pass them, and decoding
     * fails if either is missing.
     */
    @Serializable
    @SerialName("de.elnonix.android.base.config.AppConfig.RegistrationLinks")
    data class RegistrationLinks(
        val registerAccountURL: String,
        val completeCustomerRegistrationURL: String
    )

    /**
     * orderURL has a fixed default link, so AppConfig can omit the whole mnp block and still get a
     * usable value.
     */
    @Serializable
    @SerialName("de.elnonix.android.base.config.AppConfig.Mnp")
    data class Mnp(
        val orderURL: String = "https://www.digital-one.example/lps/rufnummernmitnahme/?utm_medium=referral&utm_source=kundenapp&utm_campaign=app_intern_mnpimport"
    )

    /**
     * Contact, CommunicationInfo and Offers each wrap one required link with no default. An
     * encoded block that lacks it fails to decode.
     */
    @Serializable
    @SerialName("de.elnonix.android.base.config.AppConfig.Contact")
    data class Contact(
        val url: String
    )

    @Serializable
    @SerialName("de.elnonix.android.base.config.AppConfig.CommunicationInfo")
    data class CommunicationInfo(
        val url: String
    )

    /**
     * The trailing comma after the only parameter is allowed by Kotlin and has no effect.
     */
    @Serializable
    @SerialName("de.elnonix.android.base.config.AppConfig.Offers")
    data class Offers(
        val newOffersURL: String,
    )

    /**
     * Defaults to disabled with an empty message, so a config without this block decodes as not
     * end-of-life.
     */
    @Serializable
    @SerialName("de.elnonix.android.base.config.AppConfig.EndOfLife")
    data class EndOfLife(
        val isEnabled: Boolean = false,
        val message: String = ""
    )
}
