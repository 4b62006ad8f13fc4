/*
 * Named callable that accepts any number of untyped arguments and returns R.
 */
package app.function

interface NamedInvoker<R> {
    val name: String

    operator fun invoke(vararg args: Any?): R
}
