/*
 * Adapts an IndexedProvider to a Kotlin no-argument function by binding an index at construction.
 * Each invoke calls createItem with that index and returns its Unit.
 */
package app.listeners;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class IndexedSupplier implements Function0 {

    public interface IndexedProvider {
        Unit createItem(int index);
    }

    public final IndexedProvider delegate;
    public final int index;

    public IndexedSupplier(IndexedProvider delegate, int index) {
        this.delegate = delegate;
        this.index = index;
    }

    @Override
    public Object invoke() {
        IndexedProvider delegate = this.delegate;
        int index = this.index;
        Unit target = delegate.createItem(index);
        return target;
    }
}
