package h

/**
 * Returns a pair with this value and [that].
 */
infix fun <A, B> A.to(that: B): t0<A, B> = t0(this, that)

/**
 * Converts this pair into a list.
 */
fun <T> t0<T, T>.toList(): List<T> = listOf(first, second)

/**
 * Converts this triple into a list.
 */
fun <T> n1<T, T, T>.toList(): List<T> = listOf(first, second, third)
