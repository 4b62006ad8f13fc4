/*
 * Produces a value of type V on each call to get.
 */
package suppliers;

public interface Supplier<V>
{
    V get();
}
