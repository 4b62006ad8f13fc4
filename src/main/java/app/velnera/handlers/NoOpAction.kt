/*
 * Internal singleton no-argument callback whose invocation has no effect at all.
 */
package app.velnera.handlers

internal object NoOpAction : () -> Unit {

	override fun invoke() = Unit
}
