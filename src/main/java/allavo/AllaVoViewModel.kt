/*
 * An abstract fragment base that adds only an injected navigator, filled when a subclass injects
 * itself.
 */
package allavo

import app.main.MainNavigator
import app.ui.base.ThemedFragment
import javax.inject.Inject

/**
 * The add-on result screen as its header binding (ActionHeaderBinding) sees it: the close button
 * goes back through the screen's navigator.
 */
abstract class AllaVoViewModel : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator
}
