/*
 * Resolves the JVM default TimeZone ID to a threetenbp ZoneId, mapping short aliases through
 * ZoneId.SHORT_IDS, and wraps it in a system Clock for variant 0; other variants build a
 * ReloadManager, the type ApiServiceFactory variant 5 reads.
 */
package app.di;

import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import javax.inject.Provider;
import reload.ReloadManager;
import org.threeten.bp.Clock;
import org.threeten.bp.ZoneId;
import org.threeten.bp.jdk8.Jdk8Methods;

/**
 * Variant 0 yields a Clock in the device's current default zone, and any other value a new
 * ReloadManager. Neither variant uses a provider.
 */
public final class TimeZoneFactory implements Provider {
    public final int variant;
    public final AppModule module;

    public TimeZoneFactory(AppModule appModule, int variant) {
        this.variant = variant;
        this.module = appModule;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                {
                    Objects.requireNonNull(this.module);
                    Map<String, String> aliases = ZoneId.SHORT_IDS;
                    String id = TimeZone.getDefault().getID();
                    Map<String, String> aliasMap = ZoneId.SHORT_IDS;
                    Jdk8Methods.requireNonNull(id, "zoneId");
                    Jdk8Methods.requireNonNull(aliasMap, "aliasMap");
                    // An ID that is a key in SHORT_IDS is replaced by its mapped ID; a region ID
                    // such as Europe/Paris is not a key, gets null here and is used unchanged.
                    String alias = aliasMap.get(id);
                    // ZoneId.of throws DateTimeException for an ID it cannot parse or find in the
                    // zone rules.
                    ZoneId zone = ZoneId.of(alias != null ? alias : id);
                    // The zone is captured now, so a later change of the device default zone does
                    // not affect clocks already returned.
                    return Clock.system(zone);
                }
            default:
                {
                    Objects.requireNonNull(this.module);
                    // A new ReloadManager is created on every call; this factory keeps no shared
                    // instance.
                    return new ReloadManager();
                }
        }
    }
}
