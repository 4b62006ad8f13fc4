/*
 * Stand-in for com.google.firebase.platforminfo.LibraryVersionComponent (Firebase common), which no
 * registry here serves: only its extractor of a version or platform value from a context.
 */
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    /** Gives a value (for example the platform kind) that the context stands for. */
    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
