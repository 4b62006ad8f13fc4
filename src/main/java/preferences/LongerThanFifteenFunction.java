/*
 * Takes a Boolean named for a span longer than fifteen minutes and picks the next startup step. If
 * the coordinator is marked service-unavailable and the flag is false, it returns the
 * service-unavailable result and makes no call. Otherwise it fetches the link for token and
 * flat-maps the link into VersionCheckFunction kind 2, passing the flag, both refresh flags and
 * the listener.
 */
package preferences;

import io.reactivex.rxjava3.functions.Function;
import versioncheck.VersionCheckResultListener;

public final class LongerThanFifteenFunction implements Function {
    public final AppStartCoordinator owner;
    public final boolean refresh;
    public final boolean refreshBackendToken;
    public final VersionCheckResultListener resultListener;
    public final String token;

    public LongerThanFifteenFunction(AppStartCoordinator owner, String str, boolean z, boolean z2, VersionCheckResultListener versionCheckResultListener) {
        this.owner = owner;
        this.token = str;
        this.refresh = z;
        this.refreshBackendToken = z2;
        this.resultListener = versionCheckResultListener;
    }

    @Override
    public final Object apply(Object obj) {
        AppStartCoordinator owner = this.owner;
        Boolean longerThanFifteenMinutes = (Boolean) obj;
        return owner.serviceUnavailable && !longerThanFifteenMinutes.booleanValue()
                ? owner.toResult(owner.serviceUnavailableResult())
                : owner.linkService.getLink(this.token).flatMap(new VersionCheckFunction(owner, longerThanFifteenMinutes, this.refresh, this.refreshBackendToken, this.resultListener));
    }
}
