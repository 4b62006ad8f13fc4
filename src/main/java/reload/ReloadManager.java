package reload;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;

/**
 * Keeps whether the shown data must be reloaded. A reload is asked for by the backend (the
 * Reload-Info header), by a retry or by a finished operation that changed the data; a screen that
 * returns to the foreground reloads when it is pending and marks it handled. reloadTrigger() asks
 * the open screens to reload now: reloadEvents() emits it.
 *
 * The callers name the same flag in several ways: shouldReload, needsReload, isReloadRequired,
 * isReloadNeeded and needsRefresh are true while a reload is pending; isUpToDate, isLoaded,
 * isHandled and isReady while none is. isFirstLoadDone once the dashboard's first load is stamped.
 */
public class ReloadManager {

    private final PublishSubject<Unit> trigger = PublishSubject.create();

    /** A fresh start has loaded nothing yet: its first reload is pending (the splash triggers it). */
    private volatile boolean reloadPending = true;
    private volatile long lastUpdate;

    /** Asks for a reload; the next screen that checks the flag reloads. */
    public void reload() {
        reloadPending = true;
    }

    public void requestReload() {
        reload();
    }

    /** An operation flow closed after changing the data that other screens show. */
    public void onFlowClosed() {
        reload();
    }

    /** Leaving an operation through a deep link: the screens opened next show fresh data. */
    public void onDeepLinkNavigation() {
        reload();
    }

    /** Marks the shown data stale. */
    public void invalidate() {
        reload();
    }

    /** The pending reload is handled (or dropped). */
    public void reset() {
        reloadPending = false;
    }

    public void clearReloadRequest() {
        reset();
    }

    public void markHandled() {
        reset();
    }

    /** The data were just loaded: the time of the update is kept. */
    public void saveLastUpdate() {
        lastUpdate = System.currentTimeMillis();
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public boolean shouldReload() {
        return reloadPending;
    }

    public boolean needsReload() {
        return reloadPending;
    }

    public boolean getNeedsRefresh() {
        return reloadPending;
    }

    public boolean isReloadRequired() {
        return reloadPending;
    }

    public boolean isReloadNeeded() {
        return reloadPending;
    }

    public boolean isUpToDate() {
        return !reloadPending;
    }

    public boolean isLoaded() {
        return !reloadPending;
    }

    public boolean isHandled() {
        return !reloadPending;
    }

    public boolean isReady() {
        return !reloadPending;
    }

    public boolean isFirstLoadDone() {
        return lastUpdate > 0;
    }

    /** Emitting on it makes reloadEvents() emit. */
    public PublishSubject<Unit> reloadTrigger() {
        return trigger;
    }

    public Observable<Unit> reloadEvents() {
        return trigger.hide();
    }
}
