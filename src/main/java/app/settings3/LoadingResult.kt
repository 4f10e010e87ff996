/*
 * Wraps one untyped value and sorts it by runtime type: an ErrorType constant is a loading state,
 * a Failure carries an exception, and anything else is success. Callers check the flags first,
 * because reading exception or getValue in the wrong state throws.
 */
package app.settings3

/**
 * Holds either a loading state ([ErrorType]), a [Failure] or a success value of type [T].
 */
class LoadingResult<T>(val value: Any?) {

    enum class ErrorType {
        DATABASE, NETWORK, LONG_COMPUTATION
    }

    class Failure(val exception: Exception) {
        override fun equals(other: Any?): Boolean =
            other is Failure && exception == other.exception

        override fun hashCode(): Int = exception.hashCode()

        override fun toString(): String = "Failure($exception)"
    }

    val isError = value is ErrorType
    val isFailure = value is Failure
    /**
     * A null value also counts as success, and getValue then returns null because the cast to T is
     * unchecked.
     */
    val isSuccess = !isError && !isFailure

    val exception: Exception get() {
        if (!isFailure) {
            throw RuntimeException("Can only get exception if the result is failure. Check isFailure before calling this")
        }
        return (value as Failure).exception
    }

    val getValue: T get() {
        if (!isSuccess) {
            throw RuntimeException("Result is not success, only use this method if the result is sure to be success")
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}
