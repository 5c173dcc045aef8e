/*
 * A RequestAction that wraps the Request it carries as a start.
 */
package app.identity

import request.Request

class StartRequest(val request: Request): RequestAction
