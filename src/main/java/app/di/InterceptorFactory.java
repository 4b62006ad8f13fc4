/*
 * Supplies network setup objects that need nothing beyond the module, which is only null-checked.
 * Variant 0 builds a CertificatePinner from the three pin arrays in PinningConfig, each tied to
 * its own host; 1 gives a new CorrelationIdInterceptor; 2 the shared DefaultNetworkTimeoutConfig
 * singleton; any other value a new DefaultOkHttpClientFactory. The CertificatePinner and
 * CorrelationIdInterceptor have the types OkHttpClientFactory reads from its providers.
 */
package app.di;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import okhttp3.CertificatePinner;
import httpclient.DefaultOkHttpClientFactory;
import javax.inject.Provider;
import app.network.interceptors.CorrelationIdInterceptor;
import network.DefaultNetworkTimeoutConfig;
import ssl.PinningConfig;
import app.update.AppUpdateHelper;

public final class InterceptorFactory implements Provider {
    public final int variant;
    public final AppUpdateHelper module;

    public InterceptorFactory(AppUpdateHelper appUpdateHelper, int variant) {
        this.variant = variant;
        this.module = appUpdateHelper;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                {
                    Objects.requireNonNull(this.module);
                    // Pins are collected in order: every api pin, then every auth pin, then every
                    // web pin; for example two api pins plus one auth and one web pin give four
                    // entries.
                    ArrayList list = new ArrayList<>();
                    PinningConfig config = PinningConfig.INSTANCE;
                    // Each pin string is paired with this loop's host; OkHttp's Pin constructor
                    // throws IllegalArgumentException for a string without a supported hash
                    // prefix, so one bad entry fails the whole variant.
                    for (String pin : PinningConfig.apiPins) {
                        PinningConfig apiConfig = PinningConfig.INSTANCE;
                        String[] pins = {pin};
                        int index = 0;
                        // Runs exactly once, over a one-element array holding the current pin.
                        while (index < 1) {
                            String value = pins[index];
                            index++;
                            list.add(new CertificatePinner.Pin("public.api.mobile.example", value));
                        }
                    }
                    PinningConfig authConfig = PinningConfig.INSTANCE;
                    for (String pin : PinningConfig.authPins) {
                        PinningConfig authEntryConfig = PinningConfig.INSTANCE;
                        String[] pins = {pin};
                        int index = 0;
                        while (index < 1) {
                            String value = pins[index];
                            index++;
                            list.add(new CertificatePinner.Pin("auth.mobile.example", value));
                        }
                    }
                    PinningConfig webConfig = PinningConfig.INSTANCE;
                    for (String pin : PinningConfig.webPins) {
                        PinningConfig webEntryConfig = PinningConfig.INSTANCE;
                        String[] pins = {pin};
                        int index = 0;
                        while (index < 1) {
                            String value = pins[index];
                            index++;
                            list.add(new CertificatePinner.Pin("www.mobile.example", value));
                        }
                    }
                    // The list becomes a set for the constructor, and the null second argument
                    // leaves the pinner without a certificate chain cleaner.
                    return new CertificatePinner(CollectionsKt.toSet(list), null);
                }
            case 1:
                {
                    Objects.requireNonNull(this.module);
                    return new CorrelationIdInterceptor();
                }
            case 2:
                {
                    Objects.requireNonNull(this.module);
                    // The same singleton is returned on every call, whereas the other variants
                    // construct new objects.
                    return DefaultNetworkTimeoutConfig.INSTANCE;
                }
            default:
                {
                    Objects.requireNonNull(this.module);
                    return new DefaultOkHttpClientFactory();
                }
        }
    }
}
