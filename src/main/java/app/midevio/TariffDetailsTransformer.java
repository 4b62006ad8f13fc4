/*
 * Feeds the view model's tariff state and maps that state for display. accept with kind 1 wraps
 * loaded TariffProductDetails in a Loaded state on configSubject, and other kinds log the error
 * and publish Empty. apply ignores kind and turns any state into a TariffDetails. A Loaded state
 * with a name or description gives a filled result; everything else gives the error variant.
 */
package app.midevio;

import app.localization.LocalizedFormatter;

import app.logging.Logger2;

import hu.ixvoza.apps.models.common.ActionBase;
import hu.ixvoza.apps.models.common.Money;
import hu.ixvoza.apps.models.common.MoneyKt;
import hu.ixvoza.apps.models.product.TariffProductDetails;
import hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffdetails.ZenroRioDetailsViewModel;

import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;

import io.reactivex.subjects.BehaviorSubject;

import app.tariff.ActivationAction;
import app.tariff.TariffDetails;

import util.BuilderUtils;

public final class TariffDetailsTransformer implements Function, Consumer {

    public final int kind;
    public final ZenroRioDetailsViewModel viewModel;

    public TariffDetailsTransformer(ZenroRioDetailsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj) {
        ZenroRioDetailsViewModel viewModel = this.viewModel;
        ZenroRioDetailsViewModel.TariffDetailsState tariffDetailsState = (ZenroRioDetailsViewModel.TariffDetailsState) obj;
        // Only a Loaded state carries details; Empty or any other state leaves this null, which
        // leads to the error branch below.
        TariffProductDetails tariffProductDetails = tariffDetailsState instanceof ZenroRioDetailsViewModel.TariffDetailsState.Loaded ? ((ZenroRioDetailsViewModel.TariffDetailsState.Loaded) tariffDetailsState).getDetails() : null;
        LocalizedFormatter localizedFormatter = viewModel.formatter;
        // The error image and label are fetched on every call and passed into both result shapes,
        // even when the error flag is false.
        String imageUrl = viewModel.configValueProvider.getImageUrl("my_services_customize_tariff_details_error_image");
        String errorLabel = viewModel.localizationHelper.getText("my_services_customize_tariff_details_error_label");
        // The free label is kept only when a price is present and MoneyKt.isFree reports it free;
        // a missing price takes the branch below and clears it.
        String priceLabel = viewModel.localizationHelper.getText("my_services_customize_tariff_details_free_label");
        String availabilityPeriod = "";
        String rawAvailabilityPeriod = null;
        // Details without both a name and a description are shown as the error state
        if (!((tariffProductDetails == null ? null : tariffProductDetails.getName()) == null && (tariffProductDetails == null ? null : tariffProductDetails.getDescription()) == null)) {
            Money money = tariffProductDetails == null ? null : tariffProductDetails.getPrice();
            // A priced tariff shows its formatted price instead of the free label
            if (!(money == null ? false : MoneyKt.isFree(money))) {
                Double value = money == null ? null : money.getValue();
                String unit = money == null ? null : money.getUnit();
                if (unit == null) {
                    unit = "HUF";
                }
                // A null value, including one from a missing price, leaves the label null, which
                // later becomes hasPrice false and an empty label.
                priceLabel = value != null ? BuilderUtils.formatPrice(value, localizedFormatter, unit) : null;
            }
            ActionBase activationAction = tariffProductDetails == null ? null : tariffProductDetails.getActivationAction();
            ActivationAction action = null;
            // An action is built only when a link exists; a missing title becomes an empty string,
            // while a missing link drops the action and sets its flag false.
            if (!(activationAction == null || activationAction.getLink() == null)) {
                String title = activationAction.getTitle();
                if (title == null) {
                    title = "";
                }
                String link = activationAction.getLink();
                action = new ActivationAction(title, link);
            }
            // Each has-flag comes from the raw value before it is defaulted to an empty string, so
            // the view can tell an absent field from an empty one.
            boolean hasName = (tariffProductDetails == null ? null : tariffProductDetails.getName()) != null;
            String name = tariffProductDetails == null ? null : tariffProductDetails.getName();
            if (name == null) {
                name = "";
            }
            boolean hasDescription = (tariffProductDetails == null ? null : tariffProductDetails.getDescription()) != null;
            String description = tariffProductDetails == null ? null : tariffProductDetails.getDescription();
            if (description == null) {
                description = "";
            }
            boolean hasPrice = priceLabel != null;
            if (priceLabel == null) {
                priceLabel = "";
            }
            if (tariffProductDetails != null) {
                availabilityPeriod = tariffProductDetails.getAvailabilityPeriod();
            }
            if (availabilityPeriod == null) {
                availabilityPeriod = "";
            }
            // Read again raw so the flag below shows whether a period was present, since
            // availabilityPeriod has already been defaulted.
            if (tariffProductDetails != null) {
                rawAvailabilityPeriod = tariffProductDetails.getAvailabilityPeriod();
            }
            // Example: name A, no description and a free price give hasName true, name A,
            // hasDescription false, empty description, the free label with hasPrice true, and
            // error flag false.
            obj = new TariffDetails(hasName, name, hasDescription, description, priceLabel, hasPrice, availabilityPeriod, rawAvailabilityPeriod != null, action != null, action, false, imageUrl, errorLabel);
        } else {
            // Error variant: all text empty, all flags false, no action, error flag true, and only
            // the image and label set.
            obj = new TariffDetails(false, "", false, "", "", false, "", false, false, null, true, imageUrl, errorLabel);
        }
        return obj;
    }

    @Override
    public void accept(Object obj) {
        // Kind 1 handles successful loads; every other kind casts the value to Throwable.
        switch (kind) {
            case 1: {
                ZenroRioDetailsViewModel viewModel = this.viewModel;
                TariffProductDetails tariffProductDetails = (TariffProductDetails) obj;
                BehaviorSubject<ZenroRioDetailsViewModel.TariffDetailsState> statePublisher = viewModel.configSubject;
                statePublisher.onNext(new ZenroRioDetailsViewModel.TariffDetailsState.Loaded(tariffProductDetails));
                return;
            }
            default: {
                ZenroRioDetailsViewModel viewModel = this.viewModel;
                Throwable throwable = (Throwable) obj;
                Logger2.forest.e(throwable);
                // Publishing Empty after an error makes apply build the error variant.
                viewModel.configSubject.onNext(ZenroRioDetailsViewModel.TariffDetailsState.Empty.INSTANCE);
                return;
            }
        }
    }
}
