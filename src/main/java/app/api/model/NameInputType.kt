package app.api.model

/**
 * Person details of a billing address input.
 */
public data class NameInputType(
  public val firstName: String,
)
