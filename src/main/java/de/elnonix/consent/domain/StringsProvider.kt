/*
 * Looks up Android string resources, optionally replacing each id with an informal variant first.
 * In informal mode getString maps the id through a fixed table; if the id has no entry, it logs an
 * error and uses the original id.
 */
package de.elnonix.consent.domain

import android.content.Context
import android.util.Log
import androidx.annotation.StringRes
import de.elnonix.consent.R

internal class StringsProvider(
    val context: Context,
    private val useInformalLanguage: Boolean,
) {
    /**
     * Keys are formal ids and values are their informal counterparts; only these nine ids have
     * informal variants.
     */
    private val informal = mapOf(
        R.string.consent_firebase_description to R.string.consent_firebase_description_informal,
        R.string.consent_adjust_description to R.string.consent_adjust_description_informal,
        R.string.consent_google_ad_manager_description to R.string.consent_google_ad_manager_description_informal,
        R.string.consent_szm_description to R.string.consent_szm_description_informal,
        R.string.consent_survey_description to R.string.consent_survey_description_informal,
        R.string.consent_taboola_description to R.string.consent_taboola_description_informal,
        R.string.consent_trusted_dialog_description to R.string.consent_trusted_dialog_description_informal,
        R.string.consent_header_title to R.string.consent_header_title_informal,
        R.string.consent_header_body to R.string.consent_header_body_informal,
    )

    fun getString(@StringRes id: Int): String {
        val checkedId = if (useInformalLanguage) {
            // also keeps the original id, so an unmapped string still resolves in its formal
            // wording instead of failing.
            informal[id] ?: id.also {
                Log.e("ConsentLayer", "Informal mapping for string $id not found")
            }
        } else {
            id
        }
        return context.getString(checkedId)
    }
}
