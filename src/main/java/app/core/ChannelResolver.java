/*
 * Turns the injected provider's numeric platform code into a channel name string when called; any
 * code other than 1 or 2 throws.
 */
package app.core;

import java.util.concurrent.Callable;

import platform.PlatformProvider;

public class ChannelResolver implements Callable {

    public final PlatformProvider platform;

    public ChannelResolver(PlatformProvider platform) {
        this.platform = platform;
    }

    @Override
    public Object call() throws Exception {
        // The provider is read on every call, so the result follows its current platform code.
        switch (platform.getPlatform()) {
            case 1: // Amazon
                return "amazon_channel";
            case 2: // Android
                return "android_channel";
            default: // Should not be
                throw new IllegalStateException("Invalid platform");
        }
    }
}
