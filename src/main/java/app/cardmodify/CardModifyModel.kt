/*
 * The single callback the focus listeners invoke so the rename screen checks its input again.
 */
package app.cardmodify

/**
 * The card rename screen's input check as the shared focus listeners call it on every focus change.
 */
interface CardModifyModel {
    fun checkInput()
}
