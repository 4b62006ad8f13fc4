/*
 * Turns a spend state into display data for the current-spend screen. apply reads the recurring
 * monthly fee, the subscription spend, the billing-account spend and the cycle start date, each
 * through a null-guarded getter chain. Each value yields a formatted text, a unit label or a
 * visibility flag. A missing amount gives a null text and a false flag, and a missing unit falls
 * back to "HUF". noData depends only on the fee and the subscription spend, and it also hides the
 * billing amount and the cycle date. accept feeds the other direction by publishing fetched spends
 * as Loaded states.
 */
package app.galvonex;

import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import app.localization.LocalizedFormatter;
import app.myservices.spend.AmountCurrencyFunction;
import app.myservices.spend.AmountFunction;
import app.myservices.spend.AmountToStringFunction;
import app.myservices.spend.GalvoNex2;
import app.myservices.spend.StringArgFunction;
import io.reactivex.subjects.BehaviorSubject;
import app.util.NullSafety;
import hu.ixvoza.apps.models.common.Money;
import hu.ixvoza.apps.models.product.GalvoNex;
import hu.ixvoza.apps.myvodafone.ui.myservicescurrentspend.MyServicesGalvoNexViewModel;

import java.util.Objects;

/**
 * apply turns a view-model state into GalvoNex2 display data. accept pushes a fetched spend as
 * a Loaded state.
 */
public final class GalvoNexMapper implements Consumer, Function {

    public final MyServicesGalvoNexViewModel viewModel;

    public GalvoNexMapper(MyServicesGalvoNexViewModel myServicesGalvoNexViewModel) {
        this.viewModel = myServicesGalvoNexViewModel;
    }

