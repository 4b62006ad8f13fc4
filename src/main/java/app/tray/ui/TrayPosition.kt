/*
 * The three tray sides; selectSide also accepts null, which hide passes.
 */
package app.tray.ui

enum class TrayPosition {
    LEFT, LOGO, RIGHT
}
