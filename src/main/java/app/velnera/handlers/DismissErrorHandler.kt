/*
 * Internal error callback that accepts any Throwable and does nothing with it.
 */
package app.velnera.handlers

internal object DismissErrorHandler : (Throwable) -> Unit {

	override fun invoke(error:Throwable) = Unit
}
