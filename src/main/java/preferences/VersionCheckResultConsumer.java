/*
 * Finishes a version check run for the coordinator. Kind 0 clears versionCheckInProgress and drops
 * pendingVersionCheck. Any other kind logs a Throwable and empties both the session cache entries
 * and the token storage, so a failed run clears both stores.
 */
package preferences;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

public final class VersionCheckResultConsumer implements Consumer {
    // Selects which of the callback bodies runs.
    public final int kind;
    public final AppStartCoordinator coordinator;

    public VersionCheckResultConsumer(AppStartCoordinator appStartCoordinator, int i) {
        this.kind = i;
        this.coordinator = appStartCoordinator;
    }

    @Override
    public final void accept(Object obj) {
        if (this.kind != 0) {
            AppStartCoordinator coordinator = this.coordinator;
            Throwable e = (Throwable) obj;
            Timber.Forest.d(e);
            coordinator.sessionCache.entries.clear();
            coordinator.tokenStorage.clear();
            return;
        }
        AppStartCoordinator coordinator = this.coordinator;
        coordinator.versionCheckInProgress = false;
        coordinator.pendingVersionCheck = null;
    }
}
