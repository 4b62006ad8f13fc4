/*
 * Exposes to the my-services screen the header and tab LiveData, one-shot events for a link and
 * for transient signals, and the methods the view calls back on user actions. It also carries
 * Refreshable's members.
 */
package ui.myservices;

import androidx.lifecycle.LiveData;

import app.myservices.tabs.MyServicesTabs;
import app.preferences.SingleLiveEvent;
import app.refresh.Refreshable;
import kotlin.Unit;

/**
 * The my-services screen as its fragment and header binding see it: the header texts of the current
 * subscription, the tab strip, the one-shot link, loading, refresh and tab-error events, and the
 * header's switch-user action. Contacts are loaded once the contact permission is granted.
 */
public interface PermissionPresenter extends Refreshable {

    LiveData<String> getSubscriptionAddress();

    LiveData<Boolean> getHasSubscription();

    LiveData<String> getSubscriptionName();

    LiveData<String> getFallbackAddress();

    LiveData<MyServicesTabs> getTabs();

    /**
     * The link is delivered once per emission, so a link is not opened again when the view is
     * recreated.
     */
    SingleLiveEvent<String> getLinkEvent();

    /**
     * The three Unit events carry no data, so each emission is only a signal for the fragment to
     * react to.
     */
    SingleLiveEvent<Unit> getLoadingEvent();

    SingleLiveEvent<Unit> getRefreshEvent();

    SingleLiveEvent<Unit> getTabsErrorEvent();

    void onSwitchUserClicked();

    /**
     * Takes the link the user chose, as a string.
     */
    void onLinkSelected(String link);

    void retry();

    void loadContacts();
}
