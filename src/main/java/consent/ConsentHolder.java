/*
 * volatile publishes each new list reference across threads; the list's contents get no such
 * guarantee.
 */
package consent;

import java.util.List;

/** Holds the consents last loaded; null until loaded or when the answer has none. */
public final class ConsentHolder {
    public volatile List consents;
}
