package app.di;

import android.content.SharedPreferences;

import app.billing.BillPaymentOperation;

import card.CardOperationService;

import app.configuration.ConfigRepository;
import app.configuration.ConfigValueResolver;
import app.configuration.MaintenanceChecker;

import app.deeplink.DeepLinkBuilder;

import facade.BillingFacade;

import java.util.Objects;

import status.AuthStatusMapper;

import topup2.TopUpOperation;

import util.CompletableUtils;

/**
 * switchId 0 builds a ConfigRepository, and any other value builds a BillingFacade. The field and
 * parameter names fit case 0 only.
 */
public final class ConfigServiceProvider implements hn.a_2 {

   public final Object module;

   public final int switchId;

   public final hn.a_2 sharedPreferencesSource;

   public final hn.a_2 gsonSource;

   public final hn.a_2 configValueTimeRulesSource;

   public final hn.a_2 maintenanceTimeRulesSource;

   public ConfigServiceProvider(Object module, hn.a_2 sharedPreferencesSource, hn.a_2 gsonSource, hn.a_2 configValueTimeRulesSource, hn.a_2 maintenanceTimeRulesSource, int switchId) {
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
               // For case 0 the sources must yield SharedPreferences, the gson object, a
               // ConfigValueResolver and a MaintenanceChecker, in that order.
               SharedPreferences sharedPreferences = (SharedPreferences)this.sharedPreferencesSource.get();
               s9.i_2 gson = (s9.i_2)this.gsonSource.get();
               ConfigValueResolver configValueTimeRules = (ConfigValueResolver)this.configValueTimeRulesSource.get();
               MaintenanceChecker maintenanceTimeRules = (MaintenanceChecker)this.maintenanceTimeRulesSource.get();
               Objects.requireNonNull(module);
               qa.c_2.r(sharedPreferences, "sharedPreferences");
               qa.c_2.r(gson, "gson");
               qa.c_2.r(configValueTimeRules, "configValueTimeRules");
               qa.c_2.r(maintenanceTimeRules, "maintenanceTimeRules");
               return new ConfigRepository(sharedPreferences, gson, configValueTimeRules, maintenanceTimeRules);
           }
           default: {
               AuthStatusMapper module = (AuthStatusMapper)this.module;
               // Here the four sources supply the billing, top-up, card and deep-link objects, in
               // the BillingFacade constructor order. Swapping the sources fails with
               // ClassCastException, and the module must be an AuthStatusMapper.
               BillPaymentOperation billingService = (BillPaymentOperation)this.sharedPreferencesSource.get();
               TopUpOperation topupService = (TopUpOperation)this.gsonSource.get();
               CardOperationService cardOperationService = (CardOperationService)this.configValueTimeRulesSource.get();
               DeepLinkBuilder deepLinkConfig = (DeepLinkBuilder)this.maintenanceTimeRulesSource.get();
               Objects.requireNonNull(module);
               qa.c_2.r(billingService, "billingService");
               qa.c_2.r(topupService, "topupService");
               qa.c_2.r(cardOperationService, "cardOperationService");
               qa.c_2.r(deepLinkConfig, "deepLinkConfig");
               return new BillingFacade(billingService, topupService, cardOperationService, deepLinkConfig);
           }
       }
   }
}
