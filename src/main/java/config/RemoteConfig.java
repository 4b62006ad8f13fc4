/*
 * Holds an immutable snapshot of six URL and key strings copied from a mutable Builder. Value
 * equality over all six fields lets ConfigManager detect whether a config actually changed.
 * newUrlBuilder starts path construction from contentUrl.
 */
package config;

import java.util.Objects;

public class RemoteConfig {

    public final String contentUrl;
    public final String walletUrl;
    public final String analyticsUrl;
    public final String appKey;
    public final String inboxUrl;
    public final String meteredUrl;

    /**
     * The values are copied at construction, so later writes to the builder do not affect this
     * instance.
     */
    public RemoteConfig(Builder builder) {
        this.contentUrl = builder.contentUrl;
        this.walletUrl = builder.walletUrl;
        this.analyticsUrl = builder.analyticsUrl;
        this.appKey = builder.appKey;
        this.inboxUrl = builder.inboxUrl;
        this.meteredUrl = builder.meteredUrl;
    }

    /**
     * A null contentUrl yields a UrlBuilder with no base, whose appendPath does nothing and whose
     * build returns null.
     */
    public UrlBuilder newUrlBuilder() {
        return new UrlBuilder(contentUrl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means an instance of a subclass never equals a RemoteConfig.
        if (o == null || RemoteConfig.class != o.getClass()) return false;
        RemoteConfig that = (RemoteConfig) o;
        return Objects.equals(walletUrl, that.walletUrl) &&
                Objects.equals(contentUrl, that.contentUrl) &&
                Objects.equals(appKey, that.appKey) &&
                Objects.equals(analyticsUrl, that.analyticsUrl) &&
                Objects.equals(inboxUrl, that.inboxUrl) &&
                Objects.equals(meteredUrl, that.meteredUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal configs hash alike.
        return Objects.hash(walletUrl, contentUrl, appKey, analyticsUrl, inboxUrl, meteredUrl);
    }

    public static class Builder {
        public String contentUrl;
        public String walletUrl;
        public String analyticsUrl;
        public String appKey;
        public String inboxUrl;
        public String meteredUrl;

    }

    public interface Listener {
        void onChanged();
    }

}
