/*
 * Gson adapter for java.sql.Timestamp that reuses the adapter the same Gson instance has for
 * java.util.Date. On read it converts through epoch milliseconds. On write it passes the Timestamp
 * straight to that adapter, since Timestamp extends Date.
 */
package sqltypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public class SqlTimestampTypeAdapter extends TypeAdapter<Timestamp>
{
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory()
    {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
        {
            if(type.getRawType() == Timestamp.class)
            {
                // Looked up when the factory is asked, so the Date adapter configured on that Gson
                // instance decides the text format.
                TypeAdapter<Date> dateAdapter = gson.getAdapter(TypeToken.get(Date.class));
                return (TypeAdapter<T>) new SqlTimestampTypeAdapter(dateAdapter);
            }
            return null;
        }
    };

    public final TypeAdapter<Date> dateAdapter;

    private SqlTimestampTypeAdapter(TypeAdapter<Date> dateAdapter)
    {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp read(JsonReader in) throws IOException
    {
        Date date = dateAdapter.read(in);
        // Only getTime is carried over, so nanoseconds below one millisecond are not restored on
        // read; a null date stays null.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter out, Timestamp value) throws IOException
    {
        dateAdapter.write(out, value);
    }
}
