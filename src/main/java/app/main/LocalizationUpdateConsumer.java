/*
 * Reacts to a signal that carries no data. On each emission it reloads the app's texts for the
 * current language, sets the view model's visibility state so observers are notified, and creates
 * the general notification channel. The channel name and description are read only after the
 * update call has run, so they come from whatever that call loaded.
 */
package app.main;

import app.configuration.LocalizationProvider;
import localization.LocalizationHelper;
import localization.LocalizationUpdater;
import app.locale.Language;
import airship.AirshipPushNotificationManager;
import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class LocalizationUpdateConsumer implements Consumer
{
    public final LocalizationHelper localizationHelper;
    public final LocalizationUpdater localizationUpdater;
    public final LocalizationProvider configLocalizationProvider;
    public final MainViewModel viewModel;
    public final AirshipPushNotificationManager pushNotificationManager;

    public LocalizationUpdateConsumer(LocalizationHelper localizationHelper,
                                      LocalizationUpdater localizationUpdater,
                                      LocalizationProvider configLocalizationProvider,
                                      MainViewModel viewModel,
                                      AirshipPushNotificationManager pushNotificationManager)
    {
        this.localizationHelper = localizationHelper;
        this.localizationUpdater = localizationUpdater;
        this.configLocalizationProvider = configLocalizationProvider;
        this.viewModel = viewModel;
        this.pushNotificationManager = pushNotificationManager;
    }

    @Override
    public final void accept(Object obj)
    {
        LocalizationHelper localizationHelper = this.localizationHelper;
        LocalizationUpdater localizationUpdater = this.localizationUpdater;
        LocalizationProvider configLocalizationProvider = this.configLocalizationProvider;
        MainViewModel viewModel = this.viewModel;
        AirshipPushNotificationManager pushNotificationManager = this.pushNotificationManager;
        // The emitted value is cast but never read; the emission itself is the trigger.
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(localizationHelper, "$localizationHelper");
        Intrinsics.checkNotNullParameter(localizationUpdater, "$localizationUpdater");
        Intrinsics.checkNotNullParameter(configLocalizationProvider, "$configLocalizationProvider");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(pushNotificationManager, "$pushNotificationManager");
        // Only two languages are chosen here: Hungarian when the helper reports it, and English in
        // every other case. The configuration's localizations are passed along with the chosen
        // language.
        localizationUpdater.update(localizationHelper.isHungarian() ? Language.HUNGARIAN : Language.ENGLISH, configLocalizationProvider.getLocalizations());
        // The value is Unit, so observers learn only that a refresh happened, not what changed.
        viewModel.visibilityState.setValue(Unit.INSTANCE);
        // Uses the fixed id "general" on every emission, with the name and description looked up
        // by key at this point.
        pushNotificationManager.createChannel("general", localizationHelper.getString("notification_channel_airship_name"), localizationHelper.getString("notification_channel_airship_description"));
    }
}
