/*
 * Gson adapter that writes java.sql.Time as a twelve-hour clock string with an AM/PM marker and
 * reads the same form back, with JSON null mapping to null. Its factory answers only for the exact
 * Time raw type and returns null otherwise, so Gson tries other factories.
 */
package sqltypes;

import com.google.gson.JsonSyntaxException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlTimeTypeAdapter extends TypeAdapter<Time>
{
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory()
    {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken)
        {
            return typeToken.getRawType() == Time.class ? (TypeAdapter) new SqlTimeTypeAdapter() : null;
        }
    };

    /**
     * hh is the hour from 01 to 12 and a is the AM/PM marker, whose text follows the default
     * locale. The shared format is guarded by synchronized because SimpleDateFormat is not
     * thread-safe.
     */
    public final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeTypeAdapter() { }

    @Override
    public Time read(JsonReader in) throws IOException
    {
        Time sqlTime;
        if(in.peek() == JsonToken.NULL)
        {
            in.nextNull();
            sqlTime = null;
        }
        else
        {
            String s = in.nextString();
            try
            {
                synchronized(this)
                {
                    java.util.Date d = format.parse(s);
                    // The pattern has no date fields, so the parsed value falls on the format's
                    // base day and only the time of day carries meaning. For example, "02:30:00
                    // PM" yields 14:30 on that day.
                    sqlTime = new Time(d.getTime());
                }
            }
            catch(ParseException e)
            {
                throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path " + in.getPreviousPath(), e);
            }
        }
        return sqlTime;
    }

    @Override
    public void write(JsonWriter out, Time value) throws IOException
    {
        if(value == null)
        {
            out.nullValue();
        }
        else
        {
            String s;
            synchronized(this)
            {
                s = format.format(value);
            }
            out.value(s);
        }
    }
}
