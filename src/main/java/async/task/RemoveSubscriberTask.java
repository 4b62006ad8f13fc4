package async.task;

public class RemoveSubscriberTask implements Runnable {

    public final SubscriberRegistry registry;
    public final Observer observer;

    public RemoveSubscriberTask(SubscriberRegistry registry, Observer observer) {
        this.registry = registry;
        this.observer = observer;
    }

    @Override
    public void run() {
        boolean hasSubscribers;
        synchronized (registry) {
            // The size check and the removal are both made under the registry lock.
            hasSubscribers = registry.subscribers.size() > 0;
            if (hasSubscribers) {
                registry.subscribers.remove(observer);
            }
        }
    }
}
