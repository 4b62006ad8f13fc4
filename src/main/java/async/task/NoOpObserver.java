package async.task;

//NoOp is no operation
public abstract class NoOpObserver<T> implements Observer<T> {
    /**
     * Only onComplete gets an empty body; subclasses still have to implement onNext.
     */
    @Override
    public void onComplete() {
        //Intentionally left blank.
    }
}
