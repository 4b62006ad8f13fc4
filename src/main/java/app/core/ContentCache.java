/*
 * Keeps a lock-guarded list of time-limited cache entries for filter items and a current key; the
 * constructor registers a fresh AppState with the scheduler. Changing the key from a background
 * caller also calls clear on that scheduler, while foreground changes only store the key.
 */
package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cache.CacheEntry;
import state.AppState;
import util.KeyEquality;

public class ContentCache {
    public final CacheConfig config;
    public final List<UpdateCallback> listeners = new CopyOnWriteArrayList<>();
    public final Object lock = new Object();
    public final List<CacheEntry<HiddenTileFilter>> cacheEntries = new CopyOnWriteArrayList<>();
    public final TaskScheduler scheduler;
    public String currentKey;

    public ContentCache(CacheConfig config, TaskScheduler scheduler) {
        this.config = config;
        this.scheduler = scheduler;

        AppState appState = new AppState(scheduler);
        this.scheduler.register(appState);
    }

    public void cacheItems(List<HiddenTileFilter> items) {
        synchronized (lock) {
            for (HiddenTileFilter item : items) {
                // Each item gets its own new entry, so a duplicate in the list becomes two
                // separate entries.
                CacheEntry<HiddenTileFilter> entry = new CacheEntry<>();
                entry.set(item, 600000L); // 10 minutes
                cacheEntries.add(entry);
            }
        }
    }

    public void updateKey(String key, boolean isBackground) {
        synchronized (lock) {
            // KeyEquality decides whether the key changed; an unchanged key or a foreground update
            // never touches the scheduler.
            if (isBackground && !KeyEquality.equal(currentKey, key)) {
                scheduler.clear();
            }
            this.currentKey = key;
        }
    }
}
