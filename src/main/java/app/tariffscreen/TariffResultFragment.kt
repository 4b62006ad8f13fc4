/*
 * Abstract themed fragment whose only member is an injected navigator; the field is unset until
 * injection runs, and reading it earlier throws.
 */
package app.tariffscreen

import app.main.MainNavigator
import app.ui.base.ThemedFragment
import javax.inject.Inject

/**
 * The tariff operation result screen as its binding (DetailBinding2) sees it: the binding's
 * handler, whose button goes back through the screen's navigator.
 */
abstract class TariffResultFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator
}
