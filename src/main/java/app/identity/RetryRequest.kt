/*
 * A RequestAction that wraps the Request it carries as a retry.
 */
package app.identity

import request.Request

class RetryRequest(val request: Request): RequestAction
