/*
 * Singleton action whose invoke does nothing; every use shares one instance.
 */
package app.dialogs

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
