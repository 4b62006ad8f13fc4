/*
 * Builds the display items for a package discount screen from a QuariRaViewModel discount state.
 * As a Consumer it pushes fetched DiscountInfo into the view model's discountStates subject as a
 * Discount state. For a Discount state, apply gathers a promo block and a details-and-services
 * block, and keeps each only if at least one of its key fields is present. If either block
 * survives, it returns a list headed by a section title. Otherwise, and for NoDiscount, it returns
 * the view model's error items.
 */
package app.quarira;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.discount.DiscountServiceRankComparator;
import app.discount.QuariRaAction;
import app.discount.QuariRaDetailsAndServices;
import app.discount.QuariRaMarketingContent;
import app.discount.QuariRaPromo;
import app.discount.QuariRaSection;
import app.discount.QuariRaServiceItem;

import app.localization.LocalizedFormatter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import hu.ixvoza.apps.models.product.DiscountDetails;
import hu.ixvoza.apps.models.product.DiscountInfo;
import hu.ixvoza.apps.models.product.DiscountPromo;
import hu.ixvoza.apps.models.product.DiscountService;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.ui.quarira.QuariRaViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.subjects.BehaviorSubject;

public final class QuariRaMapper implements Consumer, Function {
    public final QuariRaViewModel viewModel;

    public QuariRaMapper(QuariRaViewModel quariRaViewModel) {
        this.viewModel = quariRaViewModel;
    }

    @Override
    public Object apply(Object obj) {
        QuariRaViewModel quariRaViewModel = this.viewModel;
        QuariRaViewModel.DiscountState discountState = (QuariRaViewModel.DiscountState) obj;
        if (discountState instanceof QuariRaViewModel.DiscountState.Discount) {
            DiscountInfo discountInfo = ((QuariRaViewModel.DiscountState.Discount) discountState).getInfo();
            DiscountPromo discountPromo = discountInfo.getDiscountPromo();
            String title = discountPromo == null ? null : discountPromo.getTitle();
            String description = discountPromo == null ? null : discountPromo.getDescription();
            QuariRaAction promoAction = QuariRaAction.fromActionButton(discountPromo == null ? null : discountPromo.getAction(), false);
            QuariRaPromo quariRaPromo;
            // The promo is dropped only when title, description and action are all null. Each
            // piece that is present gets its own visible flag.
            if (!allNull(new Object[]{title, description, promoAction})) {
                quariRaPromo = new QuariRaPromo(title, title != null, description, description != null, promoAction, promoAction != null);
            } else {
                quariRaPromo = null;
            }
            DiscountDetails discountDetails = discountInfo.getDiscountDetails();
            List<DiscountService> includedServices = discountInfo.getIncludedServices();
            LocalizedFormatter localizedFormatter = quariRaViewModel.formatter;
            // Null services become an empty list. Sorting by rank returns a new list.
            Iterable sortedServices = CollectionsKt.sortedWith(includedServices == null ? EmptyList.INSTANCE : includedServices, new DiscountServiceRankComparator<>());
            ArrayList<QuariRaServiceItem> serviceItems = new ArrayList<>();
            for (DiscountService discountService : (Iterable<DiscountService>) sortedServices) {
                QuariRaServiceItem serviceItem;
                // A service with neither a name nor an icon is skipped. A missing name shows as
                // empty text, and a missing icon falls back to a placeholder icon name.
                if (!allNull(new Object[]{discountService.getName(), discountService.getIcon()})) {
                    String name = discountService.getName();
                    if (name == null) {
                        name = "";
                    }
                    String icon = discountService.getIcon();
                    if (icon == null) {
                        icon = "ic_placeholder_new_grey_bcg";
                    }
                    serviceItem = new QuariRaServiceItem(name, icon);
                } else {
                    serviceItem = null;
                }
                if (serviceItem != null) {
                    serviceItems.add(serviceItem);
                }
            }
            String discountLevel;
            if (discountDetails == null) {
                discountLevel = null;
            } else {
                discountLevel = discountDetails.getDiscountLevel();
            }
            // Each amount is formatted on its own, and missing details pass null into formatMoney.
            String appliedDiscount = QuariRaDetailsAndServices.formatMoney(discountDetails == null ? null : discountDetails.getAppliedDiscountAmount(), localizedFormatter);
            String discountedFee = QuariRaDetailsAndServices.formatMoney(discountDetails == null ? null : discountDetails.getDiscountedMonthlyFee(), localizedFormatter);
            String monthlyFee = QuariRaDetailsAndServices.formatMoney(discountDetails == null ? null : discountDetails.getMonthlyFee(), localizedFormatter);
            QuariRaAction detailsAction = QuariRaAction.fromActionButton(discountDetails == null ? null : discountDetails.getAction(), true);
            QuariRaDetailsAndServices quariRaDetailsAndServices = null;
            // The details block needs the level or at least one formatted amount. Services and an
            // action alone are not enough: details with services but no level and no amounts
            // produce no block. Missing strings become empty text.
            if (!allNull(new Object[]{discountLevel, appliedDiscount, discountedFee, monthlyFee})) {
                quariRaDetailsAndServices = new QuariRaDetailsAndServices(serviceItems, !serviceItems.isEmpty(), monthlyFee == null ? "" : monthlyFee, discountLevel == null ? "" : discountLevel, discountedFee == null ? "" : discountedFee, appliedDiscount == null ? "" : appliedDiscount, detailsAction, detailsAction != null);
            }
            // Items go in a fixed order: section title, then details, then promo, then marketing
            // text if present.
            if (quariRaPromo != null || quariRaDetailsAndServices != null) {
                ArrayList items = new ArrayList();
                items.add(new QuariRaSection(R.string.package_discount_section_title));
                if (quariRaDetailsAndServices != null) {
                    items.add(quariRaDetailsAndServices);
                }
                if (quariRaPromo != null) {
                    items.add(quariRaPromo);
                }
                // Marketing content is added only when a promo or details block exists; on its own
                // it leads to the error items.
                String marketingContent = discountInfo.getMarketingContent();
                if (marketingContent != null) {
                    items.add(new QuariRaMarketingContent(marketingContent));
                }
                return items;
            } else {
                return quariRaViewModel.createErrorItems();
            }
        } else if (discountState instanceof QuariRaViewModel.DiscountState.NoDiscount) {
            return quariRaViewModel.createErrorItems();
        } else {
            // Reached only by a DiscountState subtype other than Discount and NoDiscount.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void accept(Object obj) {
        DiscountInfo discountInfo = (DiscountInfo) obj;
        BehaviorSubject<QuariRaViewModel.DiscountState> stateStream = this.viewModel.discountStates;
        // A BehaviorSubject keeps this as its latest value for later subscribers.
        stateStream.onNext(new QuariRaViewModel.DiscountState.Discount(discountInfo));
    }

    // True when every value is null.
    private static boolean allNull(Object[] values) {
        for (Object value : values) {
            if (value != null) {
                return false;
            }
        }
        return true;
    }
}
