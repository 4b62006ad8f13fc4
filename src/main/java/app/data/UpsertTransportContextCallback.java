/*
 * Store callback that records a next call time for one TransportContext in transport_contexts. The
 * row is keyed by backend name plus the integer form of the context priority, which
 * PriorityMapping.toInt produces. It updates first and inserts only when no row matched, so
 * repeated calls keep a single row per key.
 */
package app.data;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

public final class UpsertTransportContextCallback implements SQLiteEventStore.SQLiteCallback {
    public final long nextCallTime;
    public final TransportContext transportContext;

    /**
     * Both values are captured here, and apply uses them later against whatever database the store
     * hands it.
     */
    public UpsertTransportContextCallback(long nextCallTime, TransportContext transportContext) {
        this.nextCallTime = nextCallTime;
        this.transportContext = transportContext;
    }

    @Override
    public final Object apply(Object obj) {
        long nextCallTime = this.nextCallTime;
        TransportContext transportContext = this.transportContext;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", Long.valueOf(nextCallTime));
        // Insert the context row when no existing row was updated.
        if (database.update("transport_contexts", values, "backend_name = ? and priority = ?",
                new String[]{transportContext.getBackendName(),
                        String.valueOf(PriorityMapping.toInt(transportContext.getPriority()))}) < 1) {
            // values still holds next_request_ms at this point, so the inserted row gets the same
            // time along with its two key columns.
            values.put("backend_name", transportContext.getBackendName());
            // The priority goes into the where clause as a string and into the insert as an
            // Integer, and both come from the same toInt mapping.
            values.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
            database.insert("transport_contexts", null, values);
        }
        return null;
    }
}
