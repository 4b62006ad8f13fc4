/*
 * Supplies configuration objects according to a variant fixed at construction. Variants 0 to 2
 * pass the provider's ConfigRepository straight through after null checks. Every other variant
 * takes a Clock from that same provider and builds a new MaintenanceChecker from it.
 */
package app.di;

import app.configuration.ConfigRepository;
import app.configuration.MaintenanceChecker;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Clock;
import reactive.CompletableUtils;

import java.util.Objects;

import javax.inject.Provider;

public final class ConfigTimeSourceProvider implements Provider {
    public final int variant;
    public final CompletableUtils module;
    /**
     * Raw provider: it must yield a ConfigRepository for variants 0 to 2 and a Clock for any
     * other. A wrong type throws ClassCastException at the cast.
     */
    public final Provider provider;

    public ConfigTimeSourceProvider(CompletableUtils module, Provider provider, int variant) {
        this.variant = variant;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Example: variant 2 hands back the repository; variant 5 reaches default and creates a
        // checker.
        switch (variant) {
              case 0:
                  CompletableUtils module = this.module;
                  ConfigRepository configRepository = (ConfigRepository) this.provider.get();
                  Objects.requireNonNull(module);
                  Intrinsics.checkNotNullParameter(configRepository, "configManager");
                  // Returned as obtained, so the repository instance is shared with every other
                  // holder of the provider's result.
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
                  // Constructed fresh on each call; the checker keeps whatever Clock was supplied.
                  return new MaintenanceChecker(clock);
          }
    }
}
