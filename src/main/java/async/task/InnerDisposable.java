package async.task;

//InnerDisposable holds a single inner Disposable and disposes it together with itself.
public class InnerDisposable extends Disposable {
    public Disposable inner;

    @Override
    public synchronized void dispose() {
        final Disposable disposable = inner;
        // Only the first call marks this disposed and clears inner, but any inner captured before
        // that is still disposed.
        if (!isDisposed()) {
            super.dispose();
            inner = null;
        }
        if (disposable != null) disposable.dispose();
    }

    //Set inner disposable; it is disposed at once if this one is already disposed.
    public synchronized void set(Disposable disposable) {
        if (isDisposed()) {
            // A late set disposes the incoming disposable immediately instead of storing it.
            disposable.dispose();
        } else {
            inner = disposable;
        }
    }
}
