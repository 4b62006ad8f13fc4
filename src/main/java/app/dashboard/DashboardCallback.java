/*
 * Two RxJava 3 consumers that feed dashboard state into a view model, told apart by `kind`. Kind 0
 * takes a `DashboardResponseV2` and pushes it into the view model's `uiState` subject as a
 * `Loaded` state. Any other kind takes a `UiState` and derives four view-model outputs from it:
 * the subscription resource, a light-notification config, the eligibility info and a list of
 * top-action items. The only state involved is the view model's own fields, which both branches
 * write.
 */
package app.dashboard;

import parsing.ConfigParser;
import io.reactivex.rxjava3.functions.Consumer;
import hu.ixvoza.apps.models.common.ActionBase;
import hu.ixvoza.apps.models.customer.Subscription;
import hu.ixvoza.apps.models.customer.SubscriptionType;
import hu.ixvoza.apps.models.dashboard.DashboardResponseV2;
import hu.ixvoza.apps.models.dashboard.DashboardTopAction;
import hu.ixvoza.apps.models.dashboard.TopActionType;
import hu.ixvoza.apps.models.notification.LightNotificationV2;
import hu.ixvoza.apps.models.notification.NotificationAction;
import hu.ixvoza.apps.myvodafone.ui.dashboard.DashboardViewModel;
import app.preferences.SingleLiveEvent;
import lightnotification.LightNotificationConfig;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.dashboard.eio.EioItem;

import java.util.ArrayList;
import java.util.List;

public final class DashboardCallback implements Consumer {

    /**
     * Selects the branch in `accept`: 0 wraps a response into a state, and every other value runs
     * the state-to-outputs mapping.
     */
    public final int kind;
    /**
     * Owner of the subject and LiveData fields written by `accept`.
     */
    public final DashboardViewModel viewModel;

