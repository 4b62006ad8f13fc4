/*
 * Inherits every static adapter unchanged; its private constructor prevents instances.
 */
package viewadapters;

/** The view binding adapters of viewadapters.ViewBindingAdapter, under the name these bindings call. */
public final class VisibilityAdapters extends viewadapters.ViewBindingAdapter {

    private VisibilityAdapters() {
    }
}
