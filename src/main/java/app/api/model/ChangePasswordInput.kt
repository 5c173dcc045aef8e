package app.api.model

/**
 * Input of changePassword: the login name with the old and the new password.
 */
public data class ChangePasswordInput(
  public val username: String,
  public val newPassword: String,
  public val oldPassword: String,
)
