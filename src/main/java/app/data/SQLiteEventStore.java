/*
 * Holds a SQLiteOpenHelper and offers helpers for the transport event tables. Each method closes
 * every cursor it opens in a finally block, so an exception from a query or callback still
 * releases the cursor. findContextId builds a parameterized query whose extras clause changes with
 * null. recordLogEventDropped does a check-then-write upsert inside one transaction. Metadata
 * gives key and value pairs value equality so sets hold each pair once.
 */
package app.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.WallTimeClock;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The event store's database helpers that the store's callbacks name: the callback run on a
 * database or cursor, the metadata rows of an event and the encoding of events stored without one.
 */
public class SQLiteEventStore {
    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");

    /** The helper that opens the store's database (tables transport_contexts and events). */
    private final SQLiteOpenHelper schemaManager;

    /** The wall clock of the store's time stamps (last_metrics_upload_ms of global_log_event_state). */
    public final Clock clock = new WallTimeClock();

    public SQLiteEventStore(SQLiteOpenHelper schemaManager) {
        this.schemaManager = schemaManager;
    }

    /** The store's database, opened for writing. */
    public SQLiteDatabase getDatabase() {
        // getWritableDatabase opens or creates the database on first use and may run the helper's
        // create or upgrade, so the first call can be slow; later calls return the already open
        // database.
        return schemaManager.getWritableDatabase();
    }

    /** Runs callback on cursor, which must answer a Boolean, and closes the cursor afterwards. */
    public static Boolean readBoolean(Cursor cursor, SQLiteCallback callback) {
        try {
            // The cast throws ClassCastException if the callback returns anything but a Boolean or
            // null; the cursor is closed either way.
            return (Boolean) callback.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * The row id of transportContext in transport_contexts (same backend, priority and extras; no
     * extras match only a row without them), or null when the context has no row yet.
     */
    public Long findContextId(SQLiteDatabase db, TransportContext transportContext) {
        // The selection string and the args list grow together: every ? appended must get exactly
        // one arg, added in the same order.
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> selectionArgs = new ArrayList<>();
        selectionArgs.add(transportContext.getBackendName());
        // Query args are strings, so the priority's integer mapping is passed as its decimal text.
        selectionArgs.add(String.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
        if (transportContext.getExtras() != null) {
            selection.append(" and extras = ?");
            // Extras are matched by their Base64 text; Base64.DEFAULT adds line breaks, including
            // a trailing newline, so stored rows must use the same flags for equal bytes to match.
            selectionArgs.add(Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT));
        } else {
            // In SQL a comparison with NULL is never true, so a null extras needs "is null"; this
            // also keeps a context without extras from matching rows that have some.
            selection.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[] {"_id"}, selection.toString(),
                selectionArgs.toArray(new String[0]), null, null, null);
        try {
            // Only the first matching row is read, and without an ORDER BY its choice among
            // duplicates is not fixed; no row gives null, not 0.
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds count to the dropped events of logSource for reason in log_event_dropped, or inserts
     * that row when there is none yet.
     */
    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        // The reason is stored as its number.
        int number = reason.getNumber();
        // The same number is bound as text in the SELECT and UPDATE and stored as an integer by
        // the insert.
        String reasonNumber = Integer.toString(number);
        // beginTransaction starts an exclusive transaction, so no other writer can add the same
        // row between the existence check and the write.
        db.beginTransaction();
        try {
            Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                    new String[] {logSource, reasonNumber});
            boolean exists;
            try {
                // getCount runs the query; any row means the source and reason pair already
                // exists.
                exists = cursor.getCount() > 0;
            } finally {
                cursor.close();
            }
            if (exists) {
                // The increment happens in SQL: a stored count of 5 and a count of 3 give 8.
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[] {count, logSource, reasonNumber});
            } else {
                // A new pair starts at count itself, so a first drop of 3 stores 3.
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", number);
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            }
            // Only this mark makes endTransaction commit; an exception above skips it, and
            // endTransaction rolls the check and write back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Work done on an open database or a query's cursor; Java callers implement it raw. */
    public interface SQLiteCallback {
        /**
         * Callers cast input to the database or cursor they expect and cast the result back, as
         * readBoolean does with Boolean.
         */
        Object apply(Object input);
    }

    /** One key and value of an event's metadata; equal pairs are one entry in a set. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Metadata)) {
                return false;
            }
            Metadata other = (Metadata) o;
            // Nulls are allowed: Objects.equals treats two nulls as equal and Objects.hash accepts
            // them, so two pairs of ("a", null) count as one set entry.
            return Objects.equals(key, other.key) && Objects.equals(value, other.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, value);
        }
    }
}
