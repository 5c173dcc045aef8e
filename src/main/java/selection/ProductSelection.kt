package selection

import app.billing2.CustomerInfo
import app.billing2.ProductInfo

/**
 * The contract selected on the dashboard together with the customer that holds it.
 */
data class ProductSelection(val product: ProductInfo, val customer: CustomerInfo)
