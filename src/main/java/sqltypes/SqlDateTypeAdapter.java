/*
 * Gson adapter that writes java.sql.Date as text in the pattern "MMM d, yyyy" and reads that form
 * back, with JSON null mapping to null both ways. The factory creates a new adapter only when the
 * raw type is exactly Date. For any other type, subclasses included, it returns null so Gson tries
 * other factories.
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
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateTypeAdapter extends TypeAdapter<Date>
{
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory()
    {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken)
        {
            return typeToken.getRawType() == Date.class ? (TypeAdapter) new SqlDateTypeAdapter() : null;
        }
    };

    /**
     * SimpleDateFormat uses the default locale and time zone and is not thread-safe, which is why
     * parse and format run inside synchronized blocks on this adapter.
     */
    public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateTypeAdapter() { }

    @Override
    public Date read(JsonReader in) throws IOException
    {
        Date date;
        if(in.peek() == JsonToken.NULL)
        {
            in.nextNull();
            date = null;
        }
        else
        {
            String s = in.nextString();
            try
            {
                synchronized(this)
                {
                    java.util.Date d = format.parse(s);
                    // Only the milliseconds of the parsed instant are kept. The pattern has no
                    // time fields, so that instant is local midnight of the parsed day.
                    date = new Date(d.getTime());
                }
            }
            catch(ParseException e)
            {
                throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPreviousPath(), e);
            }
        }
        return date;
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException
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
