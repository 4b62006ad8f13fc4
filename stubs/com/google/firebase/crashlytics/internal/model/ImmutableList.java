/*
 * Stand-in for com.google.firebase.crashlytics.internal.model.ImmutableList (Firebase Crashlytics),
 * which no registry here serves: a list of a crash report that cannot be changed.
 */
package com.google.firebase.crashlytics.internal.model;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class ImmutableList<E> extends AbstractList<E> {
    private final List<E> elements;

    private ImmutableList(List<E> elements) {
        this.elements = elements;
    }

    /** A copy of the list that cannot be changed. */
    public static <E> ImmutableList<E> from(List<E> list) {
        return new ImmutableList<>(new ArrayList<>(list));
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
