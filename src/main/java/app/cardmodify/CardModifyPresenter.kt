/*
 * The form's button handlers reach the navigator, view model and binding through one object; the
 * navigator is a method, the others are properties.
 */
package app.cardmodify

import app.databinding2.FormBinding
import app.main.MainNavigator

/**
 * The card rename screen as its form binding's buttons use it: the navigator (keyboard, back), the
 * view model that takes the name, and the binding that holds the name input.
 */
interface CardModifyPresenter {
    fun getNavigator(): MainNavigator
    val viewModel: CardModifyViewModel
    val binding: FormBinding
}
