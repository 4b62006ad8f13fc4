/*
 * Returns the ConfigRepository from its source provider unchanged after null checks, so the result
 * is whatever that source hands back. Both switch branches do identical work, so every switchId
 * gives the same result.
 */
package app.di;

import app.configuration.ConfigRepository;

import java.util.Objects;

import reactive.CompletableUtils;

public final class ConfigManagerProvider implements javax.inject.Provider {
   public final int switchId;
   public final CompletableUtils module;
   public final javax.inject.Provider configManagerSource;

   public ConfigManagerProvider(CompletableUtils module, javax.inject.Provider configManagerSource, int switchId) {
      this.switchId = switchId;
      this.module = module;
      this.configManagerSource = configManagerSource;
   }

   @Override
   public Object get() {
      switch (switchId) {
         case 0: {
            CompletableUtils module = this.module;
            // The source is read before the module check, so a failing source throws first; a
            // result that is not a ConfigRepository throws ClassCastException.
            ConfigRepository configRepository = (ConfigRepository)this.configManagerSource.get();
            Objects.requireNonNull(module);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configRepository, "configManager");
            return configRepository;
         }
         default: {
            CompletableUtils module = this.module;
            ConfigRepository configRepository = (ConfigRepository)this.configManagerSource.get();
            Objects.requireNonNull(module);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configRepository, "configManager");
            return configRepository;
         }
      }
   }
}
