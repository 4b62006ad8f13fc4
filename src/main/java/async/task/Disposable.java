package async.task;

//Disposable is container for disposable logic. dispose() method if invoked , will call action.run() if it is not null
//Important part is thread synchronization in order to keep internal state isolated across multi threading.
public class Disposable {

    public boolean disposed = false;

    public Runnable action;

    public Disposable() {
    }

    //Dispose method with thread synchronization.
    public synchronized void dispose() {
        final Runnable compositeRunanble = action;
        if (compositeRunanble != null) {
            // The action runs at most once, because it is cleared after running.
            compositeRunanble.run();
            action = null;
        }
        // Set even when there was no action, so isDisposed reports true after any dispose call.
        disposed = true;
    }

    //Getter for disposable thread-safe.
    public synchronized boolean isDisposed() {
        return disposed;
    }

    //Constructor with Runnable action to launch.
    public Disposable(Runnable action) {
        this.action = action;
    }
}
