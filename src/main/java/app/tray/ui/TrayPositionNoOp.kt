/*
 * A reusable click handler that ignores every position it receives.
 */
package app.tray.ui

object TrayPositionNoOp : (TrayPosition) -> Unit {
    override fun invoke(position: TrayPosition) {
        // No-op
    }
}
