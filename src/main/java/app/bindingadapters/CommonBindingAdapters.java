/*
 * Adds a null-tolerant background setter to the inherited adapters. The private constructor leaves
 * only static use.
 */
package app.bindingadapters;

/** The view binding adapters of viewadapters.ViewBindingAdapter, under the name these bindings call. */
public final class CommonBindingAdapters extends viewadapters.ViewBindingAdapter {

    private CommonBindingAdapters() {
    }

    /** The view's background from a drawable resource id; a null id is read as 0 (no background). */
    public static void setBackgroundResource(android.view.View view, Integer resId) {
        // Unboxing a null Integer would throw, so 0 clears the background instead.
        view.setBackgroundResource(resId != null ? resId : 0);
    }
}
