/*
 * Re-exports the inherited adapters under this name; the private constructor blocks outside
 * instances.
 */
package adapters;

/** The view binding adapters of viewadapters.ViewBindingAdapter, under the name these bindings call. */
public final class BindingAdapters extends viewadapters.ViewBindingAdapter {

    private BindingAdapters() {
    }
}
