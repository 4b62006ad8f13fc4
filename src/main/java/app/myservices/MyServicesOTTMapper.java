/*
 * Turns a MyServicesOTTViewModel state into the rows the screen shows, and publishes a fetched
 * OTTInfo as a Loaded state on the view model's events subject. An Empty state becomes an error
 * header plus a single no-item row. A Loaded state with services is split into a standalone and a
 * bundled section, each with a header, a description row and one row per service that converts. A
 * Loaded state with no usable services falls back to the view model's buildItems. The view model
 * is the only shared state, read for its config provider, formatter, fallback builder and subject.
 */
package app.myservices;

import app.myservices.items.MyServicesItem;
import app.myservices.items.MyServicesOTTHeader;
import app.myservices.items.MyServicesOTTItem;
import app.myservices.items.MyServicesOTTNoItem;
import app.myservices.items.MyServicesOTTSection;
import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import hu.ixvoza.apps.models.common.ServiceType;
import hu.ixvoza.apps.models.offer.OfferTile;
import hu.ixvoza.apps.models.ott.OTTInfo;
import hu.ixvoza.apps.models.ott.OTTService;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.ui.myservicesott.MyServicesOTTViewModel;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.subjects.BehaviorSubject;

/**
 * As Function it turns a state into list items; as Consumer it publishes fetched OTTInfo as
 * Loaded.
 */
public final class MyServicesOTTMapper implements Consumer, Function {
    /**
     * Source of the config provider, formatter, fallback item builder and events subject that both
     * methods use.
     */
    public final MyServicesOTTViewModel viewModel;

    public MyServicesOTTMapper(MyServicesOTTViewModel myServicesOTTViewModel) {
        this.viewModel = myServicesOTTViewModel;
    }

    @Override // functions.Callback
    public Object apply(Object p0) {
        MyServicesOTTViewModel viewModel = this.viewModel;
        // The input must be a State2; any other type fails here with a ClassCastException.
        MyServicesOTTViewModel.State2 state = (MyServicesOTTViewModel.State2) p0;
        List items;
        if (state instanceof MyServicesOTTViewModel.State2.Empty) {
            // Error layout: a title header and one no-item row whose image URL is looked up from
            // config under a fixed key.
            items = CollectionsKt.listOf(new MyServicesItem[]{new MyServicesOTTHeader(R.string.my_services_ott_error_section_title), new MyServicesOTTNoItem(viewModel.configValueProvider.getImageUrl("my_services_ott_error_image"), R.string.my_services_ott_error_label, R.dimen.my_services_ott_error_margin_top)});
        } else if (state instanceof MyServicesOTTViewModel.State2.Loaded) {
            MyServicesOTTViewModel.State2.Loaded loaded = (MyServicesOTTViewModel.State2.Loaded) state;
            Collection services = loaded.info.getServices();
            List<OfferTile> offerTiles = loaded.info.getOfferTiles();
            // A null or empty service list goes straight to the fallback without sorting.
            if (services == null || services.isEmpty()) {
                items = viewModel.buildItems();
            } else {
                // services are split into a standalone and a bundled section
                Iterable sortedServices = CollectionsKt.sortedWith(services, new OttServiceComparator<>());
                // Both partition passes walk the same sorted sequence, so each section keeps the
                // comparator's order; a service counts as standalone whenever its type is anything
                // other than BUNDLED, including null.
                List<OTTService> standaloneServices = new ArrayList<>();
                for (Object element : sortedServices) {
                    if (((OTTService) element).getServiceType() != ServiceType.BUNDLED) {
                        standaloneServices.add((OTTService) element);
                    }
                }
                List<MyServicesOTTItem> standaloneItems = new ArrayList<>();
                for (OTTService service : standaloneServices) {
                    // fromOttService may return null and such services are dropped, so a section
                    // can end up empty even when services of its type exist.
                    MyServicesOTTItem item = MyServicesOTTItem.fromOttService(service, viewModel.formatter);
                    if (item != null) {
                        standaloneItems.add(item);
                    }
                }
                List<OTTService> bundledServices = new ArrayList<>();
                for (Object element : sortedServices) {
                    if (((OTTService) element).getServiceType() == ServiceType.BUNDLED) {
                        bundledServices.add((OTTService) element);
                    }
                }
                List<MyServicesOTTItem> bundledItems = new ArrayList<>();
                for (OTTService service : bundledServices) {
                    MyServicesOTTItem item = MyServicesOTTItem.fromOttService(service, viewModel.formatter);
                    if (item != null) {
                        bundledItems.add(item);
                    }
                }
                // When no service converted, the result is the same as in the no-services case.
                if (standaloneItems.isEmpty() && bundledItems.isEmpty()) {
                    items = viewModel.buildItems();
                } else {
                    List result = new ArrayList();
                    // Each non-empty section adds header, description, then its items, and an
                    // empty section is left out; with two standalone rows and no bundled rows the
                    // list has four entries.
                    if (!standaloneItems.isEmpty()) {
                        result.add(new MyServicesOTTHeader(Integer.valueOf(R.string.my_services_ott_standalone_services_section_title)));
                        result.add(new MyServicesOTTSection(Integer.valueOf(R.string.my_services_ott_standalone_services_section_description)));
                        result.addAll(standaloneItems);
                    }
                    if (!bundledItems.isEmpty()) {
                        result.add(new MyServicesOTTHeader(Integer.valueOf(R.string.my_services_ott_bundled_services_section_title)));
                        result.add(new MyServicesOTTSection(Integer.valueOf(R.string.my_services_ott_bundled_services_section_description)));
                        result.addAll(bundledItems);
                    }
                    MyPlanItem myPlanItem = new MyPlanItem(result, viewModel);
                    // Offer tiles are attached only when the info carries a non-null list; the
                    // rows returned are the result list built above.
                    if (offerTiles != null) {
                        myPlanItem.addOfferTiles(offerTiles);
                    }
                    items = result;
                }
            }
        } else {
            // Only Empty and Loaded are handled; any other State2 subtype throws.
            throw new NoWhenBranchMatchedException();
        }
        return items;
    }

    @Override // functions.Consumer
    public void accept(Object obj) {
        MyServicesOTTViewModel viewModel = this.viewModel;
        OTTInfo p02 = (OTTInfo) obj;
        // Kotlin null checks throw if the view model or the emitted info is null, before anything
        // is published.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        BehaviorSubject<MyServicesOTTViewModel.State2> eventSubject = viewModel.events;
        Intrinsics.checkNotNullExpressionValue(p02, "it");
        // A BehaviorSubject keeps this Loaded as its latest value, so subscribers that join later
        // receive it too.
        eventSubject.onNext(new MyServicesOTTViewModel.State2.Loaded(p02));
    }
}
