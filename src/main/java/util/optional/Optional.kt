package util.optional

/**
 * A container object which may or may not contain a non-`null` value.
 */
sealed class Optional<out T : Any> {
    /**
     * A present value.
     */
    data class Present<out T : Any>(val value: T) : Optional<T>()

    /**
     * An absent value.
     */
    object Absent : Optional<Nothing>() {
        /** The one instance, under the name the Java callers read. */
        @JvmField val ABSENT: Absent = this
    }

    /**
     * Returns the value of this [Present] `Optional`
     * and `null` in case of [Absent] `Optional`.
     */
    inline val valueOrNull: T?
        get() = (this as? Present)?.value

    /** [valueOrNull], as the Java callers call it. */
    fun orNull(): T? = valueOrNull
}
