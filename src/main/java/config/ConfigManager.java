/*
 * Builds a RemoteConfig from incoming URL values, falling back to values from the
 * AirshipConfigOptions. It swaps the result in under a lock and notifies listeners only when the
 * new snapshot differs from the previous one. The callback `a` runs that update and then hands the
 * same incoming values to preferenceStore.i under a fixed key. Notification happens after the lock
 * is released.
 */
package config;

import com.urbanairship.AirshipConfigOptions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import qa.s_2;

/**
 * Manages remote configuration updates.
 */
public class ConfigManager implements ab.b_2, ob.d {

    public final Object lock = new Object();
    /**
     * A copy-on-write list lets updateConfig iterate a snapshot, so listeners added or removed
     * during notification cause no ConcurrentModificationException.
     */
    public final List<RemoteConfig.Listener> listeners = new CopyOnWriteArrayList<>();
    public final AirshipConfigOptions options;
    public final s_2 preferenceStore;
    /**
     * Starts null, so the first updateConfig always counts as a change, because equals(null)
     * returns false. It is read and written under lock.
     */
    public RemoteConfig lastConfig;

    public ConfigManager(AirshipConfigOptions options, s_2 preferenceStore) {
        this.options = options;
        this.preferenceStore = preferenceStore;
    }

    /**
     * Scans left to right and returns the first argument for which ba.b_2.c returns false, or null
     * if every argument is rejected. Argument order sets priority, so in updateConfig the remote
     * value outranks the options values.
     */
    public static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (!ba.b_2.c(value)) {
                return value;
            }
        }
        return null;
    }

    @Override
    public void a(ob.c_2 airshipConfigUrls) {
        // The update runs first, so listeners fire before preferenceStore.i receives the values.
        updateConfig(airshipConfigUrls);
        preferenceStore.i("com.urbanairship.config.REMOTE_CONFIG_KEY", airshipConfigUrls);
    }

    public final void updateConfig(ob.c_2 airshipConfigUrls) {
        RemoteConfig.Builder builder = new RemoteConfig.Builder();

        // appKey tries up to three sources in order: the remote p, then options.D, then options.e.
        builder.appKey = firstNonEmpty(
                airshipConfigUrls.p,
                options.D,
                options.e
        );

        builder.inboxUrl = firstNonEmpty(
                airshipConfigUrls.t,
                options.g
        );

        builder.meteredUrl = firstNonEmpty(
                airshipConfigUrls.u,
                options.h
        );

        // When this flag is true, the analytics, wallet and content URLs take the remote values
        // as-is, even if they are null. appKey, inbox and metered still fall back to the options
        // values either way.
        boolean disableUrlFallback = preferenceStore.b("com.urbanairship.config.DISABLE_URL_FALLBACK_KEY", options.B);
        if (disableUrlFallback) {
            builder.analyticsUrl = airshipConfigUrls.r;
            builder.walletUrl = airshipConfigUrls.s;
            builder.contentUrl = airshipConfigUrls.q;
        } else {
            builder.analyticsUrl = firstNonEmpty(airshipConfigUrls.r, options.f);
            builder.walletUrl = firstNonEmpty(airshipConfigUrls.s, options.d);
            builder.contentUrl = firstNonEmpty(airshipConfigUrls.q, options.c);
        }

        boolean hasChanged;
        RemoteConfig newConfig = new RemoteConfig(builder);
        // The comparison and assignment share one critical section, so two concurrent updates each
        // compare against the snapshot the other one left.
        synchronized (lock) {
            hasChanged = !newConfig.equals(lastConfig);
            lastConfig = newConfig;
        }

        // An equal snapshot, compared over all six fields, notifies nobody.
        if (hasChanged) {
            for (RemoteConfig.Listener listener : listeners) {
                // onChanged carries no data, so listeners must read the public lastConfig field.
                listener.onChanged();
            }
        }
    }

}
