/*
 * Maps document kind strings from the API to enum constants, turning any unrecognised string into
 * UNKNOWN__ rather than throwing.
 */
package app.api.model

import com.apollographql.apollo3.api.EnumType

enum class DocumentType(
  val rawValue: String
) {
  ONLINEPOSTFACHAGB("ONLINEPOSTFACHAGB"),
  CREDITAGB("CREDITAGB"),
  DATENSCHUTZMERKBLATT("DATENSCHUTZMERKBLATT"),
  VERKAUFS_UND_LIEFERBEDINGUNGEN("VERKAUFS_UND_LIEFERBEDINGUNGEN"),
  WIDERRUFSBELEHRUNG("WIDERRUFSBELEHRUNG"),
  CASHBACK("CASHBACK"),
  PDF_ESIM_SETUP_SMARTWATCH("PDF_ESIM_SETUP_SMARTWATCH"),
  PDF_ESIM_SETUP_SMARTPHONE("PDF_ESIM_SETUP_SMARTPHONE"),
  /**
     * Auto generated constant for unknown enum values
     */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Each rawValue equals its constant's name, so "CASHBACK" gives CASHBACK while "Cashback"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DocumentType = DocumentType.values().find { it ->
        it.rawValue == rawValue 
    } ?: UNKNOWN__

    /**
     * The schema name here is DocumentTypes, not the Kotlin class name, and the list holds the
     * eight known values without UNKNOWN__.
     */
    val enumType: EnumType =
            EnumType("DocumentTypes", listOf("ONLINEPOSTFACHAGB", "CREDITAGB", "DATENSCHUTZMERKBLATT",
        "VERKAUFS_UND_LIEFERBEDINGUNGEN", "WIDERRUFSBELEHRUNG", "CASHBACK", "PDF_ESIM_SETUP_SMARTWATCH",
        "PDF_ESIM_SETUP_SMARTPHONE"))
  }
}
