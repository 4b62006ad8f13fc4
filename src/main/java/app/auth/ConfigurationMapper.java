/*
 * Turns a downloaded Configuration into a VersionCheckService.VersionCheckResult by saving it for
 * the given language through the service's preferences. A successful save yields result 2. A
 * failed save yields 5 after reporting a configuration error when the update is mandatory, or 1
 * otherwise. In updateStatusName's numbering these read UP_TO_DATE_AFTER_CONFIG_DOWNLOAD, ERROR
 * and UP_TO_DATE.
 */
package app.auth;

import hu.ixvoza.apps.models.config.Configuration;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationMapper implements Function {
    public final VersionCheckService owner;
    public final boolean mandatoryUpdate;
    public final String language;

    public ConfigurationMapper(VersionCheckService versionCheckService, String language, boolean mandatoryUpdate) {
        this.owner = versionCheckService;
        this.language = language;
        this.mandatoryUpdate = mandatoryUpdate;
    }

    @Override
    public final Object apply(Object obj) {
        VersionCheckService versionCheckService = this.owner;
        String language = this.language;
        boolean mandatoryUpdate = this.mandatoryUpdate;
        Configuration configuration = (Configuration) obj;
        // A null owner, language or configuration fails these checks before anything is saved.
        Intrinsics.checkNotNullParameter(versionCheckService, "this$0");
        Intrinsics.checkNotNullParameter(language, "$language");
        Intrinsics.checkNotNullParameter(configuration, "it");
        VersionCheckService.VersionCheckResult versionCheckResult;
        if (!versionCheckService.preferences.saveConfiguration(language, configuration)) {
            if (mandatoryUpdate) {
                versionCheckService.reportConfigError("Failed to save configuration on mandatory update, so we need to show server error dialog.");
                versionCheckResult = new VersionCheckService.VersionCheckResult(5, null);
            } else {
                versionCheckResult = new VersionCheckService.VersionCheckResult(1, null);
            }
        } else {
            versionCheckResult = new VersionCheckService.VersionCheckResult(2, null);
        }
        return versionCheckResult;
    }
}
