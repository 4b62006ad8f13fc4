/*
 * Public error callback that swallows any Throwable and is visible outside this module.
 */
package app.velnera.handlers

object IgnoreErrorHandler : (Throwable) -> Unit {

	override fun invoke(error:Throwable) = Unit
}
