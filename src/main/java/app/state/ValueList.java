/*
 * Holds a copied, ordered list of StringValues. Equality and hashing follow the list, and toString
 * gives a JSON array through StringValue.
 */
package app.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** An ordered list of StringValues, as the value of a StringValue. */
public class ValueList implements Iterable<StringValue> {

    public final List<StringValue> list;

    public ValueList(List<StringValue> list) {
        // A null list becomes an empty, unmodifiable one; otherwise later changes to the caller's
        // list do not reach this copy.
        this.list = list == null ? Collections.<StringValue>emptyList() : new ArrayList<>(list);
    }

    public int size() {
        return list.size();
    }

    public StringValue get(int index) {
        return list.get(index);
    }

    @Override
    public Iterator<StringValue> iterator() {
        return list.iterator();
    }

    @Override
    public boolean equals(Object o) {
        // Order matters: [1,2] does not equal [2,1].
        return o instanceof ValueList && list.equals(((ValueList) o).list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public String toString() {
        return StringValue.of(this).toString();
    }
}
