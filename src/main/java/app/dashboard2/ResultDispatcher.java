/*
 * Routes callbacks from reactive streams and activity results into many different screen view
 * models, so one class serves as the callback for many screens. Each instance holds a kind number
 * and a target. accept picks a body by kind and casts both the target and the incoming value to
 * the types that body expects. apply and onActivityResult ignore kind and each cast the target to
 * one fixed type. Most bodies push the value, or text built from it with localized keys and
 * formatters, into the target's LiveData or subjects. Creators must pair each kind with a target
 * of the matching type, because a mismatch only shows up as a cast failure when the callback
 * fires.
 */
package app.dashboard2;

import androidx.activity.result.ActivityResultCallback;

import androidx.lifecycle.MutableLiveData;

import app.analytics4.BillsAnalyticsManager;

import app.analytics4.LocationReporter;

import app.localization.LocalizedFormatter;

import app.logging.Logger2;

import app.payment.PaymentProcessor;
import app.payment.PaymentProcessor.OperationType;

import app.payment3.PaymentMethodSelectorData;
import app.payment3.PaymentSelectorItem;

import app.preferences.SingleLiveEvent;

import app.support.AppUtils;

import app.topup.viewmodel.CurrencyAmountsCallback;

import paymentcard.PaymentCardState;

import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;

import retrofit2.Response;

import hu.ixvoza.apps.models.common.Money;
import hu.ixvoza.apps.models.common.MoneyKt;
import hu.ixvoza.apps.models.common.OperationResult;
import hu.ixvoza.apps.models.customer.Subscription;
import hu.ixvoza.apps.models.customer.SubscriptionType;
import hu.ixvoza.apps.models.datapurchase.DalviNex;
import hu.ixvoza.apps.models.payment.PaymentMethod;
import hu.ixvoza.apps.models.payment.PaymentMethodInfo;
import hu.ixvoza.apps.models.privacy.ConsentType;
import hu.ixvoza.apps.models.product.ReorderInfo;
import hu.ixvoza.apps.models.product.TariffInfoBase;
import hu.ixvoza.apps.models.product.TariffProductDetails;
import hu.ixvoza.apps.models.topup.TopUpContact;
import hu.ixvoza.apps.models.topup.TopUpInfo;
import hu.ixvoza.apps.myvodafone.ui.dashboardaccount.DashboardAccountViewModel;
import hu.ixvoza.apps.myvodafone.ui.lanvano.LanvaNoViewModel;
import hu.ixvoza.apps.myvodafone.ui.loginblockedaccount.LoginBlockedAccountViewModel;
import hu.ixvoza.apps.myvodafone.ui.myservices.MyServicesViewModel;
import hu.ixvoza.apps.myvodafone.ui.myservicesaddondetails.MyServicesDalviNexViewModel;
import hu.ixvoza.apps.myvodafone.ui.myservicescurrentspend.MyServicesGalvoNexViewModel;
import hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffoperationconfirm.ZenroRioOperationConfirmViewModel;
import hu.ixvoza.apps.myvodafone.ui.myservicestariffoperationconfirm.MyServicesTariffOperationConfirmViewModel;
import hu.ixvoza.apps.myvodafone.ui.offerdetails.OfferDetailsViewModel;
import hu.ixvoza.apps.myvodafone.ui.onboardingsummary.OnboardingSummaryViewModel;
import hu.ixvoza.apps.myvodafone.ui.pdfview.PdfViewViewModel;
import hu.ixvoza.apps.myvodafone.ui.securityblocking.SecurityBlockingViewModel;
import hu.ixvoza.apps.myvodafone.ui.settingsconsentssaveresult.SettingsConsentsSaveResultViewModel;
import hu.ixvoza.apps.myvodafone.ui.settingslanguageconfirm.SettingsLanguageConfirmViewModel;
import hu.ixvoza.apps.myvodafone.ui.normetor.NormeTorViewModel;
import hu.ixvoza.apps.myvodafone.ui.settingspaymentcardmodify.NormeTorCardModifyViewModel;
import hu.ixvoza.apps.myvodafone.ui.settingspaymentcardregistrationconfirm.NormeTorCardRegistrationConfirmViewModel;
import hu.ixvoza.apps.myvodafone.ui.settingspermissionsapplication.SettingsPermissionsApplicationViewModel;
import hu.ixvoza.apps.myvodafone.ui.simpleresult.SimpleResultViewModel;
import hu.ixvoza.apps.myvodafone.ui.topup.TopUpViewModel;
import hu.ixvoza.apps.myvodafone.ui.topupaddcontact.TopUpAddContactViewModel;
import hu.ixvoza.apps.myvodafone.ui.topupfreeamount.TopUpFreeAmountViewModel;
import hu.ixvoza.apps.myvodafone.ui.galtarex.GaltaRexViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import status.AuthStatusMapper;

import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

import preferences.AppStartCoordinator;

import settings.consents2.SettingsConsentsSaveResult;

import normetor.result.SimpleResult;

import io.reactivex.subjects.BehaviorSubject;

import tariff.ProductDetailsRepository.ProductAction;

import app.tariff.TariffActionResolver.TariffAction;

import localization.LocalizationHelper;

import topup.TopUpContact2;

import topup2.TopUpOperation;

import ui.myservices.MyServicesFragment;
import ui.myservices.PermissionPresenter;

