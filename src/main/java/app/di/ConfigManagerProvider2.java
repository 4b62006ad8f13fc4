/*
 * Hands out config-related objects chosen by a fixed variant. Variants 0, 1 and 2 each return the
 * ConfigRepository from the provider unchanged, after null checks. Any other variant reads a Clock
 * from the same provider and wraps it in a new ConfigValueResolver.
 */
package app.di;

import app.configuration.ConfigRepository;
import app.configuration.ConfigValueResolver;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Clock;
import reactive.CompletableUtils;

import java.util.Objects;

import javax.inject.Provider;

public final class ConfigManagerProvider2 implements Provider {
    public final int variant;
    public final CompletableUtils module;
    /**
     * Raw provider whose supplied type depends on the variant: a ConfigRepository for 0 to 2 and a
     * Clock otherwise. A mismatch fails with ClassCastException at the cast, before any null
     * check.
     */
    public final Provider provider;

    public ConfigManagerProvider2(CompletableUtils module, Provider provider, int variant) {
        this.variant = variant;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Example: variant 1 returns the repository itself, while variant 3 or -1 falls to default
        // and builds a resolver.
        switch (variant) {
              case 0:
                  CompletableUtils module = this.module;
                  ConfigRepository configRepository = (ConfigRepository) this.provider.get();
                  Objects.requireNonNull(module);
                  Intrinsics.checkNotNullParameter(configRepository, "configManager");
                  // No wrapper is made, so callers of these variants share whatever instance the
                  // provider returns.
                  return configRepository;
              case 1:
                  CompletableUtils module2 = this.module;
                  ConfigRepository configRepository2 = (ConfigRepository) this.provider.get();
                  Objects.requireNonNull(module2);
                  Intrinsics.checkNotNullParameter(configRepository2, "configManager");
                  return configRepository2;
              case 2:
                  CompletableUtils module3 = this.module;
                  ConfigRepository configRepository3 = (ConfigRepository) this.provider.get();
                  Objects.requireNonNull(module3);
                  Intrinsics.checkNotNullParameter(configRepository3, "configManager");
                  return configRepository3;
              default:
                  CompletableUtils module4 = this.module;
                  Clock clock = (Clock) this.provider.get();
                  Objects.requireNonNull(module4);
                  Intrinsics.checkNotNullParameter(clock, "clock");
                  // A new resolver is built on every get call, around whichever Clock the provider
                  // supplies at that moment.
                  return new ConfigValueResolver(clock);
          }
    }
}
