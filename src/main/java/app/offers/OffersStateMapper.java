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

/**
 * Maps UiState to list rows: Idle becomes the error message, Loaded with no offers becomes the
 * not-eligible message, otherwise tiles, a header and offers.
 */
public final class OffersStateMapper implements mm.c_2, mm.d {
  public final OffersViewModel viewModel;

  public OffersStateMapper(OffersViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public Object b(Object obj) {
    List result;
    OffersViewModel this$0 = viewModel;
    UiState state = (UiState) obj;
    Objects.requireNonNull(this$0);

    if (state instanceof Idle) {
      String imageUrl = this$0.configValues.getImageUrl("offers_error_image");
      result = l5.m4_2.o(new OffersMessageItem(imageUrl, R.string.offers_error_label, R.dimen.offers_error_margin_top));
    } else if (state instanceof Loaded) {
      Loaded loaded = (Loaded) state;
      Collection<? extends OfferItem> offers = loaded.info.getOffers();
      boolean noOffers = true;
      // Null and empty offer collections both count as not eligible.
      if (offers != null && !offers.isEmpty()) {
        noOffers = false;
      }
      if (noOffers) {
        String imageUrl = this$0.configValues.getImageUrl("offers_not_eligible_image");
        result = l5.m4_2.o(new OffersMessageItem(imageUrl, R.string.offers_not_eligible_label, R.dimen.offers_no_item_margin_top));
      } else {
        List<OfferTile> tiles = loaded.info.getOfferTiles();
        List<OfferItem> offerItems = loaded.info.getOffers();
        // The limit is read from config text on each call, so a missing or non-numeric value
        // throws NumberFormatException. A negative value makes subList throw.
        int previewLimit = Integer.parseInt(this$0.configValues.getText("offers_preview_limit"));
        List items = new ArrayList<>();
        OffersTileMapper offersTileMapper = new OffersTileMapper(items, this$0);
        if (tiles != null) {
          offersTileMapper.mapTiles(tiles);
        }
        // The section header follows the tiles and is added even when offerItems is null.
        items.add(new OffersSectionHeader(R.string.offers_offers_section_title, R.string.offers_offers_section_subtitle));
        if (offerItems != null) {
          List<OfferItem> sortedOffers = jn.j_2.Q(offerItems, new OfferItemOrdering<>());
          // A null name or short description becomes this empty string, so every row gets non-null
          // texts. The id and link pass through unchanged.
          String fallback = "";
          // Offers beyond the preview limit are grouped into a single item.
          if (sortedOffers.size() > previewLimit) {
            List<OfferItem> previewOffers = sortedOffers.subList(0, previewLimit);
            List previewItems = new ArrayList(jn.e_2.F(previewOffers, 10));

            for (OfferItem item : previewOffers) {
              qa.c_2.r(item, "offerItem");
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
            // These are views of sortedOffers. They are only read within this call, so the rows
            // built from them hold copies of the values.
            List<OfferItem> remainingOffers = sortedOffers.subList(previewLimit, sortedOffers.size());
            qa.c_2.r(remainingOffers, "offers");
            List remainingItems = new ArrayList(jn.e_2.F(remainingOffers, 10));

            for (OfferItem item : remainingOffers) {
              qa.c_2.r(item, "offerItem");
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

            items.add(new OffersItemGroup(remainingItems));
          } else {
            List offerItemStates = new ArrayList(jn.e_2.F(sortedOffers, 10));

            for (OfferItem item : sortedOffers) {
              qa.c_2.r(item, "offerItem");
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
      throw new NoWhenBranchMatchedException();
    }

    return result;
  }

  @Override
  public void h(Object obj) {
    OffersViewModel this$0 = viewModel;
    OfferInfo offerInfo = (OfferInfo) obj;
    qa.c_2.r(this$0, "this$0");

    fn.a_2<UiState> behaviorSubject = this$0.refreshTrigger;
    qa.c_2.q(offerInfo, "it");
    behaviorSubject.d(new Loaded(offerInfo));
  }
}
