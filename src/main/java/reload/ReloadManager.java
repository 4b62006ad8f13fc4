/*
 * Reloads are counted rather than flagged. reload() raises a counter in the Shared instance that
 * every view made by forScreen() holds, and each view keeps in answered the count it last caught
 * up to. A check compares the two and then catches up, so one request reaches every screen once,
 * while reset() moves only the caller's own mark. lastUpdate and the trigger subject are shared
 * the same way.
 */
package reload;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;

/**
 * Keeps whether the data a screen shows must be reloaded. A reload is asked for by the backend (the
 * Reload-Info header), by a retry or by a finished operation that changed the data; every screen
 * then reloads once, when it next checks (as it opens or returns to the foreground).
 *
 * The app holds one manager (the backend's interceptor, the main screen); each screen's view model
 * gets its own view of it (forScreen()), which shares the reloads asked, the last update and the
 * trigger, and keeps which of them that screen has answered. A screen that has just opened has
 * loaded nothing: its first check answers that it must load. A check answers a pending reload once;
 * reset() (and its other names) drops what is pending for that screen only, so one screen's reset
 * never keeps another from loading.
 *
 * The callers name the same check in several ways: shouldReload, needsReload, isReloadRequired,
 * isReloadNeeded and needsRefresh are true while a reload is pending for the screen; isUpToDate,
 * isLoaded, isHandled and isReady while none is. isFirstLoadDone once the dashboard's first load is
 * stamped. reloadTrigger() asks the open screens to reload now: reloadEvents() emits it.
 */
public class ReloadManager {

    /** What every view of the manager shares. */
    private static final class Shared {
        /**
         * A PublishSubject keeps nothing, so a screen that subscribes after an emission does not
         * get it.
         */
        final PublishSubject<Unit> trigger = PublishSubject.create();
        /** How many reloads were asked. */
        final AtomicLong asked = new AtomicLong();
        /**
         * Zero until saveLastUpdate first runs, which is what isFirstLoadDone tests.
         */
        volatile long lastUpdate;
    }

    private final Shared shared;

    /** The reloads asked that this screen has answered; a new screen has answered none (-1). */
    private volatile long answered = -1;

    public ReloadManager() {
        // A fresh Shared starts a separate family of views; managers built this way never see each
        // other's reloads.
        this(new Shared());
    }

    private ReloadManager(Shared shared) {
        this.shared = shared;
    }

    /** A view of this manager for one screen: it shares the asked reloads and keeps its own answers. */
    public ReloadManager forScreen() {
        // The new view starts with answered at -1, so its first check is true even while asked is
        // still 0.
        return new ReloadManager(shared);
    }

    /** Asks every screen for a reload; each reloads when it next checks. */
    public void reload() {
        // incrementAndGet keeps two requests made at once from being counted as one; the count
        // only grows.
        shared.asked.incrementAndGet();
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

    /** The reload pending for this screen is handled (or dropped); other screens keep theirs. */
    public void reset() {
        // Example: with asked at 3 and answered at 1, answered becomes 3, and the next check is
        // false until another reload().
        answered = shared.asked.get();
    }

    public void clearReloadRequest() {
        reset();
    }

    public void markHandled() {
        reset();
    }

    /** This screen's data were just loaded: nothing is pending for it and the time is kept. */
    public void saveLastUpdate() {
        // The time is stamped for all views, but only this view's pending reload is cleared.
        shared.lastUpdate = System.currentTimeMillis();
        reset();
    }

    public long getLastUpdate() {
        return shared.lastUpdate;
    }

    /** Whether this screen must reload; answering marks the pending reload handled for it. */
    private boolean pending() {
        // Example: a new view (answered -1) with asked 0 returns true and stores 0. The next check
        // returns false. After one reload(), asked is 1 and the check returns true again.
        long asked = shared.asked.get();
        boolean pending = answered < asked;
        answered = asked;
        return pending;
    }

    public boolean shouldReload() {
        return pending();
    }

    public boolean needsReload() {
        return pending();
    }

    public boolean getNeedsRefresh() {
        return pending();
    }

    public boolean isReloadRequired() {
        return pending();
    }

    public boolean isReloadNeeded() {
        return pending();
    }

    /**
     * This and the other negated checks also consume the answer: with a reload pending, the first
     * returns false and the next returns true.
     */
    public boolean isUpToDate() {
        return !pending();
    }

    public boolean isLoaded() {
        return !pending();
    }

    public boolean isHandled() {
        return !pending();
    }

    public boolean isReady() {
        return !pending();
    }

    public boolean isFirstLoadDone() {
        return shared.lastUpdate > 0;
    }

    /** Emitting on it makes reloadEvents() emit. */
    public PublishSubject<Unit> reloadTrigger() {
        return shared.trigger;
    }

    public Observable<Unit> reloadEvents() {
        // hide() hands out a plain Observable, so subscribers cannot cast it back to the subject
        // to emit on it.
        return shared.trigger.hide();
    }
}
