package async.task;

import java.util.ArrayList;
import java.util.List;

//CompositeDisposable acts as container for multiple Disposable. Important is dispose() method, which disposes all disposables inside it
public class CompositeDisposable extends Disposable {

    public final List<Disposable> disposables = new ArrayList<>();

    @Override
    public synchronized void dispose() {
        // Iterates over a copy so that removing from disposables inside the loop cannot disturb
        // the iteration.
        List<Disposable> cloned = new ArrayList<>(disposables);
        for (Disposable disposable : cloned) {
            disposable.dispose();
            disposables.remove(disposable);
        }
        super.dispose();
    }

    //Method for adding Disposable in composite.
    public synchronized void add(Disposable disposable) {
        // A disposable added after this composite is disposed gets disposed at once rather than
        // kept, so nothing outlives the composite.
        if (disposable.isDisposed()) return;
        if (isDisposed()) {
            disposable.dispose();
        } else {
            disposables.add(disposable);
        }
    }
}
