/*
 * Internal no-argument callback that does nothing, with one shared instance for callers.
 */
package app.velnera.handlers

internal object EmptyCallbackAction : () -> Unit {

	override fun invoke() = Unit
}
