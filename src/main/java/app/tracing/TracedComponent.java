package app.tracing;

import components.Component;
import components.ComponentContainer;
import components.ComponentFactory;

/** Wraps a component's factory so that each {@link #create} call runs inside a trace section named after the component. */
public final class TracedComponent implements ComponentFactory {
    /**
     * Section name passed to Trace.beginSection for every create call.
     */
    public final String traceName;
    /**
     * Its own factory does the real work; this wrapper only adds the trace section around it.
     */
    public final Component component;

    public TracedComponent(String traceName, Component component) {
        this.traceName = traceName;
        this.component = component;
    }

    @Override
    public final Object create(ComponentContainer container) {
        String traceName = this.traceName;
        Component component = this.component;

        try {
            android.os.Trace.beginSection(traceName);
            // Android requires endSection on the same thread as beginSection; the finally closes
            // the section even when the factory throws.
            return component.factory.create(container);
        } finally {
            android.os.Trace.endSection();
        }
    }

}
