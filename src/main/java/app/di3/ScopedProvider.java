/*
 * Lazily computes one instance from a delegate Provider and returns that same instance on every
 * later get. It uses double-checked locking: a lock-free read of the volatile instance, then a
 * second read inside synchronized(this) before the delegate is called.
 */
package app.di3;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
    /**
     * Sentinel distinct from every provided value, including null, so a null result is cached
     * rather than recomputed.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(Provider<T> provider)
    {
        this.provider = provider;
    }

    /**
     * If instance was already set while provider.get() ran, only a reentrant get on the same
     * thread can have stored it. A different object then throws, while the same object passes
     * through.
     */
    public static Object checkScopedResult(Object result, Object newValue)
    {
        boolean wasInitialized = result != UNINITIALIZED;
        // A recursive call has already stored a different instance.
        if (wasInitialized && result != newValue) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: " + result + " & " + newValue + ". This is likely due "
                    + "to a circular dependency.");
        }
        return newValue;
    }

    @Override
    public T get() {
        Object result = instance;

        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;

                if (result == UNINITIALIZED) {
                    T value = provider.get();

                    // Re-reads instance rather than reusing result, because the delegate call may
                    // have filled it through recursion.
                    result = checkScopedResult(instance, value);

                    instance = result;

                    // The delegate is no longer needed once the instance is cached.
                    provider = null;
                }
            }
        }

        return (T) result;

    }

}
