/*
 * Stand-in for androidx.databinding.DataBindingComponent, the interface that the data binding
 * compiler generates for an app. The project's bindings only pass it along (they take and hand on
 * a component, and no binding adapter of the project is reached through it), so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
