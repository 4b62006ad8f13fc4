/*
 * A one-method callback contract, so an action row can report a tapped action without depending on
 * the whole presenter.
 */
package app.dalvinex

import myservices.MyServicesDalviNexAction

/**
 * What an add-on details action row calls on the screen's view model (ItemClickListener kind 3):
 * the action the user tapped.
 */
interface DalviNexViewModelContract {
    fun onActionClicked(action: MyServicesDalviNexAction)
}
