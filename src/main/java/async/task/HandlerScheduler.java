/*
 * Runs tasks by posting them to a Handler on the given Looper and returns a Disposable that
 * cancels a task that has not run yet.
 */
package async.task;

import android.os.Handler;
import android.os.Looper;

public class HandlerScheduler implements Scheduler {

    public final Looper looper;

    public HandlerScheduler(Looper looper) {
        this.looper = looper;
    }

    public Disposable schedule(final Runnable task) {
        final Disposable disposable = new Disposable();
        Handler handler = new Handler(looper);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Disposing after the post but before this runs skips the task; disposing later
                // has no effect.
                if (disposable.isDisposed()) return;
                task.run();
            }
        });
        return disposable;
    }
}
