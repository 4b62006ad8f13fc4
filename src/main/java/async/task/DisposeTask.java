package async.task;

//DisposeTask disposes the composite of its ResubscribeFunction.
public class DisposeTask implements Runnable {
    public final ResubscribeFunction parent;

    public DisposeTask(ResubscribeFunction parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Disposes both the source and any next subscription held in the composite.
        parent.composite.dispose();
    }
}
