/*
 * Turns the add-on detail state of a MyServicesDalviNexViewModel into a MyServicesDalviNex display
 * model, and also feeds that view model's state subject. As an RxJava Function it maps a state,
 * and only a Loaded state carries details. Any other state yields a model built from nulls that is
 * flagged empty and still carries the configured error image and label. As a Consumer its kind
 * picks the role: 1 pushes a received DalviNex into the state subject as Loaded, and any other
 * kind logs a Throwable and pushes Empty. The view model's formatter, localization helper and
 * config provider are read on every apply call.
 */
package app.dalvinex;

import kotlin.collections.CollectionsKt;

import app.localization.LocalizedFormatter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import hu.ixvoza.apps.models.common.ActionButtonTheme;
import hu.ixvoza.apps.models.common.Money;
import hu.ixvoza.apps.models.common.MoneyKt;
import hu.ixvoza.apps.models.datapurchase.AddonActionButton;
import hu.ixvoza.apps.models.datapurchase.DalviNex;
import hu.ixvoza.apps.models.datapurchase.Quantity;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.ui.myservicesaddondetails.MyServicesDalviNexViewModel;

import java.util.ArrayList;
import java.util.List;

import localization.LocalizationHelper;

import app.logging.Logger2;


import myservices.MyServicesDalviNex;
import myservices.MyServicesDalviNexAction;
import myservices.RankComparator;


import util.BuilderUtils;

public final class DalviNexMapper implements Function, Consumer {
    /**
     * Picks what accept does: 1 for loaded details, any other value for errors. apply ignores it.
     */
    public final int kind;
    public final MyServicesDalviNexViewModel viewModel;

    public DalviNexMapper(MyServicesDalviNexViewModel myServicesDalviNexViewModel, int i) {
        this.kind = i;
        this.viewModel = myServicesDalviNexViewModel;
    }

