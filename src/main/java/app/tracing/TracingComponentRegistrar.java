/*
 * Rebuilds each component from a ComponentRegistrar so that a named one gets a TracedComponent as
 * its factory, with every other field copied unchanged. Unnamed components are added as they are,
 * and the input order is kept.
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import components.Component;
import components.ComponentRegistrarProcessor;

public class TracingComponentRegistrar implements ComponentRegistrarProcessor {

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        List<Component<?>> result = new ArrayList<>();
        for (Component<?> component : componentRegistrar.getComponents()) {
            String traceName = component.name;
            if (traceName != null) {
                TracedComponent wrapped = new TracedComponent(traceName, component);
                // The new Component delegates creation to wrapped, which still calls the original
                // factory through the component it holds.
                component = new Component<>(
                        component.name,
                        component.providedInterfaces,
                        component.dependencies,
                        component.instantiation,
                        component.type,
                        wrapped,
                        component.publishedEvents);
            }
            result.add(component);
        }
        return result;
    }
}