import util.optional.Optional;

/* Shared callback implementation; kind selects which body runs against target. */
public final class ResultDispatcher implements Consumer, ActivityResultCallback, Function {
    /**
     * Read only by accept, where it decides which cast of target and which body run. apply and
     * onActivityResult never look at it.
     */
    public final int kind;
    /**
     * The object each body acts on. Its required runtime type depends on kind inside accept, and
     * is fixed to AppStartCoordinator for apply and to MyServicesFragment for onActivityResult. A
     * mismatched pairing fails with a ClassCastException only when the callback is invoked, not at
     * construction.
     */
    public final Object target;

    /**
     * Maps a failure to a fallback navigation target. The throwable is only null-checked, never
     * inspected. The result is built from the coordinator's current start route, so every error
     * yields the same kind of answer: a deep link to where the app would start.
     */
    @Override
    public Object apply(Object obj) {
        Optional result;
        AppStartCoordinator appStartCoordinator = (AppStartCoordinator) this.target;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(appStartCoordinator, "this$0");
        Intrinsics.checkNotNullParameter(th, "it");
        // The nulls and the trailing 6 use the default-argument form of buildDeepLink. The mask 6
        // sets bits 1 and 2, which marks the second and third arguments as defaulted, so only the
        // start route is supplied.
        String deepLink = AppUtils.buildDeepLink$default(AppUtils.secondary, appStartCoordinator.getNetworkState().getStartRoute(), null, null, 6);
        if (deepLink != null) {
            result = new Optional.Present(deepLink);
        } else {
            result = Optional.Absent.INSTANCE;
        }
        // A non-null link comes back as Optional.Present and a null one as Optional.Absent, so
        // downstream code branches on the optional instead of handling the error itself.
        return result;
    }

