/*
 * Builds the display rows of the extra-services screen from its state, and resets the filter state
 * when new service info arrives. apply is a mapping function with three outcomes. An item state is
 * split by its availability status into category-and-service rows, the view model's empty rows or
 * its error rows. An empty state always yields the error rows. accept clears the filter and
 * category selection, then pushes into stateSubject the ExtraServicesItem kind of state that apply
 * reads. Both methods act on the one view model given at construction.
 */
package app.myservices.extras;

import extraservices.MyServicesExtraServicesCategories;
import extraservices.MyServicesExtraServicesHeader;
import hu.ixvoza.apps.models.extraservices.ExtraServiceAvailabilityStatus;
import hu.ixvoza.apps.models.extraservices.ExtraServiceCategory;
import hu.ixvoza.apps.models.extraservices.ExtraServiceInfo;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.ui.myservicesextraservices.MyServicesExtraServicesViewModel;
import hu.ixvoza.apps.myvodafone.ui.myservicesextraservices.MyServicesExtraServicesViewModel.ExtraServicesState;
import hu.ixvoza.apps.myvodafone.ui.myservicesextraservices.MyServicesExtraServicesViewModel.ExtraServicesState.ExtraServicesEmpty;
import hu.ixvoza.apps.myvodafone.ui.myservicesextraservices.MyServicesExtraServicesViewModel.ExtraServicesState.ExtraServicesItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class MyServicesExtraServicesMapper implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
  public final MyServicesExtraServicesViewModel viewModel;

  public MyServicesExtraServicesMapper(MyServicesExtraServicesViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public Object apply(Object obj) {
    MyServicesExtraServicesViewModel this$0 = viewModel;
    ExtraServicesState extraServicesState = (ExtraServicesState) obj;
    // Fails with NullPointerException before any mapping if the view model is null.
    Objects.requireNonNull(this$0);
    List items;

    if (extraServicesState instanceof ExtraServicesItem) {
      ExtraServicesItem extraServicesItem = (ExtraServicesItem) extraServicesState;

      ExtraServiceAvailabilityStatus status = extraServicesItem.info.getExtraServiceAvailabilityStatus();
      // A null status becomes -1 and goes to the default branch, so a missing status gives error
      // rows. Otherwise the enum's first constant (ordinal 0 → 1) gives case 1 and its second
      // gives case 2. Any later constant also gives error rows.
      switch (status == null ? -1 : status.ordinal() + 1) {
        case 1:
          boolean noCategories;
          Collection<? extends ExtraServiceCategory> categories = extraServicesItem.info.getCategories();
          // A null category list is treated the same as an empty one, falling back to the empty
          // rows.
          if (categories == null || categories.isEmpty()) {
            noCategories = true;
          } else {
            noCategories = false;
          }
          if (noCategories) {
            items = this$0.emptyItems();
          } else {
            ExtraServiceInfo info = extraServicesItem.info;
            ArrayList serviceItems = new ArrayList();
            ArrayList categoryItems = new ArrayList();
            List<ExtraServiceCategory> categoryList = info.getCategories();
            // Both fresh lists are handed to the category mapper; only what they hold after
            // mapCategories decides the result below.
            ExtraServiceCategoryMapper extraServiceCategoryMapper = new ExtraServiceCategoryMapper(this$0, serviceItems, categoryItems);
            if (categoryList != null) {
              extraServiceCategoryMapper.mapCategories(categoryList);
            }
            // If no category rows come out, the empty rows are copied into a new list even when
            // service rows were produced, so those service rows are not shown.
            if (categoryItems.isEmpty()) {
              items = new ArrayList(this$0.emptyItems());
            } else {
              // Row order is fixed: one categories row holding all category items, then the header
              // title row, then every service row. Example: 2 categories and 5 services give 1 + 1
              // + 5 = 7 rows.
              items = new ArrayList<>();
              items.add(new MyServicesExtraServicesCategories(categoryItems));
              items.add(new MyServicesExtraServicesHeader(Integer.valueOf(R.string.my_services_extra_services_header_title)));
              items.addAll(serviceItems);
            }
          }
          break;
        case 2:
          items = this$0.emptyItems();
          break;
        default:
          items = this$0.errorItems();
          break;
      }
    } else if (extraServicesState instanceof ExtraServicesEmpty) {
      items = this$0.errorItems();
    } else {
      // Any other state subtype throws rather than silently returning no rows.
      throw new NoWhenBranchMatchedException();
    }
    return items;
  }

  @Override
  public void accept(Object obj) {
    MyServicesExtraServicesViewModel this$0 = viewModel;
    ExtraServiceInfo extraServiceInfo = (ExtraServiceInfo) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
    // The filter is set to "All" and the category cleared before onNext, so the reset is already
    // in place when subscribers receive the new state.
    this$0.setSelectedFilter("All");
    this$0.selectedCategory.setValue(null);
    io.reactivex.subjects.BehaviorSubject<ExtraServicesState> behaviorSubject = this$0.stateSubject;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(extraServiceInfo, "it");
    behaviorSubject.onNext(new ExtraServicesItem(extraServiceInfo));

  }
}
