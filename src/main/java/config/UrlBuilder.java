package config;

import android.net.Uri;

/**
 * Builder to help with URL path construction.
 */
public class UrlBuilder {

    public Uri.Builder builder;

    /**
     * A null base leaves builder null, turning later appends into no-ops and build() into null.
     */
    public UrlBuilder(String base) {
        if (base != null) {
            this.builder = Uri.parse(base).buildUpon();
        }
    }

    /**
     * Append a path to the current URL.
     *
     * @param path The path
     */
    public UrlBuilder appendPath(String path) {
        if (builder != null) {
            // The path is appended as already encoded, so callers must escape reserved characters
            // themselves.
            this.builder.appendEncodedPath(path);
        }
        return this;
    }

    /**
     * Build the URL.
     *
     * @return The URL.
     */
    public Uri build() {
        if (builder == null) {
            return null;
        }

        return builder.build();
    }
}
