/*
 * Builds the retention screen's item list from MyServicesRetentionViewModel view states, and feeds
 * those states into the view model's events stream. accept takes a loaded RetentionInfo with kind
 * 0 and a failure Throwable with any other kind, and emits a LoadedState or the EmptyState
 * singleton. apply then maps each state to the RetentionItem list the screen shows. A load failure
 * therefore ends up as the single error item built at the end of apply.
 */
package app.retention.handlers;

import hu.ixvoza.apps.models.common.ActionButton;
import hu.ixvoza.apps.models.offer.OfferTile;
import hu.ixvoza.apps.models.retention.Benefit;
import hu.ixvoza.apps.models.retention.BenefitTile;
import hu.ixvoza.apps.models.retention.RetentionInfo;
import hu.ixvoza.apps.models.retention.RetentionTile;
import hu.ixvoza.apps.myvodafone.ui.myservicesretention.MyServicesRetentionViewModel;

import app.myservices.retention.BenefitRankComparator;
import app.myservices.retention.RetentionAction;
import app.myservices.retention.RetentionBenefit;
import app.myservices.retention.RetentionBenefitTile;
import app.myservices.retention.RetentionSection;
import app.myservices.retention.RetentionImage;
import app.myservices.retention.RetentionItem;
import app.myservices.retention.RetentionTextItem;
import app.myservices.retention.RetentionTile2;
import images.FallbackImageTheme;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class RetentionItemsMapper implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    /**
     * Only accept reads this; apply behaves the same for every kind.
     */
    public final int kind;
    public final MyServicesRetentionViewModel viewModel;

    public RetentionItemsMapper(MyServicesRetentionViewModel model, int i) {
        this.kind = i;
        this.viewModel = model;
    }

    @Override
    public Object apply(Object obj) {
        MyServicesRetentionViewModel viewModel = this.viewModel;
        MyServicesRetentionViewModel.RetentionViewState state = (MyServicesRetentionViewModel.RetentionViewState) obj;
        // EmptyState skips to the error list at the bottom, and a state of any third type throws
        // NoWhenBranchMatchedException.
        if (!(state instanceof MyServicesRetentionViewModel.RetentionViewState.EmptyState)) {
            if (!(state instanceof MyServicesRetentionViewModel.RetentionViewState.LoadedState)) {
                throw new NoWhenBranchMatchedException();
            }
            RetentionInfo info = ((MyServicesRetentionViewModel.RetentionViewState.LoadedState) state).getInfo();
            // Items are appended in display order: the optional title section, then the offers or
            // their fallback image, the retention tile, and last the benefit tile.
            ArrayList<RetentionItem> items = new ArrayList<>();
            String title = info.getTitle();
            if (title != null) {
                items.add(new RetentionSection(title));
            }
            Collection offerTiles = info.getOfferTiles();
            // A null or empty offer list gives one RetentionImage with the LIGHT fallback theme in
            // place of offer items; otherwise OfferTileItemsBuilder appends the tiles to this same
            // items list.
            if (offerTiles == null || offerTiles.isEmpty()) {
                items.add(new RetentionImage("my_services_retention_offers_fallback_image", FallbackImageTheme.LIGHT));
            } else {
                List<OfferTile> tiles = info.getOfferTiles();
                OfferTileItemsBuilder builder = new OfferTileItemsBuilder(items, viewModel);
                if (tiles != null) {
                    builder.addTiles(tiles);
                }
            }

            RetentionTile retentionTile = info.getRetentionTile();
            // With no retention tile, all three lines and the action stay null, so no tile item is
            // added.
            String line1 = retentionTile == null ? null : retentionTile.getLine1();
            String line2 = retentionTile == null ? null : retentionTile.getLine2();
            String line3 = retentionTile == null ? null : retentionTile.getLine3();
            ActionButton tileButton;
            RetentionAction tileAction;
            if (retentionTile != null && (tileButton = retentionTile.getAction()) != null) {
                tileAction = RetentionAction.from(tileButton);
            } else {
                tileAction = null;
            }
            // The tile is shown only if at least one of its parts is present
            if (line1 != null || line2 != null || line3 != null || tileAction != null) {
                // Each value is paired with a presence flag; for example, line1 "A" alone gives
                // ("A", true, null, false, null, false, null, false).
                items.add(new RetentionTile2(line1, line1 != null, line2, line2 != null, line3, line3 != null,
                        tileAction, tileAction != null));
            }

            BenefitTile benefitTile = info.getBenefitTile();
            List<Benefit> benefits = benefitTile == null ? null : benefitTile.getBenefits();
            // A missing benefit tile or list is replaced by an empty list, so the sort by
            // BenefitRankComparator never receives null.
            Iterable sortedBenefits = kotlin.collections.CollectionsKt.sortedWith(benefits == null ? kotlin.collections.CollectionsKt.emptyList() : benefits, new BenefitRankComparator<>());
            ArrayList<RetentionBenefit> benefitItems = new ArrayList<>();
            for (Benefit benefit : (Iterable<Benefit>) sortedBenefits) {
                // Benefits without title and description are skipped
                if (benefit.getTitle() != null || benefit.getDescription() != null) {
                    // The flags record which text is present: a benefit with a title and no
                    // description gives (id, title, true, null, false).
                    benefitItems.add(new RetentionBenefit(benefit.getId(), benefit.getTitle(), benefit.getTitle() != null,
                            benefit.getDescription(), benefit.getDescription() != null));
                }
            }
            ActionButton benefitButton;
            RetentionAction benefitAction;
            if (benefitTile != null && (benefitButton = benefitTile.getAction()) != null) {
                benefitAction = RetentionAction.from(benefitButton);
            } else {
                benefitAction = null;
            }
            String benefitTitle = benefitTile == null ? null : benefitTile.getTitle();
            // The benefit tile appears if it has a title, any kept benefit or an action; when only
            // the title exists, an empty benefit list is passed with a false flag.
            if (benefitTitle != null || !benefitItems.isEmpty() || benefitAction != null) {
                items.add(new RetentionBenefitTile(benefitTitle, benefitTitle != null, benefitItems, !benefitItems.isEmpty(),
                        benefitAction, benefitAction != null));
            }
            return items;
        }
        // The error list is a single RetentionTextItem, made from the image URL looked up for the
        // error key plus the error label string and the top-margin dimension resources.
        String imageUrl = viewModel.imageProvider.getImageUrl("my_services_retention_error_image");
        return kotlin.collections.CollectionsKt.listOf(new RetentionTextItem(imageUrl, hu.ixvoza.apps.myvodafone.R.string.my_services_retention_error_label,
                hu.ixvoza.apps.myvodafone.R.dimen.my_services_retention_error_margin_top));
    }

    @Override
    public void accept(Object obj) {
        // Kind 0 publishes a loaded state. Every other kind treats the value as a Throwable, logs
        // it and publishes EmptyState, which apply renders as the error item.
        switch (this.kind) {
            case 0:
                this.viewModel.getEvents().onNext(new MyServicesRetentionViewModel.RetentionViewState.LoadedState((RetentionInfo) obj));
                return;
            default:
                timber.log.Timber.d((Throwable) obj);
                this.viewModel.getEvents().onNext(MyServicesRetentionViewModel.RetentionViewState.EmptyState.instance);
                return;
        }
    }
}
