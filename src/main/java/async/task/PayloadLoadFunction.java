/*
 * Runs a payload query synchronously on the calling thread when subscribed, then delivers the
 * resulting set through just() subscribed on the database handler's looper, so the observer's
 * callbacks run there. The cursor is closed before any emission, even when the query or the read
 * throws.
 */
package async.task;

import android.database.Cursor;

import app.callbacks.PayloadQuery;
import storage.Payload;
import storage.PayloadDao;
import storage.PayloadDatabase;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

//PayloadLoadFunction loads payloads of the given types and subscribes on the database handler's looper.
public class PayloadLoadFunction implements Function {

    public final PayloadQuery input;

    public PayloadLoadFunction(PayloadQuery input) {
        this.input = input;
    }

    @Override
    public Object apply(Object downstream) {
        Observer downstreamObserver = (Observer) downstream;
        PayloadDatabase database = (PayloadDatabase) input.database;
        Collection<String> types = (Collection<String>) input.types;
        PayloadDao dao = database.dao;
        Cursor cursor = null;
        Set<Payload> payloads;
        try {
            // A null types collection queries all rows with no selection.
            if (types == null) {
                cursor = dao.query("payloads", null, null, null, null);
            } else {
                //One "?" placeholder per requested type.
                StringBuilder placeholders = new StringBuilder();
                // Builds a comma-separated list of placeholders; for three types the loop appends
                // "?, ?, ?", giving "type IN ( ?, ?, ? )", and an empty collection appends
                // nothing.
                int size = types.size();
                int i = 0;
                while (i < size) {
                    placeholders.append("?");
                    if (++i != size) {
                        placeholders.append(", ");
                    }
                }
                String selection = "type IN ( " + placeholders.toString() + " )";
                cursor = dao.query("payloads", null, selection, types.toArray(new String[0]), null);
            }
            // A null cursor is treated as no rows and gives an empty set.
            if (cursor == null) {
                payloads = Collections.emptySet();
            } else {
                payloads = dao.readPayloads(cursor);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        Observable observable = Observable.just(payloads);
        Scheduler scheduler = new HandlerScheduler(database.handler.getLooper());
        Function observeOn = new ObserveOnFunction(observable, scheduler);
        Observable result = new Observable(observeOn);
        // Returns the disposable of the scheduled subscription, so disposing it before the looper
        // runs the task stops delivery.
        return result.subscribe(downstreamObserver);
    }
}
