/*
 * Reacts to the computed result state of a tariff operation: type 0 shows it, triggers a reload
 * and prepares a pending deep link, and any other type logs an error and forwards it to
 * responseSubject.
 */
package zenrorio;

import hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffoperationresult.ZenroRioOperationResultViewModel;

import app.support.AppUtils;
import app.brirono.ZenroRioOperationResult;

public final class ZenroRioSuccessConsumer
implements io.reactivex.functions.Consumer {
    public final int type;
    public final ZenroRioOperationResultViewModel viewModel;

    public ZenroRioSuccessConsumer(ZenroRioOperationResultViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    // 0: result state to show, otherwise: error to forward
    @Override
    public final void accept(Object object) {
        switch (this.type) {
            case 0: {
                ZenroRioOperationResult result = (ZenroRioOperationResult)object;
                // ZenroRioResponseConsumer later reads the warning set here to choose between
                // failure and success tracking.
                this.viewModel.getWarning().setValue(result);
                this.viewModel.reloadManager.reload();
                // pendingNotice gets a deep link built from the configured extra-services link
                // through the default-argument overload.
                this.viewModel.pendingNotice = AppUtils.buildDeepLink$default(AppUtils.secondary, this.viewModel.deepLinkConfig.myServicesExtraServicesLink(), null, null, 6);
                return;
            }
            default: {
                Throwable throwable = (Throwable)object;
                timber.log.Timber.d(throwable);
                this.viewModel.responseSubject.onError(throwable);
                return;
            }
        }
    }
}
