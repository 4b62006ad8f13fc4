/*
 * Provider that always returns the shared InstanceHolder instance's value,
 * EventStoreConfig.DEFAULT.
 */
package app.data;

import javax.inject.Provider;

import java.util.Objects;

/** Provides {@link EventStoreConfig#DEFAULT}. */
public final class EventStoreConfigFactory implements Provider<Object> {
    @Override
    public Object get() {
        // Throws NullPointerException with this message if DEFAULT is null, so callers never
        // receive null.
        return Objects.requireNonNull(EventStoreConfig.DEFAULT, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        public static final EventStoreConfigFactory INSTANCE = new EventStoreConfigFactory();
    }
}
