/*
 * Reacts to RxJava emissions for a ForcedNotificationViewModel; kind, fixed at construction,
 * decides whether an emission triggers a reload or delivers data.
 */
package app.viewmodel;

import hu.ixvoza.apps.myvodafone.ui.forcednotification.ForcedNotificationViewModel;

import app.forcednotification.ForcedNotificationData;

import io.reactivex.functions.Consumer;

/**
 * Kind 0 ignores the emitted value and triggers a reload; any other kind expects a
 * ForcedNotificationData and pushes it into the live data.
 */
public final class ForcedNotificationConsumer implements Consumer {

    public final int kind;
    public final ForcedNotificationViewModel viewModel;

    public ForcedNotificationConsumer(ForcedNotificationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                ForcedNotificationViewModel viewModel = this.viewModel;
                // The emitted value is never read here, so any emission only causes
                // loadNotification to run.
                viewModel.loadNotification();
                return;
            }
            default: {
                ForcedNotificationViewModel viewModel = this.viewModel;
                // Throws ClassCastException if an instance of a nonzero kind receives a value of
                // another type.
                ForcedNotificationData forcedNotificationEvent = (ForcedNotificationData) obj;
                viewModel.notificationLiveData.setValue(forcedNotificationEvent);
                return;
            }
        }
    }
}