    /**
     * Arguments come in the order target, then kind. Both fields are final, so an instance's
     * routing is fixed for its whole life.
     */
    public ResultDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The nested switches route by kind. Kinds 4 and 12 match no case, nor do negative kinds or
     * kinds above 24. All of these fall through every default and land in the
     * GaltaRexViewModel branch, so a target of any other type fails the cast there.
     */
    @Override
    public void accept(Object obj) {
        // Assigned only in case 8. It holds the pair of localization keys placed before and after
        // the product name in the status message.
        Pair labelKeys;
        int i = this.kind;
        // str, subscriptionType, obj2 and str2 are scratch values shared by cases 8, 9 and 22.
        // They start as null or "" on every call, and obj2 doubles as a marker that an optional
        // value was actually found.
        String str = null;
        SubscriptionType subscriptionType = null;
        Object obj2 = null;
        String str2 = "";
        // Three nested switches cover 0–3, then 5–11, then 13–24. Each default hands the same kind
        // down to the next level.
        switch (i) {
            case 0:
                // Kind 0 replaces the whole menu list with the emitted one; nothing is merged with
                // the previous value.
                DashboardAccountViewModel dashboardAccountViewModel = (DashboardAccountViewModel) this.target;
                List list = (List) obj;
                // Every case starts with a null check on the target like this one. It fails before
                // any state is touched.
                Intrinsics.checkNotNullParameter(dashboardAccountViewModel, "this$0");
                dashboardAccountViewModel.menuItems.setValue(list);
                break;
            case 1:
                // Kind 1 is an error handler that logs and then still runs the captured navigation
                // callback, so navigation happens even when the upstream work failed.
                Function0 navigationCallback = (Function0) this.target;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(navigationCallback, "$navigationCallback");
                Logger2.forest.logError(th);
                navigationCallback.invoke();
                break;
            case 2:
                // Kind 2 logs the error and pushes the Empty state, so the screen's state stream
                // still receives a value after a failure.
                LanvaNoViewModel lanvaNoViewModel = (LanvaNoViewModel) this.target;
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(lanvaNoViewModel, "this$0");
                Logger2.forest.logError(th2);
                lanvaNoViewModel.stateSource.onNext(LanvaNoViewModel.State.Empty.INSTANCE);
                break;
            case 3:
                // The Unit value carries nothing. Each emission just calls updateDescription
                // again.
                LoginBlockedAccountViewModel loginBlockedAccountViewModel = (LoginBlockedAccountViewModel) this.target;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(loginBlockedAccountViewModel, "this$0");
                loginBlockedAccountViewModel.updateDescription();
                break;
            default:
                switch (i) {
                    case 5:
                        // Kind 5 stores the list first and only then recomputes subscription
                        // state, so updateSubscriptionState runs with the new items already in
                        // place.
                        MyServicesViewModel myServicesViewModel = (MyServicesViewModel) this.target;
                        List list2 = (List) obj;
                        Intrinsics.checkNotNullParameter(myServicesViewModel, "this$0");
                        myServicesViewModel.setItems(list2);
                        myServicesViewModel.updateSubscriptionState();
                        break;
                    case 6:
                        MyServicesDalviNexViewModel myServicesDalviNexViewModel = (MyServicesDalviNexViewModel) this.target;
                        DalviNex dalviNex = (DalviNex) obj;
                        Intrinsics.checkNotNullParameter(myServicesDalviNexViewModel, "this$0");
                        BehaviorSubject<MyServicesDalviNexViewModel.DalviNexState> stateSubject = myServicesDalviNexViewModel.stateSubject;
                        // Kind 6 wraps the loaded item in Loaded. A null item fails this check
                        // before anything is emitted to the subject.
                        Intrinsics.checkNotNullExpressionValue(dalviNex, "it");
                        stateSubject.onNext(new MyServicesDalviNexViewModel.DalviNexState.Loaded(dalviNex));
                        break;
                    case 7:
                        MyServicesGalvoNexViewModel myServicesGalvoNexViewModel = (MyServicesGalvoNexViewModel) this.target;
                        // Kind 7 follows the same pattern as kind 2, logging and then emitting its
                        // own Empty state.
                        Throwable th3 = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(myServicesGalvoNexViewModel, "this$0");
                        Logger2.forest.logError(th3);
                        myServicesGalvoNexViewModel.stateSubject.onNext(MyServicesGalvoNexViewModel.GalvoNexState.Empty.INSTANCE);
                        break;
                    case 8:
                        // Kind 8 builds the confirmation title and status text for a product
                        // operation. Ordinal 0 picks the activation keys and ordinal 1 the
                        // deactivation keys. Any other ordinal throws NoWhenBranchMatchedException
                        // before the title LiveData is set.
                        ZenroRioOperationConfirmViewModel zenroRioOperationConfirmViewModel = (ZenroRioOperationConfirmViewModel) this.target;
                        ProductAction productAction = (ProductAction) obj;
                        Intrinsics.checkNotNullParameter(zenroRioOperationConfirmViewModel, "this$0");
                        Intrinsics.checkNotNullExpressionValue(productAction, "operation");
                        TariffProductDetails tariffProductDetails = zenroRioOperationConfirmViewModel.zenroRioOperationService.details;
                        // The product name falls back to "" when the details or the name is null,
                        // so the texts below are always built from a string.
                        if (tariffProductDetails != null) {
                            str2 = tariffProductDetails.getName();
                        }
                        if (str2 == null) {
                            str2 = "";
                        }
                        MutableLiveData<String> mutableLiveData = zenroRioOperationConfirmViewModel.titleState;
                        int iOrdinal = productAction.ordinal();
                        if (iOrdinal != 0) {
                            if (iOrdinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            str = "my_services_customize_tariff_operation_confirm_deactivation_title_postfix";
                        } else {
                            str = "my_services_customize_tariff_operation_confirm_activation_title_postfix";
                        }
                        // The title is the name followed by the localized postfix. For example,
                        // name X with activation gives X followed by the localized activation
                        // title postfix.
                        mutableLiveData.setValue(str2 + zenroRioOperationConfirmViewModel.localizationHelper.localize(str));
                        MutableLiveData<String> mutableLiveData2 = zenroRioOperationConfirmViewModel.statusMessageState;
                        int iOrdinal2 = productAction.ordinal();
                        if (iOrdinal2 != 0) {
                            if (iOrdinal2 != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            labelKeys = new Pair("my_services_customize_tariff_operation_confirm_deactivation_confirmation_label_prefix", "my_services_customize_tariff_operation_confirm_deactivation_confirmation_label_postfix");
                        } else {
                            // Activation text depends on the price. A missing or free price uses
                            // the plain activation keys, while a charged price picks keys by the
                            // current subscription type.
                            TariffProductDetails tariffProductDetails2 = zenroRioOperationConfirmViewModel.zenroRioOperationService.details;
                            Money price = tariffProductDetails2 != null ? tariffProductDetails2.getPrice() : null;
                            if (price == null || MoneyKt.isFree(price)) {
                                labelKeys = new Pair("my_services_customize_tariff_operation_confirm_activation_confirmation_label_prefix", "my_services_customize_tariff_operation_confirm_activation_confirmation_label_postfix");
                            } else {
                                Subscription subscription = zenroRioOperationConfirmViewModel.sessionManager.currentSubscription();
                                if (subscription != null) {
                                    subscriptionType = subscription.getType();
                                    obj2 = subscriptionType;
                                }
                                // obj2 is non-null only when a current subscription with a type
                                // exists. Without one, both keys are empty strings.
                                if (obj2 == null) {
                                    labelKeys = new Pair("", "");
                                } else {
                                    // Subscription types other than the five listed also fall to
                                    // empty keys.
                                    switch (subscriptionType) {
                                        case POSTPAID:
                                            labelKeys = new Pair("my_services_customize_tariff_operation_confirm_activation_confirmation_label_paid_prefix_postpaid", "my_services_customize_tariff_operation_confirm_activation_confirmation_label_paid_postfix_postpaid");
                                            break;
                                        case PREPAID:
                                            labelKeys = new Pair("my_services_customize_tariff_operation_confirm_activation_confirmation_label_paid_prefix_prepaid", "my_services_customize_tariff_operation_confirm_activation_confirmation_label_paid_postfix_prepaid");
                                            break;
                                        case INTERNET:
                                            labelKeys = new Pair("my_services_customize_tariff_operation_confirm_activation_confirmation_label_paid_prefix_internet", "my_services_customize_tariff_operation_confirm_activation_confirmation_label_paid_postfix_internet");
                                            break;
                                        case TV:
                                            labelKeys = new Pair("my_services_customize_tariff_operation_confirm_activation_confirmation_label_paid_prefix_tv", "my_services_customize_tariff_operation_confirm_activation_confirmation_label_paid_postfix_tv");
                                            break;
                                        case VOIP:
                                            labelKeys = new Pair("my_services_customize_tariff_operation_confirm_activation_confirmation_label_paid_prefix_voip", "my_services_customize_tariff_operation_confirm_activation_confirmation_label_paid_postfix_voip");
                                            break;
                                        default:
                                            labelKeys = new Pair("", "");
                                            break;
                                    }
                                }
                            }
                        }
                        String str3 = (String) labelKeys.getFirst();
                        String str4 = (String) labelKeys.getSecond();
                        // The status message is the localized prefix, then the name, then the
                        // localized postfix. For example, a charged activation on a PREPAID
                        // subscription wraps the name in the paid prefix and postfix ending in
                        // _prepaid.
                        mutableLiveData2.setValue(zenroRioOperationConfirmViewModel.localizationHelper.localize(str3) + str2 + zenroRioOperationConfirmViewModel.localizationHelper.localize(str4));
                        break;
                    case 9:
                        // Kind 9 fills the four texts of a tariff confirmation dialog. Ordinal 0
                        // uses the reorder keys and ordinal 1 the renew keys.
                        MyServicesTariffOperationConfirmViewModel myServicesTariffOperationConfirmViewModel = (MyServicesTariffOperationConfirmViewModel) this.target;
                        TariffAction tariffAction = (TariffAction) obj;
                        Intrinsics.checkNotNullParameter(myServicesTariffOperationConfirmViewModel, "this$0");
                        Intrinsics.checkNotNullExpressionValue(tariffAction, "operation");
                        TariffInfoBase tariffInfoBase = myServicesTariffOperationConfirmViewModel.tariffOperationService.tariffInfo;
                        String tariffName = tariffInfoBase != null ? tariffInfoBase.getTariffName() : null;
                        if (tariffName == null) {
                            tariffName = "";
                        }
                        TariffInfoBase tariffInfoBase2 = myServicesTariffOperationConfirmViewModel.tariffOperationService.tariffInfo;
                        ReorderInfo reorderInfo = tariffInfoBase2 != null ? tariffInfoBase2.getReorderInfo() : null;
                        // The reorder info is read twice from the same tariffInfo. The value comes
                        // from the first read and the unit from the second.
                        TariffInfoBase tariffInfoBase3 = myServicesTariffOperationConfirmViewModel.tariffOperationService.tariffInfo;
                        ReorderInfo reorderInfo2 = tariffInfoBase3 != null ? tariffInfoBase3.getReorderInfo() : null;
                        Money price2 = reorderInfo != null ? reorderInfo.getPrice() : null;
                        Money price3 = reorderInfo2 != null ? reorderInfo2.getPrice() : null;
                        Number value = price2 != null ? price2.getValue() : null;
                        String unit2 = price3 != null ? price3.getUnit() : null;
                        // The price text is formatted only when both value and unit exist.
                        // Otherwise str2 keeps its initial "", and the body has nothing between
                        // the label and the postfix.
                        if (value != null && unit2 != null) {
                            str = myServicesTariffOperationConfirmViewModel.formatter.formatCurrency(value.doubleValue(), unit2);
                            obj2 = str;
                        }
                        // If formatCurrency returned null, obj2 stays null and str2 remains "".
                        if (obj2 != null) {
                            str2 = str;
                        }
                        int iOrdinal3 = tariffAction.ordinal();
                        if (iOrdinal3 != 0) {
                            if (iOrdinal3 == 1) {
                                myServicesTariffOperationConfirmViewModel.title.setValue(myServicesTariffOperationConfirmViewModel.localizationHelper.localize("my_services_tariff_operation_confirm_renew_title_prefix") + tariffName + myServicesTariffOperationConfirmViewModel.localizationHelper.localize("my_services_tariff_operation_confirm_renew_title_postfix"));
                                // The body is built from the label prefix, tariff name, label,
                                // price and label postfix in that order. For example, name T and
                                // formatted price P give prefix, T, label, P, postfix.
                                myServicesTariffOperationConfirmViewModel.body.setValue(myServicesTariffOperationConfirmViewModel.localizationHelper.localize("my_services_tariff_operation_confirm_renew_label_prefix") + tariffName + myServicesTariffOperationConfirmViewModel.localizationHelper.localize("my_services_tariff_operation_confirm_renew_label") + str2 + myServicesTariffOperationConfirmViewModel.localizationHelper.localize("my_services_tariff_operation_confirm_renew_label_postfix"));
                                myServicesTariffOperationConfirmViewModel.primaryText.setValue(myServicesTariffOperationConfirmViewModel.localizationHelper.localize("my_services_tariff_operation_confirm_renew_yes_button_text"));
                                myServicesTariffOperationConfirmViewModel.secondaryText.setValue(myServicesTariffOperationConfirmViewModel.localizationHelper.localize("my_services_tariff_operation_confirm_renew_no_button_text"));
                                break;
                            }
                        } else {
                            myServicesTariffOperationConfirmViewModel.title.setValue(myServicesTariffOperationConfirmViewModel.localizationHelper.localize("my_services_tariff_operation_confirm_reorder_title_prefix") + tariffName + myServicesTariffOperationConfirmViewModel.localizationHelper.localize("my_services_tariff_operation_confirm_reorder_title_postfix"));
                            myServicesTariffOperationConfirmViewModel.body.setValue(myServicesTariffOperationConfirmViewModel.localizationHelper.localize("my_services_tariff_operation_confirm_reorder_label_prefix") + tariffName + myServicesTariffOperationConfirmViewModel.localizationHelper.localize("my_services_tariff_operation_confirm_reorder_label") + str2 + myServicesTariffOperationConfirmViewModel.localizationHelper.localize("my_services_tariff_operation_confirm_reorder_label_postfix"));
                            myServicesTariffOperationConfirmViewModel.primaryText.setValue(myServicesTariffOperationConfirmViewModel.localizationHelper.localize("my_services_tariff_operation_confirm_reorder_yes_button_text"));
                            myServicesTariffOperationConfirmViewModel.secondaryText.setValue(myServicesTariffOperationConfirmViewModel.localizationHelper.localize("my_services_tariff_operation_confirm_reorder_no_button_text"));
                            break;
                        }
                        // Reached only when the ordinal is neither 0 nor 1. In that case none of
                        // the four texts changes.
                        break;
                    case 10:
                        // Kind 10 ignores the event's content; any emission just refreshes the
                        // title.
                        OfferDetailsViewModel offerDetailsViewModel = (OfferDetailsViewModel) this.target;
                        OfferDetailsViewModel.Event event = (OfferDetailsViewModel.Event) obj;
                        Intrinsics.checkNotNullParameter(offerDetailsViewModel, "this$0");
                        offerDetailsViewModel.updateTitle();
                        break;
                    case 11:
                        OnboardingSummaryViewModel onboardingSummaryViewModel = (OnboardingSummaryViewModel) this.target;
                        // Kind 11 sets null on the single-shot navigation event when the optional
                        // is empty, and the contained value when it is present.
                        Optional optionalEvent = (Optional) obj;
                        Intrinsics.checkNotNullParameter(onboardingSummaryViewModel, "this$0");
                        ((SingleLiveEvent) onboardingSummaryViewModel.getNavigationEvents()).setValue(optionalEvent.getValueOrNull());
                        break;
                    default:
                        switch (i) {
                            case 13:
                                // Kind 13 passes the HTTP response into the Loaded state
                                // unchanged.
                                PdfViewViewModel pdfViewViewModel = (PdfViewViewModel) this.target;
                                Response apiResponseBody = (Response) obj;
                                Intrinsics.checkNotNullParameter(pdfViewViewModel, "this$0");
                                BehaviorSubject<PdfViewViewModel.PdfState> stateSubject2 = pdfViewViewModel.pdfStates;
                                Intrinsics.checkNotNullExpressionValue(apiResponseBody, "responseBody");
                                stateSubject2.onNext(new PdfViewViewModel.PdfState.Loaded(apiResponseBody));
                                break;
                            case 14:
                                // Kind 14 re-evaluates the error state on each trigger; the Unit
                                // payload is unused.
                                SecurityBlockingViewModel securityBlockingViewModel = (SecurityBlockingViewModel) this.target;
                                Unit unit3 = (Unit) obj;
                                Intrinsics.checkNotNullParameter(securityBlockingViewModel, "this$0");
                                securityBlockingViewModel.updateErrorState();
                                break;
                            case 15:
                                SettingsConsentsSaveResultViewModel settingsConsentsSaveResultViewModel = (SettingsConsentsSaveResultViewModel) this.target;
                                SettingsConsentsSaveResult settingsConsentsSaveResult = (SettingsConsentsSaveResult) obj;
                                Intrinsics.checkNotNullParameter(settingsConsentsSaveResultViewModel, "this$0");
                                // The result is stored before updateTitle and before the consent
                                // check. Every result, including failures, therefore reaches the
                                // LiveData.
                                settingsConsentsSaveResultViewModel.getSettingsConsentsSaveResult().setValue(settingsConsentsSaveResult);
                                settingsConsentsSaveResultViewModel.updateTitle();
                                // Only a successful CALBEVIA save reloads and prepares the
                                // follow-up deep link in waitingToastState. Every other result just
                                // stores the result and updates the title.
                                if (settingsConsentsSaveResultViewModel.getConsentType() == ConsentType.CALBEVIA && settingsConsentsSaveResult.getOperationResult() == OperationResult.SUCCESS) {
                                    settingsConsentsSaveResultViewModel.getReloadManager().reload();
                                    AppUtils appUtils = AppUtils.secondary;
                                    String strBaseLink = settingsConsentsSaveResultViewModel.getDeepLinkConfig().lanvaNoLink();
                                    // The waiting-toast state gets the link built from the base
                                    // link with the same default mask as in apply.
                                    settingsConsentsSaveResultViewModel.setWaitingToastState(AppUtils.buildDeepLink$default(appUtils, strBaseLink, null, null, 6));
                                    break;
                                }
                                break;
                            case 16:
                                SettingsLanguageConfirmViewModel settingsLanguageConfirmViewModel = (SettingsLanguageConfirmViewModel) this.target;
                                Unit unit4 = (Unit) obj;
                                Intrinsics.checkNotNullParameter(settingsLanguageConfirmViewModel, "this$0");
                                // Kind 16 turns loading on only while a language change is
                                // pending. Otherwise the emission is ignored, and loading is never
                                // set back to false here.
                                if (settingsLanguageConfirmViewModel.languageChangePending) {
                                    settingsLanguageConfirmViewModel.getLoading2().setValue(Boolean.TRUE);
                                    break;
                                }
                                break;
                            case 17:
                                // Kind 17 logs the error and shows the empty payment settings
                                // state.
                                NormeTorViewModel normeTorViewModel = (NormeTorViewModel) this.target;
                                Throwable th4 = (Throwable) obj;
                                Intrinsics.checkNotNullParameter(normeTorViewModel, "this$0");
                                Logger2.forest.logError(th4);
                                normeTorViewModel.paymentSettingsSource.onNext(NormeTorViewModel.SettingsState.EmptyState.INSTANCE);
                                break;
                            case 18:
                                // Kind 18 reloads the card name length limits on each trigger.
                                NormeTorCardModifyViewModel normeTorCardModifyViewModel = (NormeTorCardModifyViewModel) this.target;
                                Unit unit5 = (Unit) obj;
                                Intrinsics.checkNotNullParameter(normeTorCardModifyViewModel, "this$0");
                                normeTorCardModifyViewModel.loadNameLengthLimits();
                                break;
                            case 19:
                                // Kind 19 builds the card registration confirmation state from the
                                // processor's amount and its selected payment method.
                                NormeTorCardRegistrationConfirmViewModel normeTorCardRegistrationConfirmViewModel = (NormeTorCardRegistrationConfirmViewModel) this.target;
                                Unit unit6 = (Unit) obj;
                                Intrinsics.checkNotNullParameter(normeTorCardRegistrationConfirmViewModel, "this$0");
                                final MutableLiveData<PaymentCardState> mutableLiveData3 = normeTorCardRegistrationConfirmViewModel.getStatusData();
                                final PaymentProcessor paymentProcessor = normeTorCardRegistrationConfirmViewModel.getCardOperationService();
                                final LocalizedFormatter localizedFormatter = normeTorCardRegistrationConfirmViewModel.getFormatter();
                                final LocalizationHelper localizationHelper = normeTorCardRegistrationConfirmViewModel.getLocalizationHelper();
                                Intrinsics.checkNotNullParameter(paymentProcessor, "service");
                                Intrinsics.checkNotNullParameter(localizedFormatter, "formatter");
                                Intrinsics.checkNotNullParameter(localizationHelper, "localizationHelper");
                                Money money = paymentProcessor.getAmount();
                                Number value2 = money != null ? money.getValue() : null;
                                Money money2 = paymentProcessor.getAmount();
                                String unit7 = money2 != null ? money2.getUnit() : null;
                                // The amount text needs both value and unit. With either missing
                                // it becomes "", so for example a null amount gives a description
                                // of just the localized prefix and postfix.
                                String str5 = (value2 == null || unit7 == null) ? null : localizedFormatter.formatCurrency(value2.doubleValue(), unit7);
                                if (str5 == null) {
                                    str5 = "";
                                }
                                final String str6 = str5;
                                // The same amount text appears in both the description and the pay
                                // button label, so the two always show the same figure.
                                final String str7 = localizationHelper.localize("settings_payment_card_registration_confirm_description_label_prefix") + str6 + localizationHelper.localize("settings_payment_card_registration_confirm_description_label_postfix");
                                final String str8 = localizationHelper.localize("settings_payment_card_registration_confirm_pay_button_text_prefix") + str6 + localizationHelper.localize("settings_payment_card_registration_confirm_pay_button_text_postfix");
                                // The method name stays "" when no method is selected, when the
                                // selection has no payment method, or when the method has no name.
                                String str9 = "";
                                PaymentSelectorItem simpleListItem = paymentProcessor.getSelectedMethod();
                                if (simpleListItem != null) {
                                    PaymentMethod paymentMethod = simpleListItem.getPaymentMethod();
                                    String text = paymentMethod != null ? paymentMethod.getName() : null;
                                    if (text != null) {
                                        str9 = text;
                                    }
                                }
                                // The constructor arguments are, in order: amount text,
                                // description, method name and button text.
                                mutableLiveData3.setValue(new PaymentCardState(str6, str7, str9, str8));
                                break;
                            case 20:
                                SettingsPermissionsApplicationViewModel settingsPermissionsApplicationViewModel = (SettingsPermissionsApplicationViewModel) this.target;
                                // Kind 20 reloads permissions on each trigger.
                                Unit unit8 = (Unit) obj;
                                Intrinsics.checkNotNullParameter(settingsPermissionsApplicationViewModel, "this$0");
                                settingsPermissionsApplicationViewModel.loadPermissions();
                                break;
                            case 21:
                                // Kind 21 publishes the result and, at most once per view model,
                                // reports an unsuccessful payment or top-up to analytics.
                                SimpleResultViewModel simpleResultViewModel = (SimpleResultViewModel) this.target;
                                SimpleResult simpleResult = (SimpleResult) obj;
                                Intrinsics.checkNotNullParameter(simpleResultViewModel, "this$0");
                                // The result is set first and unconditionally, so even a null
                                // result reaches the live state.
                                simpleResultViewModel.getLiveState().setValue(simpleResult);
                                // dismissed flips to true before any tracking. Only the first
                                // non-null result is considered, even when the operation type is
                                // neither bill payment nor top-up and nothing is sent.
                                if (!simpleResultViewModel.dismissed && simpleResult != null) {
                                    simpleResultViewModel.dismissed = true;
                                    OperationType operationType = simpleResultViewModel.selectedAction;
                                    if (operationType == OperationType.BILL_PAYMENT_OPERATION) {
                                        BillsAnalyticsManager billsAnalyticsManager = simpleResultViewModel.billsAnalyticsManager;
                                        PaymentProcessor paymentProcessor2 = simpleResultViewModel.activeService;
                                        Money money5;
                                        // The amount value is null when there is no active service
                                        // or the service has no amount.
                                        billsAnalyticsManager.trackPaymentUnsuccessful((paymentProcessor2 == null || (money5 = paymentProcessor2.getAmount()) == null) ? null : money5.getValue(), simpleResult.getDescription());
                                    } else if (operationType == OperationType.TOPUP_OPERATION) {
                                        LocationReporter locationReporter = simpleResultViewModel.getTopUpAnalyticsManager();
                                        PaymentProcessor paymentProcessor3 = simpleResultViewModel.activeService;
                                        // The someone-else flag is known only when the processor
                                        // is a TopUpOperation. Any other processor, or none,
                                        // reports null for it.
                                        TopUpOperation topUpOperation = paymentProcessor3 instanceof TopUpOperation ? (TopUpOperation) paymentProcessor3 : null;
                                        Money money4;
                                        locationReporter.recordLocation(topUpOperation == null ? null : topUpOperation.isTopUpForSomeoneElse(), (paymentProcessor3 == null || (money4 = paymentProcessor3.getAmount()) == null) ? null : money4.getValue(), simpleResult.getDescription());
                                    }
                                }
                                break;
                            case 22:
                                // Kind 22 takes a pair of top-up info and an optional payment
                                // method info. It refreshes currency amounts, contacts, payment
                                // selection, contact selection and the selected amount, in that
                                // order.
                                TopUpViewModel topUpViewModel = (TopUpViewModel) this.target;
                                Pair pair = (Pair) obj;
                                Intrinsics.checkNotNullParameter(topUpViewModel, "this$0");
                                TopUpInfo topUpInfo = (TopUpInfo) pair.getFirst();
                                Optional optional = (Optional) pair.getSecond();
                                Money money6 = topUpViewModel.getTopUpService().getAmount();
                                String unit9 = money6 != null ? money6.getUnit() : null;
                                CurrencyAmountsCallback currencyAmountsCallback = new CurrencyAmountsCallback(topUpViewModel);
                                // The currency amounts callback runs only when the current amount
                                // has a unit. Without one, that refresh is skipped.
                                if (unit9 != null) {
                                    currencyAmountsCallback.invoke(unit9);
                                }
                                MutableLiveData mutableLiveData4 = topUpViewModel.getContacts();
                                Iterable<TopUpContact> contacts = topUpInfo.getContacts();
                                // With no contacts list, obj2 stays null, and the contacts
                                // LiveData is set to null rather than to an empty list.
                                if (contacts != null) {
                                    // The first pass keeps only contacts whose id is non-null. The
                                    // second pass maps each kept contact to its display form.
                                    ArrayList arrayList = new ArrayList();
                                    Iterator it = contacts.iterator();
                                    while (it.hasNext()) {
                                        Object next = it.next();
                                        if (((TopUpContact) next).getId() != null) {
                                            arrayList.add(next);
                                        }
                                    }
                                    // collectionSizeOrDefault returns the filtered list's size
                                    // because it is a collection, so the mapped list starts at the
                                    // exact capacity. The 10 applies only to iterables that are
                                    // not collections.
                                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                                    Iterator it2 = arrayList.iterator();
                                    while (it2.hasNext()) {
                                        Object next2 = it2.next();
                                        LocalizedFormatter localizedFormatter2 = topUpViewModel.getFormatter();
                                        // The contact id is read again for each contact, and the
                                        // selection below compares against this value.
                                        String str10 = topUpViewModel.getContactId();
                                        Intrinsics.checkNotNullParameter(localizedFormatter2, "formatter");
                                        Intrinsics.checkNotNullParameter((TopUpContact) next2, "topUpContact");
                                        String id = ((TopUpContact) next2).getId();
                                        String name = ((TopUpContact) next2).getName();
                                        if (name == null) {
                                            name = "";
                                        }
                                        String msisdn = ((TopUpContact) next2).getMsisdn();
                                        // A null msisdn becomes "", and so does a null result from
                                        // formatMsisdn.
                                        if (msisdn == null) {
                                            msisdn = "";
                                        } else {
                                            String strFormatMsisdn = localizedFormatter2.formatMsisdn(msisdn);
                                            msisdn = strFormatMsisdn != null ? strFormatMsisdn : "";
                                        }
                                        Money defaultAmount = ((TopUpContact) next2).getDefaultAmount();
                                        String strFormatNumber = "";
                                        // The default amount text comes from the value alone,
                                        // formatted as a plain number. A null value or a null
                                        // formatter result gives "".
                                        if (defaultAmount != null) {
                                            Number value3 = defaultAmount.getValue();
                                            strFormatNumber = (value3 == null || (strFormatNumber = localizedFormatter2.formatNumber(value3.doubleValue())) == null) ? "" : strFormatNumber;
                                        }
                                        // For example, a contact with id a and no name, msisdn or
                                        // default amount becomes TopUpContact2 with id a and three
                                        // empty strings.
                                        TopUpContact2 topUpContact2 = new TopUpContact2(id, name, msisdn, strFormatNumber);
                                        String strId = ((TopUpContact) next2).getId();
                                        // A contact is marked selected only when its id equals
                                        // contactId. A null pending id selects nothing.
                                        topUpContact2.setSelected(strId != null && Intrinsics.areEqual(((TopUpContact) next2).getId(), str10));
                                        arrayList2.add(topUpContact2);
                                    }
                                    obj2 = arrayList2;
                                }
                                mutableLiveData4.setValue(obj2);
                                // An empty optional yields null payment method info, which is
                                // passed straight to the factory.
                                PaymentMethodInfo paymentMethodInfo = (PaymentMethodInfo) optional.getValueOrNull();
                                PaymentMethodSelectorData value4 = topUpViewModel.getPaymentState().getValue();
                                // When a payment state already exists, the previously selected
                                // method's hash code is passed in together with the four localized
                                // card labels; otherwise null is passed.
                                PaymentMethodSelectorData data = app.paymentmethod.PaymentMethodSelectorDataFactoryKt.createPaymentMethodSelectorData(paymentMethodInfo, value4 != null ? value4.getSelectedPaymentMethodHashCode() : null, topUpViewModel.getLocalizationHelper().localize("topup_payment_method_card_with_saving_bankcard_label"), topUpViewModel.getLocalizationHelper().localize("topup_payment_method_card_without_saving_bankcard_label"), topUpViewModel.getLocalizationHelper().localize("topup_payment_method_card_error_label"), topUpViewModel.getLocalizationHelper().localize("topup_payment_method_card_last_four_digits_prefix"));
                                topUpViewModel.getPaymentState().setValue(data);
                                // Reports the selection that the new data ends up with, read back
                                // from the data just created.
                                topUpViewModel.onPaymentOptionSelected(data.getSelectedPaymentMethodHashCode());
                                String str11 = topUpViewModel.getContactId();
                                // Contact selection runs only when a contact id is set, and only
                                // after the new contact list has been published.
                                // updateSelectedAmount always runs last.
                                if (str11 != null) {
                                    topUpViewModel.selectContact(str11);
                                }
                                topUpViewModel.updateSelectedAmount();
                                break;
                            case 23:
                                // Kind 23 navigates, after a contact is added, to the top-up root
                                // link with the new contact's id as the contactId parameter.
                                TopUpAddContactViewModel topUpAddContactViewModel = (TopUpAddContactViewModel) this.target;
                                TopUpContact topUpContact = (TopUpContact) obj;
                                Intrinsics.checkNotNullParameter(topUpAddContactViewModel, "this$0");
                                AppUtils appUtils2 = AppUtils.secondary;
                                String strTopUpRootLink = topUpAddContactViewModel.getDeepLinkConfig().topUpRootLink();
                                String id2 = topUpContact.getId();
                                // Mask 2 marks only the second argument as defaulted, so unlike
                                // mask 6 the query map given as the third argument is used.
                                topUpAddContactViewModel.getNavigationEvents().setValue(AppUtils.buildDeepLink$default(appUtils2, strTopUpRootLink, null, kotlin.collections.MapsKt.mapOf(new Pair("contactId", id2)), 2));
                                break;
                            case 24:
                                // Kind 24 reads min and max from config text. Text that is not a
                                // valid number gives null for that bound, independently for each.
                                TopUpFreeAmountViewModel topUpFreeAmountViewModel = (TopUpFreeAmountViewModel) this.target;
                                Unit unit10 = (Unit) obj;
                                Intrinsics.checkNotNullParameter(topUpFreeAmountViewModel, "this$0");
                                topUpFreeAmountViewModel.setMinAmount(StringsKt.toDoubleOrNull(topUpFreeAmountViewModel.getConfigValueProvider().getText("topup_free_amount_min")));
                                topUpFreeAmountViewModel.setMaxAmount(StringsKt.toDoubleOrNull(topUpFreeAmountViewModel.getConfigValueProvider().getText("topup_free_amount_max")));
                                break;
                            default:
                                // The emitted state is forwarded to the state subject as is.
                                GaltaRexViewModel galtaRexViewModel = (GaltaRexViewModel) this.target;
                                GaltaRexViewModel.State state2 = (GaltaRexViewModel.State) obj;
                                Intrinsics.checkNotNullParameter(galtaRexViewModel, "this$0");
                                galtaRexViewModel.stateFlow.onNext(state2);
                                break;
                        }
                }
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        MyServicesFragment myServicesFragment = (MyServicesFragment) this.target;
        Boolean bool = (Boolean) obj;
        int i = MyServicesFragment.ZERO_INT;
        Intrinsics.checkNotNullParameter(myServicesFragment, "this$0");
        // A null Boolean fails here, before the grant check.
        Intrinsics.checkNotNullExpressionValue(bool, "isGranted");
        if (bool.booleanValue()) {
            PermissionPresenter permissionPresenter = myServicesFragment.viewModel;
            // viewModel is a late-initialized property. Reading it before it is set throws
            // UninitializedPropertyAccessException instead of calling loadContacts.
            if (permissionPresenter != null) {
                permissionPresenter.loadContacts();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }
}
