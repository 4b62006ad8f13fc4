/*
 * Handles a tap on one action button of a light in-app notification view. A "close" link dismisses
 * the view with an animation, and any other link is passed, with the notification id, to the
 * view's button listener. In both cases the view's buttons are then disabled.
 */
package app.notification.ui;

import android.view.View;

import hu.ixvoza.apps.models.notification.BaseNotification;
import hu.ixvoza.apps.models.notification.LightNotificationV2;
import hu.ixvoza.apps.models.notification.NotificationAction;
import hu.ixvoza.apps.widget.lightappnotification.LightAppNotification;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationAction action;
    public final LightAppNotification notificationView;
    public final LightNotificationV2 notification;

    public NotificationClickListener(NotificationAction notificationAction, LightAppNotification lightAppNotification, LightNotificationV2 lightNotificationV2) {
        this.action = notificationAction;
        this.notificationView = lightAppNotification;
        this.notification = lightNotificationV2;
    }

    @Override
    public final void onClick(View view) {
        NotificationAction action = this.action;
        LightAppNotification lightAppNotification = this.notificationView;
        BaseNotification message = this.notification;
        // Each captured value is checked before use, so a null action, view or notification fails
        // here instead of partway through the branch below.
        Intrinsics.checkNotNullParameter(action, "$action");
        Intrinsics.checkNotNullParameter(lightAppNotification, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");
        if (Intrinsics.areEqual(action.getLink(), "close")) {
            lightAppNotification.dismissAnimated();
        } else {
            lightAppNotification.buttonClickListener.onActionClicked(message.getId(), action);
        }
        int defaultIndex = LightAppNotification.DEFAULT_INDEX;
        // This runs after either branch, so dismissing and forwarding both leave the buttons
        // disabled.
        lightAppNotification.setButtonsEnabled(false);
    }
}
