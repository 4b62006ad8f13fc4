package joining;

/**
 * The third dependency of app.di2.DaggerAppComponent, handed in by its builder next to the
 * activity module and the core component; the graph reads no member of it.
 */
public final class Joiner {
}
