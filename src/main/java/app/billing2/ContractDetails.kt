package app.billing2

/**
 * Where a row sits in its group: label is the corner position that setRoundedCorners draws
 * ("top", "bottom", "all" or "none").
 */
class ContractDetails(val label: String)
