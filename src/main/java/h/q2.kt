package h

/**
 * Holds the [ENABLED] switch, which is always off.
 */
@PublishedApi
internal object q2 {
    /**
     * Always false; JvmField exposes it as a bare static field.
     */
    @JvmField
    @PublishedApi
    internal val ENABLED: Boolean = false
}
