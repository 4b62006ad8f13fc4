/*
 * A single shared sentinel whose identity is what counts: a plain Object equals only itself.
 */
package rb;

/**
 * Holds the marker object that the hand-written graph (app.di2.DaggerAppComponent) reads as the
 * "not yet initialized" value of a scoped binding.
 */
public final class a_2 {
    public static final Object c = new Object();

    private a_2() {
    }
}
