package app.offers;

import hu.ixvoza.apps.models.offer.OfferInfo;
import hu.ixvoza.apps.myvodafone.ui.offers.OffersViewModel;
import hu.ixvoza.apps.myvodafone.ui.offers.OffersViewModel.UiState;
import hu.ixvoza.apps.myvodafone.ui.offers.OffersViewModel.UiState.Idle;
import hu.ixvoza.apps.myvodafone.ui.offers.OffersViewModel.UiState.Loaded;

import java.util.List;

/**
 * Kind 0 emits Loaded for new info. Kind 1 logs the error and emits Idle, which the state mapper
 * renders as the error message. Any other kind pushes the list straight to items.
 */
public final class OffersConsumer implements mm.c_2 {
  /** Selects which callback this instance performs. */
  public final int kind;
  public final OffersViewModel viewModel;

  public OffersConsumer(OffersViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void h(Object obj) {
    switch (kind) {
      case 0:
        OffersViewModel this$0 = viewModel;
        OfferInfo offerInfo = (OfferInfo) obj;
        qa.c_2.r(this$0, "this$0");

        fn.a_2<UiState> behaviorSubject = this$0.refreshTrigger;
        qa.c_2.q(offerInfo, "it");
        behaviorSubject.d(new Loaded(offerInfo));

        break;
      case 1:
        OffersViewModel errorModel = viewModel;
        Throwable error = (Throwable) obj;
        qa.c_2.r(errorModel, "this$0");

        fp.a_2.a.d(error);
        errorModel.refreshTrigger.d(Idle.INSTANCE);

        break;
      default:
        OffersViewModel listModel = viewModel;
        List list = (List) obj;
        qa.c_2.r(listModel, "this$0");

        // The list is published as is, with no mapping or null check here.
        listModel.items.k(list);

        break;
    }
  }
}
