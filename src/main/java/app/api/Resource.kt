package app.api

import util.CollectionUtils

data class Resource(
	val status: ResultStatus,
	val data: Any?,
	val hasErrors: Boolean,
	val exception: Exception?,
	val errors: List<Any?> = CollectionUtils.emptyList()
) {
	companion object ResourceFactory {
		/**
		 * Success can still carry errors; hasErrors and errors are passed through unchanged.
		 */
		fun success(data: Any? = null, hasErrors: Boolean = false, errors: List<Any?> = CollectionUtils.emptyList()): Resource {
			return Resource(status = ResultStatus.SUCCESS,
			                data = data,
							hasErrors = hasErrors,
			                exception = null,
							errors = errors)
		}

		/**
		 * The errors list is not copied from the source resource and takes the default empty list.
		 */
		fun withData(resource: Resource, data: Any?): Resource {
			return Resource(status = resource.status,
			                data = data,
							hasErrors = resource.hasErrors,
							exception = resource.exception)
		}

		/**
		 * hasErrors is always true here, even when exception is null.
		 */
		fun error(exception: Exception?, data: Any? = null): Resource {
			return Resource(status = ResultStatus.ERROR,
			                data = data,
							hasErrors = true,
							exception = exception)
		}
	}
}
