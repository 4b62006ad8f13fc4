/*
 * Handles stream results for the devices view model, with the kind fixed at construction choosing
 * the branch. Kind 0 publishes fetched equipment as a WithEquipment state, kind 1 logs an error
 * and publishes NoDevices, and any other kind stores a finished item list in the view model's
 * devices holder.
 */
package myservices2;

import hu.ixvoza.apps.models.product.EquipmentInfoV2;
import hu.ixvoza.apps.myvodafone.ui.myservicesdevices.MyServicesDevicesViewModel;

import java.util.List;

public final class DevicesResultConsumer implements io.reactivex.functions.Consumer {
    /**
     * Any value other than 0 or 1 falls to the list branch, so an unexpected kind casts its input
     * to List.
     */
    public final int kind;
    public final MyServicesDevicesViewModel viewModel;

    public DevicesResultConsumer(MyServicesDevicesViewModel model, int kind) {
        this.kind = kind;
        this.viewModel = model;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                MyServicesDevicesViewModel model = this.viewModel;
                EquipmentInfoV2 equipmentInfoV2 = (EquipmentInfoV2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");
                io.reactivex.subjects.BehaviorSubject<MyServicesDevicesViewModel.ViewState> stateSubject = model.stateSubject;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(equipmentInfoV2, "it");
                stateSubject.onNext(new MyServicesDevicesViewModel.ViewState.WithEquipment(equipmentInfoV2));
                return;
            }
            case 1: {
                MyServicesDevicesViewModel model = this.viewModel;
                Throwable error = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");
                timber.log.Timber.d(error);
                // A failed load publishes the NoDevices state through onNext, so the state subject
                // receives a state and no error.
                model.stateSubject.onNext(MyServicesDevicesViewModel.ViewState.NoDevices.INSTANCE);
                return;
            }
            default: {
                MyServicesDevicesViewModel model = this.viewModel;
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");
                model.devices.setValue(list);
                return;
            }
        }
    }
}
