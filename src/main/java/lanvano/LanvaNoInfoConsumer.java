/*
 * Feeds the LanvaNo view model from reactive callbacks, with a type code choosing the role:
 * publishing loaded info as a Loaded state, turning a load error into the Empty state, or storing
 * a finished LanvaNo in stateLiveData.
 */
package lanvano;

import hu.ixvoza.apps.models.offer.LanvaNoInfo;
import hu.ixvoza.apps.myvodafone.ui.lanvano.LanvaNoViewModel;

import app.calbevia.LanvaNo;

public final class LanvaNoInfoConsumer
implements io.reactivex.functions.Consumer {
    public final int type;
    public final LanvaNoViewModel viewModel;

    public LanvaNoInfoConsumer(LanvaNoViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    // 0: landing info loaded, 1: loading failed, otherwise: UI state to publish
    @Override
    public final void accept(Object object) {
        switch (this.type) {
            case 0: {
                // Same effect as LanvaNoStateMapper.accept.
                LanvaNoInfo lanvaNoInfo = (LanvaNoInfo)object;
                this.viewModel.stateSource.onNext(new LanvaNoViewModel.State.Loaded(lanvaNoInfo));
                return;
            }
            case 1: {
                Throwable throwable = (Throwable)object;
                timber.log.Timber.d(throwable);
                // Empty is not a Loaded state, so LanvaNoStateMapper maps it to the error landing.
                this.viewModel.stateSource.onNext(LanvaNoViewModel.State.Empty.INSTANCE);
                return;
            }
            default: {
                LanvaNo lanvaNo = (LanvaNo)object;
                this.viewModel.stateLiveData.setValue(lanvaNo);
                return;
            }
        }
    }
}
