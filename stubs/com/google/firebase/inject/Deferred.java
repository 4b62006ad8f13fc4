/*
 * Stand-in for com.google.firebase.inject.Deferred (Firebase components), which no registry here
 * serves: a dependency that may become available later; a handler is given its provider then.
 */
package com.google.firebase.inject;

public interface Deferred<T> {

    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
