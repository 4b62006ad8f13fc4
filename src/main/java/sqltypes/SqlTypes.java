/*
 * Checks once, in a static initializer, whether java.sql.Date can be loaded. If it can, it
 * publishes the SQL date tokens and the three adapter factories; if not, it sets them all to null.
 * Callers must check SQL_AVAILABLE before using the other fields.
 */
package sqltypes;

import com.google.gson.TypeAdapterFactory;
import gsonbind.DateType;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypes
{
    public static final boolean SQL_AVAILABLE;
    public static DateType<? extends java.util.Date> DATE_TOKEN;
    public static DateType<? extends java.util.Date> TIMESTAMP_TOKEN;
    public static TypeAdapterFactory DATE_FACTORY;
    public static TypeAdapterFactory TIME_FACTORY;
    public static TypeAdapterFactory TIMESTAMP_FACTORY;

    static
    {
        boolean success = false;
        try
        {
            // Only class loading is tested. A ClassNotFoundException leaves success false, and
            // every field below is then null.
            Class.forName("java.sql.Date");
            success = true;
        }
        catch(ClassNotFoundException e) // Ignored.
        {
        }
        SQL_AVAILABLE = success;

        if(SQL_AVAILABLE)
        {
            DATE_TOKEN = new DateType<Date>(Date.class){};
            TIMESTAMP_TOKEN = new DateType<Timestamp>(Timestamp.class){};
            DATE_FACTORY = SqlDateTypeAdapter.FACTORY;
            TIME_FACTORY = SqlTimeTypeAdapter.FACTORY;
            TIMESTAMP_FACTORY = SqlTimestampTypeAdapter.FACTORY;
        }
        else
        {
            DATE_TOKEN = null;
            TIMESTAMP_TOKEN = null;
            DATE_FACTORY = null;
            TIME_FACTORY = null;
            TIMESTAMP_FACTORY = null;
        }
    }
}
