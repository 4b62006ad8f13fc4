/*
 * Static helpers around Kotlin null handling, callable from Java through JvmStatic: two wrappers
 * over Intrinsics checks that throw on null, and pure functions for conditional calls and null
 * tests. For an empty array, allNull and noneNull both return true, since all holds over no
 * elements.
 */
package app.util

import kotlin.jvm.internal.Intrinsics

/**
 * The null checks and null-safe calls that the shrinker pulled out of the current spend mapping:
 * Kotlin's parameter and expression checks, `?.let`, a let over two values, and all/none null
 * tests over an array.
 */
object NullSafety {
    /**
     * Throws a NullPointerException naming the parameter when value is null, and returns normally
     * otherwise.
     */
    @JvmStatic
    fun checkParameterNotNull(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    /**
     * The same check for an expression's result, with the expression text named in the exception.
     */
    @JvmStatic
    fun checkExpressionNotNull(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    /** block(value), or null when value is null. */
    @JvmStatic
    fun <T, R> letIfNotNull(value: T?, block: (T) -> R): R? = if (value != null) block(value) else null

    /** block(first, second) when both are there, else null. */
    @JvmStatic
    fun <A, B, R> letBoth(first: A?, second: B?, block: (A, B) -> R): R? =
        if (first != null && second != null) block(first, second) else null

    /** Whether every value is null. */
    @JvmStatic
    fun allNull(values: Array<out Any?>): Boolean = values.all { it == null }

    /** Whether no value is null. */
    @JvmStatic
    fun noneNull(values: Array<out Any?>): Boolean = values.all { it != null }
}
