package app.dashboard.subscriptions

import app.dashboard.subscriptions.model.SubscriptionTabs
import kotlin.jvm.internal.Lambda

class TabsObserver(val fragment: SubscriptionsFragment) : Lambda<Unit>(1), (SubscriptionTabs?) -> Unit {

    override fun invoke(tabsData: SubscriptionTabs?) {
        with(fragment.binding.tabLayout) {
            // The tab listener is removed during the update so rebuilding or reselecting tabs is
            // not reported back as a user choice.
            W.remove(fragment.tabSelectedListener)
            // Tabs are rebuilt only when the list itself changed; otherwise only the selection is
            // moved.
            if (fragment.tabs != tabsData?.tabs) {
                fragment.suspendTabSelection()

                n()
                tabsData?.tabs?.forEachIndexed { index, item ->
                    l().apply {
                        a(item.title)
                        e(this, tabsData.selectedIndex == index)
                    }
                }
                fragment.tabs.clear()
                fragment.tabs.addAll(tabsData?.tabs ?: listOf())
            } else if (selectedTabPosition != tabsData!!.selectedIndex) {
                fragment.suspendTabSelection()

                o(k(tabsData.selectedIndex), true)
            }
            // The listener is added back once the tabs match tabsData.
            d(fragment.tabSelectedListener)
        }
    }
}
