/*
 * Updates the offers screen's view model from reactive results, with kind choosing the branch.
 * Kind 0 wraps loaded offer info in Loaded and pushes it to refreshTrigger. Kind 1 logs a failure
 * and pushes Idle. Any other value sets the given list directly on items. OffersStateMapper.apply
 * turns Loaded into offer rows and Idle into the single error message row.
 */
package app.offers;

import hu.ixvoza.apps.models.offer.OfferInfo;
import hu.ixvoza.apps.myvodafone.ui.offers.OffersViewModel;
import hu.ixvoza.apps.myvodafone.ui.offers.OffersViewModel.UiState;
import hu.ixvoza.apps.myvodafone.ui.offers.OffersViewModel.UiState.Idle;
import hu.ixvoza.apps.myvodafone.ui.offers.OffersViewModel.UiState.Loaded;

import java.util.List;

public final class OffersConsumer implements io.reactivex.functions.Consumer {
  /** Selects which callback this instance performs. */
  public final int kind;
  public final OffersViewModel viewModel;

  public OffersConsumer(OffersViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object obj) {
    switch (kind) {
      case 0:
        OffersViewModel this$0 = viewModel;
        OfferInfo offerInfo = (OfferInfo) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");

        io.reactivex.subjects.BehaviorSubject<UiState> behaviorSubject = this$0.refreshTrigger;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(offerInfo, "it");
        // refreshTrigger is a BehaviorSubject, so this Loaded state also becomes the value
        // replayed to later subscribers.
        behaviorSubject.onNext(new Loaded(offerInfo));

        break;
      case 1:
        OffersViewModel errorModel = viewModel;
        Throwable error = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorModel, "this$0");

        // Only logged at debug level; the stream gets Idle instead of the exception, which maps to
        // the error row.
        timber.log.Timber.d(error);
        errorModel.refreshTrigger.onNext(Idle.INSTANCE);

        break;
      default:
        OffersViewModel listModel = viewModel;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listModel, "this$0");

        // Unlike the extra-services consumer, the list is set as it is, with no filtering step.
        listModel.items.setValue(list);

        break;
    }
  }
}
