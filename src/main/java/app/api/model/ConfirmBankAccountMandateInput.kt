/*
 * Carries mandate confirmation arguments: the token is required, while document and
 * businessInteractionId may be absent or explicitly null.
 */
package app.api.model

import com.apollographql.apollo3.api.Optional

public data class ConfirmBankAccountMandateInput(
  public val mandateConfirmationToken: String,
  public val document: Optional<String?>,
  public val businessInteractionId: Optional<String?>,
)
