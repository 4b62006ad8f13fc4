/*
 * Internal error callback that discards every Throwable passed to it unseen.
 */
package app.velnera.handlers

internal object ErrorDropHandler : (Throwable) -> Unit {

	override fun invoke(error:Throwable) = Unit
}
