package app.api.model

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Upload

/**
 * Only the token is required; the document upload and the interaction id may be left out.
 */
public data class ConfirmBankAccountMandateInput(
  public val mandateConfirmationToken: String,
  public val document: Optional<Upload?>,
  public val businessInteractionId: Optional<String?>,
)
