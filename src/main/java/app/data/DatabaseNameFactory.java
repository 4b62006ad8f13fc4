/*
 * Provider that always returns HiddenTileFilter.DATABASE_NAME, with one shared instance in
 * InstanceHolder.
 */
package app.data;

import javax.inject.Provider;

public final class DatabaseNameFactory implements Provider<Object> {
    @Override
    public Object get() {
        return HiddenTileFilter.DATABASE_NAME;
    }

    public static final class InstanceHolder {
        public static final DatabaseNameFactory INSTANCE = new DatabaseNameFactory();
    }
}
