package h

/**
 * Wraps a recursive function [block] that runs inside a [DeepRecursiveScope].
 */
@SinceKotlin("1.4")
public class DeepRecursiveFunction<T, R>(
    internal val block: suspend DeepRecursiveScope<T, R>.(T) -> R
)