    public DashboardCallback(DashboardViewModel dashboardViewModel, int i) {
        this.kind = i;
        this.viewModel = dashboardViewModel;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                DashboardViewModel dashboardViewModel = this.viewModel;
                DashboardResponseV2 response = (DashboardResponseV2) obj;
                BehaviorSubject<DashboardViewModel.UiState> behaviorSubject = dashboardViewModel.uiState;
                // `BehaviorSubject` keeps this as its latest value, so later subscribers also
                // receive this `Loaded` state.
                behaviorSubject.onNext(new DashboardViewModel.UiState.Loaded(response));
                return;
            // Any kind other than 0 lands here and expects a `UiState`, not a raw response.
            default:
                DashboardViewModel model = this.viewModel;
                DashboardViewModel.UiState status = (DashboardViewModel.UiState) obj;
                SubscriptionType type = null;
                // A missing subscription leaves `type` null, which falls outside the
                // postpaid/prepaid check below, so null is published as the resource.
                Subscription subscription = model.productInteractor.getSubscription();
                if (subscription != null) {
                    type = subscription.getType();
                }
                Subscription currentSubscription = model.productInteractor.getSubscription();
                // For postpaid or prepaid, a null resource is published as "", while any other
                // type or no subscription publishes null.
                String resource = currentSubscription == null ? null : currentSubscription.getResource();
                // the resource is only exposed for postpaid and prepaid subscriptions
                model.resourceLiveData.setValue(type == SubscriptionType.POSTPAID || type == SubscriptionType.PREPAID ? resource == null ? "" : resource : null);
                SingleLiveEvent<LightNotificationConfig> singleLiveEvent = model.lightNotificationLiveData;
                boolean loaded = status instanceof DashboardViewModel.UiState.Loaded;
                LightNotificationConfig lightNotificationConfig;
                // The config is built only for a `Loaded` state with light notifications enabled;
                // otherwise null is set, replacing any earlier config.
                if (loaded && model.lightNotificationsEnabled) {
                    // The parsed disappear time is a nullable `Long` and is handed to
                    // `LightNotificationConfig` as is.
                    Long disappearTime = ConfigParser.toLongOrNull(model.configValueProvider.getString("dashboard_light_app_notification_disappear_time"));
                    List<LightNotificationV2> lightNotifications = ((DashboardViewModel.UiState.Loaded) status).response.getLightNotifications();
                    ArrayList<LightNotificationV2> notifications = new ArrayList<>();
                    // A null notification list still yields a config, just with an empty list.
                    if (lightNotifications != null) {
                        for (LightNotificationV2 lightNotificationV2 : lightNotifications) {
                            List<NotificationAction> actions = lightNotificationV2.getActions();
                            ArrayList<NotificationAction> validActions;
                            // Null actions stay null instead of becoming an empty list, so "no
                            // actions sent" stays distinct from "all actions filtered out"; for
                            // example [A with id, B with neither, C with link] becomes [A, C].
                            if (actions == null) {
                                validActions = null;
                            } else {
                                validActions = new ArrayList<>();
                                // keep only the actions that carry an id or a link
                                for (NotificationAction action : actions) {
                                    if (action.getId() != null || action.getLink() != null) {
                                        validActions.add(action);
                                    }
                                }
                            }
                            // A fresh `LightNotificationV2` is built from id, title, message and
                            // the filtered actions instead of editing the received one.
                            notifications.add(new LightNotificationV2(lightNotificationV2.getId(), lightNotificationV2.getTitle(), lightNotificationV2.getMessage(), validActions));
                        }
                    }
                    lightNotificationConfig = new LightNotificationConfig(disappearTime, notifications);
                } else {
                    lightNotificationConfig = null;
                }
                singleLiveEvent.setValue(lightNotificationConfig);
                // Eligibility is cleared to null for any state that is not `Loaded`.
                model.eligibilityLiveData.setValue(loaded ? ((DashboardViewModel.UiState.Loaded) status).response.getEligibilityInfo() : null);
                // Top actions are rebuilt only for a `Loaded` state; other states leave the last
                // posted list in place.
                if (loaded) {
                    List<DashboardTopAction> eioOptions = ((DashboardViewModel.UiState.Loaded) status).response.getTopActions();
                    ArrayList<EioItem> items = new ArrayList<>();
                    if (eioOptions != null) {
                        for (DashboardTopAction dashboardTopAction : eioOptions) {
                            String id = dashboardTopAction.getId();
                            Integer rank = dashboardTopAction.getRank();
                            String icon = dashboardTopAction.getIcon();
                            String badge = dashboardTopAction.getBadge();
                            // Only null counts as no badge, so an empty badge string still sets
                            // `hasBadge`.
                            boolean hasBadge = dashboardTopAction.getBadge() != null;
                            TopActionType actionType = dashboardTopAction.getType();
                            if (actionType == null) {
                                // An action with no type is treated as a link action.
                                actionType = TopActionType.LINK;
                            }
                            String dialogTitle = dashboardTopAction.getDialogTitle();
                            if (dialogTitle == null) {
                                dialogTitle = "";
                            }
                            String dialogMessage = dashboardTopAction.getDialogMessage();
                            if (dialogMessage == null) {
                                dialogMessage = "";
                            }
                            // This flag reads the raw getters, not the defaulted strings above, so
                            // a title with no message gives `hasDialog` true with message "".
                            boolean hasDialog = dashboardTopAction.getDialogTitle() != null || dashboardTopAction.getDialogMessage() != null;
                            ActionBase positiveAction = dashboardTopAction.getPositiveAction();
                            // Each button title and link is null when its action is absent.
                            String title = positiveAction == null ? null : positiveAction.getTitle();
                            ActionBase positiveAction2 = dashboardTopAction.getPositiveAction();
                            String link = positiveAction2 == null ? null : positiveAction2.getLink();
                            ActionBase negativeAction = dashboardTopAction.getNegativeAction();
                            String negativeTitle = negativeAction == null ? null : negativeAction.getTitle();
                            ActionBase negativeAction2 = dashboardTopAction.getNegativeAction();
                            // The last argument is the top action's own link, separate from the
                            // positive and negative action links.
                            items.add(new EioItem(id, rank, icon, badge, hasBadge, actionType, dialogTitle, dialogMessage, hasDialog, title, link, negativeTitle, negativeAction2 == null ? null : negativeAction2.getLink(), dashboardTopAction.getLink()));
                        }
                    }
                    // `Intrinsics.areEqual` is a null-safe equals, and `ArrayList` compares
                    // element by element, so an equal list is not posted again; unlike the other
                    // outputs, this one uses `postValue` rather than `setValue`.
                    if (!Intrinsics.areEqual(items, model.topActions.getValue())) {
                        model.topActions.postValue(items);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
