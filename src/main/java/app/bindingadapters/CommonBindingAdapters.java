package app.bindingadapters;

/** The view binding adapters of viewadapters.ViewBindingAdapter, under the name these bindings call. */
public final class CommonBindingAdapters extends viewadapters.ViewBindingAdapter {

    private CommonBindingAdapters() {
    }
}
