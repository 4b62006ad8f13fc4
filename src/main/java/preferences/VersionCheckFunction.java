/*
 * Chains the startup stages from link lookup through root check and version check to auth status,
 * creating a new instance with another kind for each stage. Kind 2 receives the link, sends an
 * optional-update signal for status 4, and then either calls auth status or starts a root check
 * flat-mapped into kind 0. Kind 0 checks the version for the rooted flag and flat-maps into kind
 * 1. Kind 1 stamps the check time, sets or clears serviceUnavailable, and then calls auth status,
 * proceeds without it, or returns the unavailable result.
 */
package preferences;

import app.auth.VersionCheckService;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import kotlin.Unit;
import util.optional.Optional;
import org.threeten.bp.Clock;
import org.threeten.bp.jdk8.Jdk8Methods;
import versioncheck.VersionCheckResultListener;

public final class VersionCheckFunction implements Function {
    // Selects which of the callback bodies runs.
    public final int kind;
    public final AppStartCoordinator coordinator;
    /**
     * Holds a String token for kinds 0 and 1 and a Boolean for kind 2. A kind paired with the
     * other type throws ClassCastException in apply.
     */
    public final Object argument;
    public final boolean refresh;
    public final boolean refreshBackendToken;
    public final VersionCheckResultListener listener;

    public VersionCheckFunction(AppStartCoordinator appStartCoordinator, String str, VersionCheckResultListener versionCheckResultListener, boolean z, boolean z2, int i) {
        this.kind = i;
        this.coordinator = appStartCoordinator;
        this.argument = str;
        this.listener = versionCheckResultListener;
        this.refresh = z;
        this.refreshBackendToken = z2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                AppStartCoordinator coordinator = this.coordinator;
                String token = (String) this.argument;
                VersionCheckResultListener listener = this.listener;
                boolean refresh = this.refresh;
                boolean refreshBackendToken = this.refreshBackendToken;
                Boolean isRooted = (Boolean) obj;
                Single versionCheck = coordinator.checkVersion(isRooted);
                VersionCheckFunction mapper = new VersionCheckFunction(coordinator, token, listener, refresh, refreshBackendToken, 1);
                // Kind 1 gets the same token, listener and flags, so they carry through both
                // stages.
                return new SingleFlatMap<>(versionCheck, mapper);
            }
            case 1: {
                AppStartCoordinator coordinator = this.coordinator;
                String token = (String) this.argument;
                VersionCheckResultListener listener = this.listener;
                boolean refresh = this.refresh;
                boolean refreshBackendToken = this.refreshBackendToken;
                VersionCheckService.VersionCheckResult versionInfo = (VersionCheckService.VersionCheckResult) obj;
                Clock clock = coordinator.clock;
                Jdk8Methods.requireNonNull(clock, "clock");
                // The check time, in epoch seconds, is stamped before the branch, so a status 6
                // result also updates it.
                coordinator.lastVersionCheckEpochSecond = clock.instant().getEpochSecond();
                Single<Optional<String>> next;
                // Status 6 marks the service unavailable and calls neither the listener nor auth
                // status.
                if (versionInfo.status == 6) {
                    coordinator.serviceUnavailable = true;
                    next = coordinator.toResult(coordinator.serviceUnavailableResult());
                } else {
                    // Uses the saved token only when the service was unavailable and no token was
                    // given. The flag is read before it is reset below, so this fallback applies
                    // once per recovery.
                    String tokenToUse = coordinator.serviceUnavailable && token == null ? coordinator.getSavedToken() : token;
                    coordinator.serviceUnavailable = false;
                    // The listener gets every result except status 6.
                    listener.onVersionCheckResult(versionInfo);
                    int status = versionInfo.status;
                    // Only statuses 1 and 2 go on to auth status, with the first argument true.
                    // Example: status 4 proceeds without auth.
                    next = status != 1 && status != 2 ? coordinator.proceedWithoutAuth() : coordinator.callAuthStatus(true, tokenToUse, refresh, refreshBackendToken);
                }
                return next;
            }
            default: {
                AppStartCoordinator coordinator = this.coordinator;
                Boolean longerThanFifteenMinutes = (Boolean) this.argument;
                boolean refresh = this.refresh;
                boolean refreshBackendToken = this.refreshBackendToken;
                VersionCheckResultListener listener = this.listener;
                Optional link = (Optional) obj;
                // The link's value becomes the token carried into the later stages.
                String token = (String) link.getValue();
                VersionCheckService.VersionCheckResult versionInfo = coordinator.versionInfo;
                // A null versionInfo counts as status 0, so no signal is sent before a result has
                // been stored.
                if ((versionInfo == null ? 0 : versionInfo.status) == 4) {
                    coordinator.optionalUpdateSubject.onNext(Unit.INSTANCE);
                }
                VersionCheckService.VersionCheckResult currentInfo = coordinator.versionInfo;
                Single next;
                // A new check is skipped only when a result is stored, its status is not 3, and
                // the flag is false, and then auth status runs with the first argument false.
                // Example: stored status 2 with the flag false calls auth status directly. Stored
                // status 3, the flag true, or no stored result starts again from the root check.
                if ((currentInfo == null ? 0 : currentInfo.status) != 3 && !longerThanFifteenMinutes && coordinator.versionInfo != null) {
                    next = coordinator.callAuthStatus(false, token, refresh, refreshBackendToken);
                } else {
                    Single rootCheck = coordinator.checkRooted();
                    VersionCheckFunction mapper = new VersionCheckFunction(coordinator, token, listener, refresh, refreshBackendToken, 0);
                    next = new SingleFlatMap<>(rootCheck, mapper);
                }
                return next;
            }
        }
    }

    /**
     * Builds the kind 2 stage used by LongerThanFifteenFunction and keeps the Boolean in argument.
     */
    public VersionCheckFunction(AppStartCoordinator coordinator, Boolean longerThanFifteenMinutes, boolean refresh, boolean refreshBackendToken, VersionCheckResultListener listener) {
        this.kind = 2;
        this.coordinator = coordinator;
        this.argument = longerThanFifteenMinutes;
        this.refresh = refresh;
        this.refreshBackendToken = refreshBackendToken;
        this.listener = listener;
    }
}
