package async.task;

//Observer interface for observing particular Observable , to deliver callback to.
public interface Observer<T> {
    /**
     * Signals that no more values follow.
     */
    void onComplete();

    void onNext(T value);
}
