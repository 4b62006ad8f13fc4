/*
 * Converts the offers screen state into a list of display rows, and pushes newly loaded offer info
 * into the state subject. apply maps Idle to a single error message row and a Loaded state without
 * offers to a single not-eligible message row. A Loaded state with offers becomes tile rows, a
 * section header and one row per offer. Offers past a configured preview limit are gathered into
 * one group row. accept wraps offer info in Loaded and emits it on refreshTrigger, the same state
 * type apply reads. Image URLs and the preview limit come from the view model's configValues.
 */
package app.offers;

import hu.ixvoza.apps.models.offer.OfferInfo;
import hu.ixvoza.apps.models.offer.OfferItem;
import hu.ixvoza.apps.models.offer.OfferTile;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.ui.offers.OffersViewModel;
import hu.ixvoza.apps.myvodafone.ui.offers.OffersViewModel.UiState;
import hu.ixvoza.apps.myvodafone.ui.offers.OffersViewModel.UiState.Idle;
import hu.ixvoza.apps.myvodafone.ui.offers.OffersViewModel.UiState.Loaded;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import offeritems.ExtraServicesItemState;
import offeritems.OffersItemGroup;
import offeritems.OffersMessageItem;
import offeritems.OffersSectionHeader;

public final class OffersStateMapper implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
  public final OffersViewModel viewModel;

  public OffersStateMapper(OffersViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public Object apply(Object obj) {
    List result;
    OffersViewModel this$0 = viewModel;
    UiState state = (UiState) obj;
    Objects.requireNonNull(this$0);

    if (state instanceof Idle) {
      String imageUrl = this$0.configValues.getImageUrl("offers_error_image");
      result = kotlin.collections.CollectionsKt.listOf(new OffersMessageItem(imageUrl, R.string.offers_error_label, R.dimen.offers_error_margin_top));
    } else if (state instanceof Loaded) {
      Loaded loaded = (Loaded) state;
      Collection<? extends OfferItem> offers = loaded.getOfferInfo().getOffers();
      boolean noOffers = true;
      // A null offer list counts as empty and leads to the not-eligible message.
      if (offers != null && !offers.isEmpty()) {
        noOffers = false;
      }
      if (noOffers) {
        String imageUrl = this$0.configValues.getImageUrl("offers_not_eligible_image");
        result = kotlin.collections.CollectionsKt.listOf(new OffersMessageItem(imageUrl, R.string.offers_not_eligible_label, R.dimen.offers_no_item_margin_top));
      } else {
        List<OfferTile> tiles = loaded.getOfferInfo().getOfferTiles();
        List<OfferItem> offerItems = loaded.getOfferInfo().getOffers();
        // The limit is read as text from config on every call; a value that is not an integer
        // makes parseInt throw NumberFormatException, and the mapping fails.
        int previewLimit = Integer.parseInt(this$0.configValues.getText("offers_preview_limit"));
        List items = new ArrayList<>();
        // The tile mapper gets items before the header is added, so anything it adds comes before
        // the section header; a null tile list skips it.
        OffersTileMapper offersTileMapper = new OffersTileMapper(items, this$0);
        if (tiles != null) {
          offersTileMapper.mapTiles(tiles);
        }
        items.add(new OffersSectionHeader(R.string.offers_offers_section_title, R.string.offers_offers_section_subtitle));
        if (offerItems != null) {
          // Offers are ordered by OfferItemOrdering before the limit is applied, so the preview
          // keeps the first offers in that order.
          List<OfferItem> sortedOffers = kotlin.collections.CollectionsKt.sortedWith(offerItems, new OfferItemOrdering<>());
          // Missing names and short descriptions become this empty string rather than null; id and
          // link are passed on as returned.
          String fallback = "";
          // Offers beyond the preview limit are grouped into a single item.
          if (sortedOffers.size() > previewLimit) {
            // Example: 5 sorted offers with limit 3 give three separate offer rows (indexes 0–2),
            // then one OffersItemGroup holding the rows for indexes 3 and 4.
            List<OfferItem> previewOffers = sortedOffers.subList(0, previewLimit);
            List previewItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(previewOffers, 10));

            for (OfferItem item : previewOffers) {
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "offerItem");
              String id = item.getId();
              String name = item.getName();
              if (name == null) {
                name = fallback;
              }

              String description = item.getShortDescription();
              if (description == null) {
                description = fallback;
              }
              ExtraServicesItemState extraServicesItemState = new ExtraServicesItemState(id, name, description, item.getLink());
              previewItems.add(extraServicesItemState);
            }

            items.addAll(previewItems);
            List<OfferItem> remainingOffers = sortedOffers.subList(previewLimit, sortedOffers.size());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remainingOffers, "offers");
            List remainingItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(remainingOffers, 10));

            for (OfferItem item : remainingOffers) {
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "offerItem");
              String id = item.getId();
              String name = item.getName();
              if (name == null) {
                name = fallback;
              }

              String description = item.getShortDescription();
              if (description == null) {
                description = fallback;
              }
              ExtraServicesItemState extraServicesItemState = new ExtraServicesItemState(id, name, description, item.getLink());
              remainingItems.add(extraServicesItemState);
            }

            // The group row is always the last row, after the preview rows.
            items.add(new OffersItemGroup(remainingItems));
          } else {
            // At or below the limit, every offer becomes its own row and no group is added; with
            // exactly 3 offers and limit 3, all three show separately.
            List offerItemStates = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedOffers, 10));

            for (OfferItem item : sortedOffers) {
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "offerItem");
              String id = item.getId();
              String name = item.getName();
              if (name == null) {
                name = fallback;
              }

              String description = item.getShortDescription();
              if (description == null) {
                description = fallback;
              }
              ExtraServicesItemState extraServicesItemState = new ExtraServicesItemState(id, name, description, item.getLink());
              offerItemStates.add(extraServicesItemState);
            }

            items.addAll(offerItemStates);
          }
        }

        result = items;
      }
    } else {
      // Any other UiState subtype throws rather than producing rows.
      throw new NoWhenBranchMatchedException();
    }

    return result;
  }

  @Override
  public void accept(Object obj) {
    OffersViewModel this$0 = viewModel;
    OfferInfo offerInfo = (OfferInfo) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");

    io.reactivex.subjects.BehaviorSubject<UiState> behaviorSubject = this$0.refreshTrigger;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(offerInfo, "it");
    // Does the same as OffersConsumer with kind 0: the info is wrapped in Loaded and becomes
    // refreshTrigger's latest value.
    behaviorSubject.onNext(new Loaded(offerInfo));
  }
}
