/*
 * Exposes the same inherited adapters under a second class name, which cannot be instantiated from
 * outside.
 */
package adapters;

/** The view binding adapters of viewadapters.ViewBindingAdapter, under the name these bindings call. */
public final class ViewBindingAdapters extends viewadapters.ViewBindingAdapter {

    private ViewBindingAdapters() {
    }
}
