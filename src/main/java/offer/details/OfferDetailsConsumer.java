/*
 * Receives offer details results for its view model, with the kind choosing the role. Kind 0
 * stores the mapped OfferDetails2 as content and starts the analytics session when its no-CalbeVia
 * view is visible; any other kind logs the error and emits a Back event.
 */
package offer.details;

import app.offer.details.OfferDetails2;

import hu.ixvoza.apps.myvodafone.ui.offerdetails.OfferDetailsViewModel;

public final class OfferDetailsConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final OfferDetailsViewModel viewModel;

    public OfferDetailsConsumer(OfferDetailsViewModel offerDetailsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = offerDetailsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        if (this.kind == 0) {
            OfferDetailsViewModel offerDetailsViewModel = this.viewModel;
            OfferDetails2 state = (OfferDetails2) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offerDetailsViewModel, "this$0");
            // Content is stored before the session starts, and the session starts again for every
            // value that has the flag set.
            offerDetailsViewModel.content.setValue(state);
            if (state.getNoCalbeViaVisible()) {
                offerDetailsViewModel.calbeViaAnalyticsManager.startSession();
            }
        } else {
            OfferDetailsViewModel offerDetailsViewModel = this.viewModel;
            Throwable error = (Throwable) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offerDetailsViewModel, "this$0");
            timber.log.Timber.d(error);
            offerDetailsViewModel.events.onNext(OfferDetailsViewModel.Event.Back.INSTANCE);
        }
    }
}
