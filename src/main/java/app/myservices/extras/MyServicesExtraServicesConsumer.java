/*
 * Turns the results of a view model's reactive streams into updates of its state and item list,
 * with kind choosing the branch. Kind 0 wraps fetched service info as an ExtraServicesItem and
 * pushes it to stateSubject. Kind 1 logs a failure and pushes ExtraServicesEmpty. Any other value
 * stores a list and publishes the filtered items. The pushed states are the ones
 * MyServicesExtraServicesMapper.apply maps to rows, and ExtraServicesEmpty there becomes the error
 * rows.
 */
package app.myservices.extras;

import hu.ixvoza.apps.models.extraservices.ExtraServiceInfo;
import hu.ixvoza.apps.myvodafone.ui.myservicesextraservices.MyServicesExtraServicesViewModel;
import hu.ixvoza.apps.myvodafone.ui.myservicesextraservices.MyServicesExtraServicesViewModel.ExtraServicesState;
import hu.ixvoza.apps.myvodafone.ui.myservicesextraservices.MyServicesExtraServicesViewModel.ExtraServicesState.ExtraServicesEmpty;
import hu.ixvoza.apps.myvodafone.ui.myservicesextraservices.MyServicesExtraServicesViewModel.ExtraServicesState.ExtraServicesItem;

import java.util.List;

public final class MyServicesExtraServicesConsumer implements io.reactivex.functions.Consumer {
  /** Selects which callback this instance performs. */
  public final int kind;
  public final MyServicesExtraServicesViewModel viewModel;

  public MyServicesExtraServicesConsumer(MyServicesExtraServicesViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object obj) {
    switch (kind) {
      case 0:
        MyServicesExtraServicesViewModel this$0 = viewModel;
        ExtraServiceInfo extraServiceInfo = (ExtraServiceInfo) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        io.reactivex.subjects.BehaviorSubject<ExtraServicesState> behaviorSubject = this$0.stateSubject;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(extraServiceInfo, "it");
        // Because stateSubject is a BehaviorSubject, the new item state also becomes the latest
        // value replayed to later subscribers.
        behaviorSubject.onNext(new ExtraServicesItem(extraServiceInfo));

        break;
      case 1:
        MyServicesExtraServicesViewModel errorModel = viewModel;
        Throwable error = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorModel, "this$0");

        // The error is only logged at debug level; the stream receives an empty state instead of
        // the exception, which the mapper turns into error rows.
        timber.log.Timber.d(error);
        errorModel.stateSubject.onNext(ExtraServicesEmpty.INSTANCE);

        break;
      default:
        MyServicesExtraServicesViewModel listModel = viewModel;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listModel, "this$0");

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
        // The whole list is stored first and the filtered result is then set on items, so items
        // carries the filtered view rather than the raw list.
        listModel.setAllItems(list);
        listModel.getItems().setValue(listModel.filterItems());

        break;
    }
  }
}
