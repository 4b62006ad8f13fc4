/*
 * Builds one of two four-argument services from four source providers and a module, selected by
 * switchId: case 0 builds a ConfigRepository and any other value builds a BillingService. The same
 * four source fields feed both branches slot by slot, so each source must yield the type the
 * active branch casts it to. A new instance is built on every get() call, and the module is only
 * cast and null-checked.
 */
package app.di;

import android.content.SharedPreferences;

import app.billing.BillPaymentOperation;

import cards.CardOperationService;

import app.configuration.ConfigRepository;
import app.configuration.ConfigValueResolver;
import app.configuration.MaintenanceChecker;

import app.deeplink.DeepLinkBuilder;

import app.bills.BillingService;

import java.util.Objects;

import status.AuthStatusMapper;

import topup2.TopUpOperation;

import reactive.CompletableUtils;

public final class ConfigServiceProvider implements javax.inject.Provider {

   /**
    * Must be a CompletableUtils for switchId 0 and an AuthStatusMapper otherwise, or the cast in
    * get() throws ClassCastException.
    */
   public final Object module;

   public final int switchId;

   /**
    * The four source fields are named for their case 0 roles; in the default branch they carry the
    * billing operation, top-up operation, card operation service and deep link builder, in that
    * order.
    */
   public final javax.inject.Provider sharedPreferencesSource;

   public final javax.inject.Provider gsonSource;

   public final javax.inject.Provider configValueTimeRulesSource;

   public final javax.inject.Provider maintenanceTimeRulesSource;

   public ConfigServiceProvider(Object module, javax.inject.Provider sharedPreferencesSource, javax.inject.Provider gsonSource, javax.inject.Provider configValueTimeRulesSource, javax.inject.Provider maintenanceTimeRulesSource, int switchId) {
       this.switchId = switchId;
      this.module = module;
      this.sharedPreferencesSource = sharedPreferencesSource;
      this.gsonSource = gsonSource;
      this.configValueTimeRulesSource = configValueTimeRulesSource;
      this.maintenanceTimeRulesSource = maintenanceTimeRulesSource;
   }

   @Override
   public Object get() {
       switch (switchId) {
           case 0: {
               CompletableUtils module = (CompletableUtils)this.module;
               // All four sources are read before any null check, so an exception or a wrong type
               // from a source surfaces before a null module is reported.
               SharedPreferences sharedPreferences = (SharedPreferences)this.sharedPreferencesSource.get();
               com.google.gson.Gson gson = (com.google.gson.Gson)this.gsonSource.get();
               ConfigValueResolver configValueTimeRules = (ConfigValueResolver)this.configValueTimeRulesSource.get();
               MaintenanceChecker maintenanceTimeRules = (MaintenanceChecker)this.maintenanceTimeRulesSource.get();
               Objects.requireNonNull(module);
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configValueTimeRules, "configValueTimeRules");
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maintenanceTimeRules, "maintenanceTimeRules");
               return new ConfigRepository(sharedPreferences, gson, configValueTimeRules, maintenanceTimeRules);
           }
           default: {
               AuthStatusMapper module = (AuthStatusMapper)this.module;
               // The check labels in this branch use the default-branch role names, so a null from
               // sharedPreferencesSource is reported as billingService.
               BillPaymentOperation billingService = (BillPaymentOperation)this.sharedPreferencesSource.get();
               TopUpOperation topupService = (TopUpOperation)this.gsonSource.get();
               CardOperationService cardOperationService = (CardOperationService)this.configValueTimeRulesSource.get();
               DeepLinkBuilder deepLinkConfig = (DeepLinkBuilder)this.maintenanceTimeRulesSource.get();
               Objects.requireNonNull(module);
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingService, "billingService");
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topupService, "topupService");
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardOperationService, "cardOperationService");
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deepLinkConfig, "deepLinkConfig");
               return new BillingService(billingService, topupService, cardOperationService, deepLinkConfig);
           }
       }
   }
}
