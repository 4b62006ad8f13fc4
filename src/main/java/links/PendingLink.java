/*
 * Immutable holder of a pending dynamic link's LinkData, set once in the constructor.
 */
package links;

import linkdata.LinkData;

/** A dynamic link waiting to be handled; data is null when the link carried none. */
public final class PendingLink {
    public final LinkData data;

    public PendingLink(LinkData data) {
        this.data = data;
    }
}
