/*
 * Subclasses fix T by passing their Date class to the protected constructor. getDateClass returns
 * it unchanged, keeping the class available at runtime despite erasure.
 */
package gsonbind;

import java.util.Date;

/**
 * A token for one subtype of java.util.Date that Gson's date adapters produce; SqlTypes makes one
 * for java.sql.Date and one for java.sql.Timestamp.
 */
public abstract class DateType<T extends Date>
{
    private final Class<T> dateClass;

    protected DateType(Class<T> dateClass)
    {
        this.dateClass = dateClass;
    }

    public Class<T> getDateClass()
    {
        return dateClass;
    }
}
