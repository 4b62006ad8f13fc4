package persistence;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dropped.DroppedEvent;
import transport.EventType;

/** Keeps count of the events dropped from the transport's store, per log source and reason. */
public final class EventStore {
    /** Reads one query result of the store. */
    public interface Callback {
        Object apply(Object input);
    }

    /** Reports an event of the store. */
    public interface Reporter {
        void logEvent(String name, Bundle params);
    }

    public static final EventType TYPE = new EventType("events");

    private final Map<String, Long> dropped = new LinkedHashMap<>();

    /** Counts count events of logSource as dropped for reason. */
    public synchronized void drop(int count, DroppedEvent.Reason reason, String logSource) {
        String key = logSource + "\u0000" + reason.name();
        Long before = dropped.get(key);
        dropped.put(key, (before == null ? 0L : before) + count);
    }

    /** The dropped counts so far. */
    public synchronized List<DroppedEvent> droppedEvents() {
        List<DroppedEvent> events = new ArrayList<>();
        for (Map.Entry<String, Long> entry : dropped.entrySet()) {
            String[] parts = entry.getKey().split("\u0000", 2);
            events.add(new DroppedEvent(parts[0], DroppedEvent.Reason.valueOf(parts[1]), entry.getValue()));
        }
        return events;
    }
}
