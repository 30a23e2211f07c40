package h

import kotlin.coroutines.RestrictsSuspension

/**
 * RestrictsSuspension limits suspending calls inside the scope to its own members, such as
 * callRecursive.
 */
@SinceKotlin("1.4")
@RestrictsSuspension
public sealed class DeepRecursiveScope<T, R> {
    /**
     * Not supported inside the scope; always throws.
     */
    @Deprecated(
        message = "'invoke' should not be called from DeepRecursiveScope. " +
                "Use 'callRecursive' to do recursion in the heap instead of the call stack.",
        replaceWith = ReplaceWith("this.callRecursive(value)"),
        level = DeprecationLevel.ERROR
    )
    /**
     * The error-level deprecation stops invoke from compiling here, because it would recurse on
     * the call stack instead.
     */
    public operator fun DeepRecursiveFunction<*, *>.invoke(value: Any?): Nothing {
        throw UnsupportedOperationException("Should not be called from DeepRecursiveScope")
    }

    /**
     * Recursively calls the function this scope runs.
     */
    public abstract suspend fun callRecursive(value: T): R

    /**
     * Recursively calls another [DeepRecursiveFunction].
     */
    public abstract suspend fun <U, S> DeepRecursiveFunction<U, S>.callRecursive(value: U): S
}