    @Override
    public Object apply(Object t) {
        // Any state other than Loaded leaves galvoNex null. Every amount is then null, noData
        // is computed from nulls, and every unit falls back to "HUF".
        MyServicesGalvoNexViewModel myServicesGalvoNexViewModel = this.viewModel;
        MyServicesGalvoNexViewModel.GalvoNexState galvoNexState = (MyServicesGalvoNexViewModel.GalvoNexState) t;
        Objects.requireNonNull(myServicesGalvoNexViewModel);
        GalvoNex galvoNex;
        if (galvoNexState instanceof MyServicesGalvoNexViewModel.GalvoNexState.Loaded) {
            galvoNex = ((MyServicesGalvoNexViewModel.GalvoNexState.Loaded) galvoNexState).getSpend();
        } else {
            galvoNex = null;
        }
        LocalizedFormatter formatter = myServicesGalvoNexViewModel.getFormatter();
        // The error icon and label are fetched and checked for every state, including Loaded, so
        // GalvoNex2 always carries them.
        String errorIcon = myServicesGalvoNexViewModel.getConfigValueProvider().getText("my_services_current_spend_error_image");
        String errorLabel = myServicesGalvoNexViewModel.getLocalizationHelper().getString("my_services_current_spend_error_label");
        NullSafety.checkParameterNotNull(formatter, "formatter");
        NullSafety.checkParameterNotNull(errorIcon, "errorIcon");
        NullSafety.checkParameterNotNull(errorLabel, "errorLabel");
        // noData holds when neither the fee nor the subscription spend has a value. For example, a
        // fee of 5000 with no spend gives noData false and hasData true. A set with only a
        // billing-account amount still gives noData true.
        Object[] feeAndSpent = new Object[2];
        Money feeMoneyForCheck;
        Double feeForCheck;
        if (galvoNex != null && (feeMoneyForCheck = galvoNex.getRecurringMonthlyFee()) != null) {
            feeForCheck = feeMoneyForCheck.getValue();
        } else {
            feeForCheck = null;
        }
        feeAndSpent[0] = feeForCheck;
        Money spentMoneyForCheck;
        Double spentForCheck;
        if (galvoNex != null && (spentMoneyForCheck = galvoNex.getSpentAmountOfSubscription()) != null) {
            spentForCheck = spentMoneyForCheck.getValue();
        } else {
            spentForCheck = null;
        }
        feeAndSpent[1] = spentForCheck;
        boolean noData = NullSafety.allNull(feeAndSpent);
        Money billingMoneyForText;
        Double billingForText;
        if (galvoNex != null && (billingMoneyForText = galvoNex.getSpentAmountOfBillingAccount()) != null) {
            billingForText = billingMoneyForText.getValue();
        } else {
            billingForText = null;
        }
        // Starts as the fallback and is replaced further down only when the subscription spend has
        // a unit of its own.
        String spentUnit = "HUF";
        Money billingMoneyForUnit;
        String billingUnit;
        // With this fallback billingUnit is never null, so whether a billing text is produced
        // depends only on billingForText.
        if (galvoNex == null || (billingMoneyForUnit = galvoNex.getSpentAmountOfBillingAccount()) == null
                || (billingUnit = billingMoneyForUnit.getUnit()) == null) {
            billingUnit = "HUF";
        }
        String billingAccountText = (String) NullSafety.letBoth(billingForText, billingUnit, new AmountCurrencyFunction(formatter));
        boolean hasData = !noData;
        Money feeMoneyForText;
        Double feeForText;
        if (galvoNex != null && (feeMoneyForText = galvoNex.getRecurringMonthlyFee()) != null) {
            feeForText = feeMoneyForText.getValue();
        } else {
            feeForText = null;
        }
        // The fee amount and its unit are formatted separately. The unit goes through formatUnit
        // even when there is no fee, giving the formatted "HUF" label.
        String monthlyFeeText = (String) NullSafety.letIfNotNull(feeForText, new AmountFunction(formatter));
        Money feeMoneyForUnit;
        String feeUnit;
        if (galvoNex == null || (feeMoneyForUnit = galvoNex.getRecurringMonthlyFee()) == null
                || (feeUnit = feeMoneyForUnit.getUnit()) == null) {
            feeUnit = "HUF";
        }
        String monthlyFeeUnit = formatter.formatUnit(feeUnit);
        Money feeMoneyForFlag;
        Double feeForFlag;
        if (galvoNex != null && (feeMoneyForFlag = galvoNex.getRecurringMonthlyFee()) != null) {
            feeForFlag = feeMoneyForFlag.getValue();
        } else {
            feeForFlag = null;
        }
        // Each flag and text rereads the getter instead of reusing an earlier value. They agree
        // only while galvoNex returns the same Money on repeated calls.
        boolean hasMonthlyFee = feeForFlag != null;
        Object[] spentAndFee = new Object[2];
        Money spentMoneyForBoth;
        Double spentForBoth;
        if (galvoNex != null && (spentMoneyForBoth = galvoNex.getSpentAmountOfSubscription()) != null) {
            spentForBoth = spentMoneyForBoth.getValue();
        } else {
            spentForBoth = null;
        }
        spentAndFee[0] = spentForBoth;
        Money feeMoneyForBoth;
        Double feeForBoth;
        if (galvoNex != null && (feeMoneyForBoth = galvoNex.getRecurringMonthlyFee()) != null) {
            feeForBoth = feeMoneyForBoth.getValue();
        } else {
            feeForBoth = null;
        }
        spentAndFee[1] = feeForBoth;
        // hasBothAmounts needs the spend and the fee together. For example, spend 1200 with fee
        // 5000 gives true, and dropping either one gives false.
        boolean hasBothAmounts = NullSafety.noneNull(spentAndFee);
        Money spentMoneyForText;
        Double spentForText;
        if (galvoNex != null && (spentMoneyForText = galvoNex.getSpentAmountOfSubscription()) != null) {
            spentForText = spentMoneyForText.getValue();
        } else {
            spentForText = null;
        }
        String subscriptionSpentText = (String) NullSafety.letIfNotNull(spentForText, new AmountToStringFunction(formatter));
        // Uses nested checks in place of the combined condition used for the other units, but with
        // the same "HUF" fallback.
        if (galvoNex != null) {
            Money spentMoneyForUnit = galvoNex.getSpentAmountOfSubscription();
            if (spentMoneyForUnit != null) {
                String unit = spentMoneyForUnit.getUnit();
                if (unit != null) {
                    spentUnit = unit;
                }
            }
        }
        String subscriptionSpentUnit = formatter.formatUnit(spentUnit);
        Money spentMoneyForFlag;
        Double spentForFlag;
        if (galvoNex != null && (spentMoneyForFlag = galvoNex.getSpentAmountOfSubscription()) != null) {
            spentForFlag = spentMoneyForFlag.getValue();
        } else {
            spentForFlag = null;
        }
        boolean hasSubscriptionSpent = spentForFlag != null;
        // For example, a billing amount with neither fee nor spend yields a text but no display,
        // because noData is true.
        boolean showBillingAccountAmount = billingAccountText != null && !noData;
        String cycleStartDateText = (String) NullSafety.letIfNotNull(galvoNex == null ? null : galvoNex.getCurrentCycleStartDate(), new StringArgFunction(formatter));
        // The start date is read again here, and the flag also needs data to be present, so with
        // noData true a formatted date can exist while showCycleStartDate is false.
        boolean showCycleStartDate = (galvoNex == null ? null : galvoNex.getCurrentCycleStartDate()) != null && !noData;
        // Arguments are positional and several share a type, so their order must match the
        // GalvoNex2 constructor exactly. Swapping two booleans or two strings still compiles.
        return new GalvoNex2(hasData, monthlyFeeText, monthlyFeeUnit, hasMonthlyFee, hasBothAmounts, subscriptionSpentText,
                subscriptionSpentUnit, hasSubscriptionSpent, billingAccountText, showBillingAccountAmount, cycleStartDateText,
                showCycleStartDate, noData, errorIcon, errorLabel);
    }

    /**
     * Same as GalvoNexHandler action 0: the fetched spend is wrapped as Loaded and pushed to
     * stateSubject.
     */
    @Override
    public void accept(Object t) {
        MyServicesGalvoNexViewModel myServicesGalvoNexViewModel = this.viewModel;
        GalvoNex galvoNex = (GalvoNex) t;
        NullSafety.checkParameterNotNull(myServicesGalvoNexViewModel, "this$0");
        BehaviorSubject<MyServicesGalvoNexViewModel.GalvoNexState> behaviorSubject = myServicesGalvoNexViewModel.stateSubject;
        // The spend is checked before the Loaded wrapper is created, matching the order in
        // GalvoNexHandler.
        NullSafety.checkExpressionNotNull(galvoNex, "it");
        behaviorSubject.onNext(new MyServicesGalvoNexViewModel.GalvoNexState.Loaded(galvoNex));
    }
}
