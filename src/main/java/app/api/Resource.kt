/*
 * Resource carries a ResultStatus, optional data, an error flag, an optional exception and an
 * error list. The companion factory builds success and error instances so callers need not set
 * every field.
 */
package app.api


data class Resource<out T>(
	val status: ResultStatus,
	val data: T?,
	val hasErrors: Boolean,
	val exception: Exception?,
	val errors: List<Any?> = emptyList()
) {
	companion object ResourceFactory {
		fun <T> success(data: T? = null, hasErrors: Boolean = false, errors: List<Any?> = emptyList()): Resource<T> {
			return Resource(status = ResultStatus.SUCCESS,
			                data = data,
							hasErrors = hasErrors,
			                exception = null,
							errors = errors)
		}

		/**
		 * Copies status, hasErrors and exception from the given resource but not its errors list,
		 * which resets to empty.
		 */
		fun <T> withData(resource: Resource<*>, data: T?): Resource<T> {
			return Resource(status = resource.status,
			                data = data,
							hasErrors = resource.hasErrors,
							exception = resource.exception)
		}

		/**
		 * Always sets hasErrors to true and leaves errors empty, whatever the exception.
		 */
		fun <T> error(exception: Exception?, data: T?): Resource<T> {
			return Resource(status = ResultStatus.ERROR,
			                data = data,
							hasErrors = true,
							exception = exception)
		}

		fun error(exception: Exception?): Resource<Nothing> = error(exception, null)

		/**
		 * Resolves to the defaulted success overload, so data is null, hasErrors false and errors
		 * empty.
		 */
		fun success(): Resource<Nothing> = success(null)

		/**
		 * A success whose data is the given value.
		 */
		fun <T> withData(data: T?): Resource<T> = success(data)

		/**
		 * Same as error(exception): ERROR status with null data.
		 */
		fun failure(exception: Exception): Resource<Nothing> = error(exception)
	}
}
