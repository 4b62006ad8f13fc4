/*
 * Maps each value to an observable, using the shared cell to remember the last value that was let
 * through.
 */
package async.task;

import app.update.AppUpdateHelper;

//DistinctFunction is responsible to propagate only values that differ from the last one.
public class DistinctFunction implements Function {

    public final Observable.Cell cell;

    public DistinctFunction(Observable observable, Observable.Cell cell) {
        this.cell = cell;
    }

    @Override
    public Object apply(Object downstream) {
        Object lastValue = (Object) cell.value;
        Observable nextObservable;
        // A value equal to the stored one leaves the cell unchanged and gets an observable built
        // on AppUpdateHelper instead of just(); for example, after 5 another 5 takes this branch,
        // while 7 is stored and emitted via just(7).
        if (lastValue != null && downstream.equals(lastValue)) {
            Function doNothingFunction = new AppUpdateHelper();
            nextObservable = new Observable<>(doNothingFunction);
        } else {
            cell.value = downstream;
            nextObservable = Observable.just(downstream);
        }
        return nextObservable;
    }
}
