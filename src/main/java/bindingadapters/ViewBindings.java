/*
 * Java static methods are inherited, so calls through ViewBindings reach ViewBindingAdapter's
 * adapters, and the private constructor prevents instances.
 */
package bindingadapters;

/** The view binding adapters of viewadapters.ViewBindingAdapter, under the name these bindings call. */
public final class ViewBindings extends viewadapters.ViewBindingAdapter {

    private ViewBindings() {
    }
}
