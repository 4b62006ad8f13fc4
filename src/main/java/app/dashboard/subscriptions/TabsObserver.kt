/*
 * Keeps the fragment's tab layout in step with tab data from the view model. It rebuilds all tabs
 * only when the tab list differs from the fragment's cached copy, and otherwise just moves the
 * selection.
 */
package app.dashboard.subscriptions

import app.dashboard.subscriptions.model.SubscriptionTabs
import kotlin.jvm.internal.Lambda

class TabsObserver(val fragment: SubscriptionsFragment) : Lambda<Unit>(1), (SubscriptionTabs?) -> Unit {

    override fun invoke(tabsData: SubscriptionTabs?) {
        with(fragment.binding.tabLayout) {
            // The fragment's listener is detached for the whole update and reattached at the end,
            // so tabs added or selected here are not reported to it.
            removeOnTabSelectedListener(fragment.tabSelectedListener)
            if (fragment.tabs != tabsData?.tabs) {
                fragment.suspendTabSelection()

                removeAllTabs()
                tabsData?.tabs?.forEachIndexed { index, item ->
                    newTab().apply {
                        setText(item.title)
                        addTab(this, tabsData.selectedIndex == index)
                    }
                }
                // The cache is replaced after rebuilding, so the next call compares against the
                // tabs now shown. Null data leaves it empty.
                fragment.tabs.clear()
                fragment.tabs.addAll(tabsData?.tabs ?: listOf())
            } else if (selectedTabPosition != tabsData!!.selectedIndex) {
                fragment.suspendTabSelection()

                selectTab(getTabAt(tabsData.selectedIndex), true)
            }
            addOnTabSelectedListener(fragment.tabSelectedListener)
        }
    }
}
