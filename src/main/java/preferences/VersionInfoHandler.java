/*
 * Tracks the coordinator's version check state. accept ignores its argument and sets
 * versionCheckInProgress, which VersionCheckResultConsumer kind 0 later resets. apply stores the
 * received result in versionInfo for VersionCheckFunction kind 2 to read, and returns it
 * unchanged.
 */
package preferences;

import app.auth.VersionCheckService;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class VersionInfoHandler implements Consumer, Function {
    public final AppStartCoordinator owner;

    public VersionInfoHandler(AppStartCoordinator owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object t) {
        AppStartCoordinator owner = this.owner;
        VersionCheckService.VersionCheckResult versionInfo = (VersionCheckService.VersionCheckResult) t;
        owner.versionInfo = versionInfo;
        return versionInfo;
    }

    @Override
    public void accept(Object t) {
        AppStartCoordinator owner = this.owner;
        owner.versionCheckInProgress = true;
    }
}
