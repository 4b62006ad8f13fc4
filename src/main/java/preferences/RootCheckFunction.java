/*
 * Ignores its input and runs the coordinator's version check with the rooted flag given at
 * construction. It then flat-maps the result into StartupFunction kind 6, passing the listener and
 * the token along.
 */
package preferences;

import io.reactivex.rxjava3.functions.Function;
import startup.StartupFunction;
import versioncheck.VersionCheckResultListener;

public final class RootCheckFunction implements Function {
    public final AppStartCoordinator owner;
    public final Boolean rooted;
    public final VersionCheckResultListener resultListener;
    public final String tokenValue;

    public RootCheckFunction(AppStartCoordinator owner, Boolean bool, VersionCheckResultListener versionCheckResultListener, String str) {
        this.owner = owner;
        this.rooted = bool;
        this.resultListener = versionCheckResultListener;
        this.tokenValue = str;
    }

    @Override
    public final Object apply(Object obj) {
        // obj is unused, so the check depends only on the fields set in the constructor.
        return this.owner.checkVersion(this.rooted).flatMap(new StartupFunction(this.owner, this.resultListener, this.tokenValue, 6));
    }
}