    @Override
    public Object apply(Object obj) {
        MyServicesDalviNexViewModel myServicesDalviNexViewModel = this.viewModel;
        MyServicesDalviNexViewModel.DalviNexState dalviNexState = (MyServicesDalviNexViewModel.DalviNexState) obj;
        // Any state that is not Loaded, such as Empty, leaves dalviNex null, so every value
        // derived below ends up null or false.
        DalviNex dalviNex = dalviNexState instanceof MyServicesDalviNexViewModel.DalviNexState.Loaded ? ((MyServicesDalviNexViewModel.DalviNexState.Loaded) dalviNexState).getDetails() : null;
        LocalizedFormatter localizedFormatter = myServicesDalviNexViewModel.formatter;
        LocalizationHelper localizationHelper = myServicesDalviNexViewModel.localizationHelper;
        // The error image and label are looked up on every call, even for loaded details, and go
        // into the result unchanged.
        String errorImage = myServicesDalviNexViewModel.configValueProvider.getText("my_services_add_on_details_error_image");
        String errorLabel = myServicesDalviNexViewModel.localizationHelper.localize("my_services_add_on_details_error_label");
        Money price;
        if (dalviNex == null) {
            price = null;
        } else {
            price = dalviNex.getPrice();
        }
        String priceText;
        // A free price shows the localized free label instead of a formatted amount.
        if (price != null && MoneyKt.isFree(price)) {
            priceText = localizationHelper.localize("my_services_add_on_details_free_label");
        } else {
            Double priceValue;
            if (price == null) {
                priceValue = null;
            } else {
                priceValue = price.getValue();
            }
            String unit;
            // The unit falls back to HUF when it is missing. For example, a price of 1990.0 with a
            // null unit is passed to formatCurrency with the unit HUF.
            if (price == null || (unit = price.getUnit()) == null) {
                unit = "HUF";
            }
            if (priceValue != null) {
                priceText = BuilderUtils.formatCurrency(priceValue, localizedFormatter, unit);
            } else {
                // With no price value, priceText stays null, and that later turns the
                // price-visible flag off.
                priceText = null;
            }
        }
        Quantity dataAmount;
        if (dalviNex == null) {
            dataAmount = null;
        } else {
            dataAmount = dalviNex.getDataAmount();
        }
        Number amountValue;
        if (dataAmount == null) {
            amountValue = null;
        } else {
            amountValue = dataAmount.getValue();
        }
        String amountUnit;
        if (dataAmount == null) {
            amountUnit = null;
        } else {
            amountUnit = dataAmount.getUnit();
        }
        String dataAmountText;
        // Both value and unit are needed, so a quantity that has a value but no unit shows no data
        // amount.
        if (amountValue != null && amountUnit != null) {
            dataAmountText = localizedFormatter.formatQuantity(amountValue.doubleValue(), amountUnit);
        } else {
            dataAmountText = null;
        }
        boolean hasDataAmount = dataAmountText != null;
        boolean hasAvailabilityPeriod = (dalviNex == null ? null : dalviNex.getAvailabilityPeriod()) != null;
        List<AddonActionButton> actions;
        if (dalviNex == null) {
            actions = null;
        } else {
            actions = dalviNex.getActions();
        }
        // Missing actions become an empty list. Sorting by rank returns a new list and leaves the
        // details' own list untouched.
        Iterable sortedActions = CollectionsKt.sortedWith(actions == null ? java.util.Collections.emptyList() : actions, new RankComparator<>());
        ArrayList<MyServicesDalviNexAction> actionItems = new ArrayList<>();
        for (AddonActionButton actionButton : (Iterable<AddonActionButton>) sortedActions) {
            MyServicesDalviNexAction actionItem;
            // A button with neither an id nor a link is dropped. A button with either one is kept,
            // and a missing title shows as empty text.
            if (actionButton.getId() == null && actionButton.getLink() == null) {
                actionItem = null;
            } else {
                String id = actionButton.getId();
                String title = actionButton.getTitle();
                if (title == null) {
                    title = "";
                }
                ActionButtonTheme theme = actionButton.getTheme();
                int themeIndex;
                if (theme == null) {
                    themeIndex = -1;
                } else {
                    // The theme's place in its enum, counted from 1; 2, 3 and 4 pick secondary, tertiary and
                    // link styles, anything else including no theme gets primary.
                    themeIndex = theme.ordinal() + 1;
                }
                int style;
                if (themeIndex == 2) {
                    style = R.style.AppButton_LightBackground_Secondary;
                } else if (themeIndex == 3) {
                    style = R.style.AppButton_LightBackground_Tertiary;
                } else if (themeIndex == 4) {
                    style = R.style.AppButton_LightBackground_Link;
                } else {
                    style = R.style.AppButton_LightBackground_Primary;
                }
                String link = actionButton.getLink();
                Boolean active = actionButton.isActive();
                // A missing active flag counts as active.
                boolean isActive = active == null ? true : active.booleanValue();
                actionItem = new MyServicesDalviNexAction(id, title, style, link, isActive, actionButton.getPrice(), actionButton.getWarningText());
            }
            if (actionItem != null) {
                actionItems.add(actionItem);
            }
        }
        // The details are flagged empty only when both name and description are null, so a Loaded
        // state lacking both is treated like a missing one.
        boolean isEmpty = (dalviNex == null ? null : dalviNex.getName()) == null && (dalviNex == null ? null : dalviNex.getDescription()) == null;
        // Each visibility flag pairs with its value: the price shows when priceText exists,
        // overfill shows when present, and the combined flag is true if either a data amount or an
        // availability period exists.
        return new MyServicesDalviNex(!isEmpty, dalviNex == null ? null : dalviNex.getName(), priceText != null, priceText, (dalviNex == null ? null : dalviNex.getOverFill()) != null, dalviNex == null ? null : dalviNex.getOverFill(), dalviNex == null ? null : dalviNex.getCategoryName(), dalviNex == null ? null : dalviNex.getDescription(), hasDataAmount, dataAmountText, hasDataAmount || hasAvailabilityPeriod, hasAvailabilityPeriod, dalviNex == null ? null : dalviNex.getAvailabilityPeriod(), actionItems, isEmpty, errorImage, errorLabel);
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 1:
                MyServicesDalviNexViewModel myServicesDalviNexViewModel = this.viewModel;
                DalviNex dalviNex = (DalviNex) obj;
                io.reactivex.subjects.BehaviorSubject<MyServicesDalviNexViewModel.DalviNexState> stateStream = myServicesDalviNexViewModel.stateSubject;
                stateStream.onNext(new MyServicesDalviNexViewModel.DalviNexState.Loaded(dalviNex));
                return;
            default:
                MyServicesDalviNexViewModel viewModelOnError = this.viewModel;
                Throwable exception = (Throwable) obj;
                Logger2.LogTree logger2 = Logger2.forest;
                // The error is only logged at debug level. Empty then replaces the subject's
                // current value, and apply maps that state to an empty-flagged model.
                logger2.d(exception);
                viewModelOnError.stateSubject.onNext(MyServicesDalviNexViewModel.DalviNexState.Empty.INSTANCE);
                return;
        }
    }
}
