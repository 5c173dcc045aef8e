package app.api.model

/**
 * A street, as sent in an address input.
 */
public data class StreetAddress(
  public val street: String,
)
