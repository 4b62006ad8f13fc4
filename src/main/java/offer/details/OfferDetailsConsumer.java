package offer.details;

import app.offer.details.OfferDetails2;

import hu.ixvoza.apps.myvodafone.ui.offerdetails.OfferDetailsViewModel;

/**
 * kind 0 publishes loaded offer details; any other value treats obj as an error.
 */
public final class OfferDetailsConsumer implements mm.c_2 {
    public final int kind;
    public final OfferDetailsViewModel viewModel;

    public OfferDetailsConsumer(OfferDetailsViewModel offerDetailsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = offerDetailsViewModel;
    }

    @Override
    public final void h(Object obj) {
        if (this.kind == 0) {
            OfferDetailsViewModel offerDetailsViewModel = this.viewModel;
            OfferDetails2 state = (OfferDetails2) obj;
            qa.c_2.r(offerDetailsViewModel, "this$0");
            offerDetailsViewModel.content.k(state);
            // The no-good-things case is tracked each time such a state is published, not only
            // once.
            if (state.noCalbeViaVisible) {
                offerDetailsViewModel.calbeViaAnalyticsManager.trackNoCalbeVia();
            }
        } else {
            OfferDetailsViewModel offerDetailsViewModel = this.viewModel;
            Throwable error = (Throwable) obj;
            qa.c_2.r(offerDetailsViewModel, "this$0");
            fp.a_2.a.d(error);
            // On error a Back event is sent, which the state mapper turns into the error view.
            offerDetailsViewModel.events.d(OfferDetailsViewModel.Event.Back.INSTANCE);
        }
    }
}
