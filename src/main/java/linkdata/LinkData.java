/*
 * Immutable holder of a dynamic link's optional deep link string.
 */
package linkdata;

/** The data of a dynamic link; deepLink is null when the link has none. */
public final class LinkData {
    public final String deepLink;

    public LinkData(String deepLink) {
        this.deepLink = deepLink;
    }
}
