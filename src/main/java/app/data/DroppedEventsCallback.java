/*
 * Store callback whose behaviour depends on kind. Kind 0 takes a SQLiteDatabase, empties the
 * dropped-event table and sets last_metrics_upload_ms to the store clock's current time. Any other
 * kind takes a Cursor and reports each row to the store as dropped events.
 */
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class DroppedEventsCallback implements SQLiteEventStore.SQLiteCallback {
    public final int kind;
    public final SQLiteEventStore store;

    public DroppedEventsCallback(SQLiteEventStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // Deleting every dropped row before stamping the upload time means later counts
                // start from zero from that time on.
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + this.store.clock.getTime())
                        .execute();
                return null;
            }
            default: {
                Cursor cursor = (Cursor) obj;
                // Column 0 must hold the drop count and column 1 the log source; every row is
                // recorded with reason MAX_RETRIES_REACHED, whatever its origin. An empty cursor
                // records nothing.
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String logSource = cursor.getString(1);
                    this.store.recordLogEventDropped(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, logSource);
                }
                return null;
            }
        }
    }
}
