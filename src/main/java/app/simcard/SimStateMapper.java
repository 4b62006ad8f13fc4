/*
 * Serves two roles for the SIM screen view model. As a Consumer it wraps incoming SimInfo in
 * SimState.Loaded and publishes it on stateRelay. As a Function it maps a SimState to the
 * SimDialogState to show, with three outcomes. A not-available dialog appears when the remote flag
 * is off or the current subscription is neither postpaid nor prepaid. An error dialog appears when
 * there is no loaded SIM info with all four codes. Otherwise the dialog shows the header, the
 * description, two PINs and two PUKs.
 */
package app.simcard;

import hu.ixvoza.apps.models.customer.Subscription;
import hu.ixvoza.apps.models.customer.SubscriptionType;
import hu.ixvoza.apps.models.product.SimInfo;
import hu.ixvoza.apps.myvodafone.ui.myservicesdevicessim.MyServicesDevicesSimViewModel;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import sim.SimDialogState;

public final class SimStateMapper implements Consumer, Function {
   public final MyServicesDevicesSimViewModel viewModel;

   public SimStateMapper(MyServicesDevicesSimViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object state) {
       MyServicesDevicesSimViewModel simViewModel = viewModel;
       MyServicesDevicesSimViewModel.SimState simState = (MyServicesDevicesSimViewModel.SimState)state;

       Subscription subscription = simViewModel.sessionManager.getCurrentSubscription();
       // With no current subscription the type compares as null, so both checks are false and the
       // not-available dialog follows.
       boolean isPostpaid = (subscription == null ? null : subscription.getType()) == SubscriptionType.POSTPAID;
       boolean isPrepaid = false;
       if (!isPostpaid) {
           Subscription subscription2 = simViewModel.sessionManager.getCurrentSubscription();
           isPrepaid = (subscription2 == null ? null : subscription2.getType()) == SubscriptionType.PREPAID;
       }
       // Boolean.parseBoolean returns true only for the text "true" in any case, so a null or any
       // other value disables the dialog.
       boolean remoteConfigEnabled = Boolean.parseBoolean(simViewModel.configValueProvider.getText("my_services_devices_sim_enabled"));

       boolean simAvailable;
       if (isPostpaid || isPrepaid) {
           simAvailable = true;
       } else {
           simAvailable = false;
       }

       if (remoteConfigEnabled && simAvailable) {
           MyServicesDevicesSimViewModel.SimState.Loaded loadedState = null;
           // Any state other than Loaded leaves simInfo null, which leads to the error dialog
           // rather than the not-available one.
           if (simState instanceof MyServicesDevicesSimViewModel.SimState.Loaded) {
               loadedState = (MyServicesDevicesSimViewModel.SimState.Loaded) simState;
           }

           SimInfo simInfo = null;
           if (loadedState != null) {
               simInfo = loadedState.simInfo;
           }

           boolean simInfoAvailable = simInfo == null ? false : true;
           String pin1 = simInfoAvailable ? simInfo.getPin1() : null;
           boolean pinsAvailable = false;
           // pin1 is null whenever simInfo is null, so the short-circuit stops before simInfo is
           // dereferenced.
           if (pin1 != null && simInfo.getPin2() != null && simInfo.getPuk1() != null && simInfo.getPuk2() != null) {
               pinsAvailable = true;
           }

          // Example: flag "true", postpaid, and Loaded info with pin2 null gives the error
          // variant: the title only, flags false and true, and the error image and label. All four
          // codes present gives the description and the codes, flags true and false, and no image
          // or label.
          return !pinsAvailable ? new SimDialogState(simViewModel.localizationHelper.getString("my_services_devices_sim_header_title"), null, null, null, null, null, false, true, simViewModel.configValueProvider.getImageUrl("my_services_devices_sim_error_image"), simViewModel.localizationHelper.getString("my_services_devices_sim_error_label")) : new SimDialogState(simViewModel.localizationHelper.getString("my_services_devices_sim_header_title"), simViewModel.localizationHelper.getString("my_services_devices_sim_description"), simInfo.getPin1(), simInfo.getPin2(), simInfo.getPuk1(), simInfo.getPuk2(), true, false, null, null);
       } else {
           // Same shape as the error variant, but with the not-available image and label keys.
           return new SimDialogState(simViewModel.localizationHelper.getString("my_services_devices_sim_header_title"), null, null, null, null, null, false, true, simViewModel.configValueProvider.getImageUrl("my_services_devices_sim_not_available_image"), simViewModel.localizationHelper.getString("my_services_devices_sim_not_available_label"));
       }
   }

   /**
    * Performs the same publishing step as case 0 of SimViewModelConsumer. The value must be a
    * SimInfo.
    */
   @Override
   public final void accept(Object value) {
      MyServicesDevicesSimViewModel simViewModel = this.viewModel;
      SimInfo simInfo = (SimInfo)value;
      BehaviorSubject<MyServicesDevicesSimViewModel.SimState> stateRelay = simViewModel.stateRelay;
      stateRelay.onNext(new MyServicesDevicesSimViewModel.SimState.Loaded(simInfo));
   }
}
