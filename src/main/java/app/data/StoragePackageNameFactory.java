/*
 * Provider that always returns one fixed package-name string, with a shared instance held in
 * InstanceHolder.
 */
package app.data;

import javax.inject.Provider;

public final class StoragePackageNameFactory implements Provider<Object> {
    @Override
    public Object get() {
        return "com.google.android.datatransport.events";
    }

    public static final class InstanceHolder {
        public static final StoragePackageNameFactory INSTANCE = new StoragePackageNameFactory();
    }
}
