/*
 * Because the field is volatile, a value written on one thread is visible to readers on other
 * threads.
 */
package cache;

/** Holds one cached value; null when nothing is cached. */
public final class CacheHolder {
    public volatile Object value;
}
