/*
 * Stand-in for com.google.firebase.inject.Provider (Firebase components), which no registry here
 * serves: supplies the instance of a dependency.
 */
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
