/*
 * Holds a source's observers in a public ArrayList that other tasks add to and remove from
 * directly.
 */
package async.task;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the observers subscribed to a source; RemoveSubscriberTask takes one of them off again.
 */
public class SubscriberRegistry {

    public final List<Observer> subscribers = new ArrayList<>();
}
