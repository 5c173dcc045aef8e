package state

/** A billing e-mail address that was just saved; the bank-change screen shows it in its notice. */
data class EmailChanged(val email: String)
