/*
 * Callback interface that receives a list of notification items.
 */
package app.core;

import java.util.List;

public interface ItemsListener {
    void onItems(List<NotificationItem> items);
}
