/*
 * A ThemedFragment base that only adds mainNavigator, which stays unset until a subclass is
 * injected.
 */
package sectionactions

import app.main.MainNavigator
import app.ui.base.ThemedFragment
import javax.inject.Inject

/**
 * The screen that holds a two-button block (SectionActionsBinding's viewModel): its primary
 * button's tap goes to the screen's navigator.
 */
abstract class SectionActionsViewModel : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator
}
