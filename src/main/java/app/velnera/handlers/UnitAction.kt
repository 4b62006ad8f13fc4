/*
 * Public singleton no-argument callback that returns Unit and does nothing else.
 */
package app.velnera.handlers

object UnitAction : () -> Unit {

	override fun invoke() = Unit
}
