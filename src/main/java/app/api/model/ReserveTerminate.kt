package app.api.model

/**
 * Input of reserveTermination: the contract (customer product) whose termination is reserved.
 */
public data class ReserveTerminate(
  public val customerProductId: String,
)
