/*
 * A single Consumer class serving three Rx callbacks of the OTT view model, chosen by the branch
 * fixed at construction: a loaded OTTInfo is published as Loaded, an error is logged and turned
 * into Empty, and a finished row list is pushed into the items LiveData.
 */
package app.myservices;

import io.reactivex.functions.Consumer;
import hu.ixvoza.apps.models.ott.OTTInfo;
import hu.ixvoza.apps.myvodafone.ui.myservicesott.MyServicesOTTViewModel;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.logging.Logger2;

public final class OttInfoCallback implements Consumer {
    /**
     * 0 handles success, 1 handles errors, and any other value handles row lists; the emitted
     * value must match the branch, or the cast throws a ClassCastException.
     */
    public final int branch;
    public final MyServicesOTTViewModel viewModel;

    public OttInfoCallback(MyServicesOTTViewModel myServicesOTTViewModel, int branch) {
        this.branch = branch;
        this.viewModel = myServicesOTTViewModel;
    }

    @Override
    public final void accept(Object p0) {
        Object p02 = p0;
        switch (this.branch) {
            case 0:
                MyServicesOTTViewModel myServicesOTTViewModel = this.viewModel;
                OTTInfo ottInfo = (OTTInfo) p02;
                Intrinsics.checkNotNullParameter(myServicesOTTViewModel, "this$0");
                myServicesOTTViewModel.events.onNext(new MyServicesOTTViewModel.State2.Loaded(ottInfo));
                return;
            case 1:
                MyServicesOTTViewModel myServicesOTTViewModel2 = this.viewModel;
                Throwable th = (Throwable) p02;
                Intrinsics.checkNotNullParameter(myServicesOTTViewModel2, "this$0");
                Logger2.forest.e(th);
                // Publishing Empty after logging means a failed load still ends in the error
                // layout rather than leaving the screen without a state.
                myServicesOTTViewModel2.events.onNext(MyServicesOTTViewModel.State2.Empty.INSTANCE);
                return;
            default:
                MyServicesOTTViewModel myServicesOTTViewModel3 = this.viewModel;
                List list = (List) p02;
                Intrinsics.checkNotNullParameter(myServicesOTTViewModel3, "this$0");
                // LiveData setValue must be called on the main thread.
                myServicesOTTViewModel3.items.setValue(list);
                return;
        }
    }
}
