/*
 * Returns the platform's process-wide CookieManager for variant 0 and a new SessionStateImpl for
 * any other variant; the module is only null-checked and neither branch reads a provider.
 */
package app.di;

import android.webkit.CookieManager;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import app.session2.SessionStateImpl;

import java.util.Objects;

public final class CookieManagerFactory implements Provider {
    public final int variant;
    public final AppModule module;

    public CookieManagerFactory(AppModule appModule, int variant) {
        this.variant = variant;
        this.module = appModule;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                {
                    Objects.requireNonNull(this.module);
                    // getInstance returns the WebView cookie store shared across the whole
                    // process, so every call with variant 0 hands back that same object.
                    CookieManager instance = CookieManager.getInstance();
                    Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
                    return instance;
                }
            default:
                {
                    Objects.requireNonNull(this.module);
                    // Unlike variant 0, each call creates a separate SessionStateImpl.
                    return new SessionStateImpl();
                }
        }
    }
}
