/*
 * Inherits every static adapter unchanged; its private constructor prevents instances.
 */
package viewhelpers;

/** The view binding adapters of viewadapters.ViewBindingAdapter, under the name these bindings call. */
public final class ViewAdapters extends viewadapters.ViewBindingAdapter {

    private ViewAdapters() {
    }
}
