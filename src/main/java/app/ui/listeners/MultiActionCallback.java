/*
 * Groups many unrelated single-method callbacks into one class, for RxJava chains and for an
 * activity-result launcher. Each instance holds a target object and a kind number. The interface
 * method that is called picks a branch by kind and casts the target and the argument to the types
 * that branch expects. apply switches on 0, 1, 2 and a default, and accept on 3 to 9, 11, 12 and a
 * default; an unlisted kind falls to the default of whichever method is called. onActivityResult
 * does not look at kind. Because the casts are checked only at run time, the kind must match both
 * the target's type and the interface the instance is registered through, or a ClassCastException
 * results.
 */
package app.ui.listeners;

import androidx.lifecycle.MutableLiveData;

import app.auth.SgwAuthenticator;
import app.payment.PaymentProcessor;
import galtarex.GaltaRexContract;
import galtarex.GaltaRexFragment;
import app.support2.ErrorCode;
import hu.ixvoza.apps.models.config.Validation;
import hu.ixvoza.apps.models.config.ValidationRule;
import hu.ixvoza.apps.models.privacy.ConsentInfo;
import hu.ixvoza.apps.models.product.TariffProductDetails;
import hu.ixvoza.apps.myvodafone.service.accessories.ClientServiceIllegalStateException;
import hu.ixvoza.apps.myvodafone.ui.loginnewpersonalsecuritycode.LoginNewPersonalSecurityCodeViewModel;
import hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffdetails.ZenroRioDetailsViewModel;
import hu.ixvoza.apps.myvodafone.ui.myservicesdevices.MyServicesDevicesViewModel;
import hu.ixvoza.apps.myvodafone.ui.myservicestariffoperationresult.MyServicesTariffOperationResultViewModel;
import hu.ixvoza.apps.myvodafone.ui.quarira.QuariRaViewModel;
import hu.ixvoza.apps.myvodafone.ui.paymentresult.PaymentResultViewModel;
import hu.ixvoza.apps.myvodafone.ui.settingsconsents.SettingsConsentsViewModel;
import hu.ixvoza.apps.myvodafone.ui.settingspaymentcardoperationresult.NormeTorCardOperationResultViewModel;
import hu.ixvoza.apps.myvodafone.ui.simpleresult.SimpleResultViewModel;
import hu.ixvoza.apps.myvodafone.ui.topupaddcontact.TopUpAddContactViewModel;
import hu.ixvoza.apps.myvodafone.ui.velnera.VelneRaViewModel;
import hu.ixvoza.apps.myvodafone.ui.webview.WebViewViewModel;
import localization.LocalizationHelper;
import paymentstatus.SimpleResultData;
import normetor.result.ResultReducer;
import normetor.result.SimpleResult;
import status.AuthStatusMapper;
import app.tariff.TariffOperationResult;
import util.optional.Optional;
import validation.ValidationRuleSet;

import java.util.Collection;

public final class MultiActionCallback implements io.reactivex.functions.Function, io.reactivex.functions.Consumer, androidx.activity.result.ActivityResultCallback {

    public final int kind;
    // b: 0 auth status to destination, 1 subscription changed message, 2 fixed destination,
    //    else simple result built from the operation type and result data
    // h: 3 tariff details, 4 devices error, 5 tariff operation result, 6 discount error,
    //    7 payment page tracking, 8 consents, 9 payment card error, 11 top-up contact form,
    //    12 top-up confirm, else web view title
    // onActivityResult: permission result of the top-up history screen
    public final Object target;

    public MultiActionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Maps an upstream value to a new value. Kind 0 returns a Single rather than a plain value, so
     * it fits an operator whose function yields a Single; the other kinds return plain values.
     */
    @Override
    public final java.lang.Object apply(java.lang.Object p0) {
        switch (kind) {
            case 0: {
                LoginNewPersonalSecurityCodeViewModel viewModel = (LoginNewPersonalSecurityCodeViewModel) target;
                SgwAuthenticator.AuthResult prevViewModel = (SgwAuthenticator.AuthResult) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prevViewModel, "authStatus");
                java.lang.String authInfoMapper;
                // The error text is chosen in three ways. An ApigeeError always gets the
                // forced-logout message. Any other result is mapped to a key: a null key means no
                // error, an empty key is kept as it is without a lookup, and a non-empty key is
                // looked up in localization.
                if (prevViewModel instanceof SgwAuthenticator.AuthResult.ApigeeError) {
                    authInfoMapper = viewModel.localizationHelper.getString("login_new_personal_security_code_forced_logged_out_error_message");
                } else {
                    authInfoMapper = AuthStatusMapper.getErrorKey(prevViewModel);
                    if (authInfoMapper != null) {
                        java.lang.String str3;
                        boolean isEmpty = authInfoMapper.length() == 0;
                        if (isEmpty) {
                            str3 = authInfoMapper;
                        } else {
                            str3 = viewModel.localizationHelper.getString(authInfoMapper);
                        }
                        authInfoMapper = str3;
                    }
                }
                ((MutableLiveData) viewModel.getErrorMessage()).setValue(authInfoMapper);
                // hasError and hasNoError depend on whether the text is null, not on whether it is
                // empty. So an empty key gives an errorMessage of "" with hasError true and
                // hasNoError false.
                viewModel.hasError.setValue(authInfoMapper != null);
                viewModel.hasNoError.setValue(authInfoMapper == null);
                io.reactivex.Single auth;
                // Only a successful login continues into the start after login; every other result
                // ends with an absent destination.
                if (prevViewModel instanceof SgwAuthenticator.AuthResult.SuccessfulLogin) {
                    // The startup Single is started with the msisdn carried by the successful
                    // result, and its item is mapped through ErrorCode.RESOURCE_PASS_THROUGH; that
                    // mapped item becomes this function's result.
                    auth = new io.reactivex.internal.operators.single.SingleMap<>(viewModel.startupManager.startAfterLogin(((SgwAuthenticator.AuthResult.SuccessfulLogin) prevViewModel).msisdn), ErrorCode.RESOURCE_PASS_THROUGH);
                } else if (!(prevViewModel instanceof SgwAuthenticator.AuthResult.ApigeeError)) {
                    auth = new io.reactivex.internal.operators.single.SingleJust<>(Optional.Absent.ABSENT);
                } else {
                    auth = new io.reactivex.internal.operators.single.SingleJust<>(Optional.Absent.ABSENT);
                }
                return auth;
            }
            case 1: {
                LocalizationHelper localizationHelper = (LocalizationHelper) target;
                java.lang.String str3 = (java.lang.String) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localizationHelper, "$localizationHelper");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "subscriptionName");
                // The name is joined to the prefix and the postfix with no spaces added, so any
                // spacing must come from the localized strings themselves.
                return localizationHelper.getString("deeplink_subscription_changed_message_prefix") + str3 + localizationHelper.getString("deeplink_subscription_changed_message_postfix");
            }
            case 2: {
                Optional destination = (Optional) target;
                kotlin.Unit unit1 = (kotlin.Unit) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "$destination");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit1, "it");
                // The incoming Unit only marks that an event happened. The captured destination is
                // returned unchanged each time, so every emission maps to the same Optional.
                return destination;
            }
            default: {
                SimpleResultViewModel vm2 = (SimpleResultViewModel) target;
                kotlin.Unit unit1 = (kotlin.Unit) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit1, "it");
                PaymentProcessor.OperationType selectedAction = vm2.selectedAction;
                SimpleResultData selectedStatus = vm2.selectedStatus;
                LocalizationHelper localizationHelper = vm2.localizationHelper;
                // This throws at once if the view model's localization helper field is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localizationHelper, "localizationHelper");
                // A new reducer is built on every emission, using the view model's current
                // localization helper.
                ResultReducer reducer = new ResultReducer(localizationHelper);
                // The reducer is consulted only when both the operation type and the status have
                // been set on the view model. If either is null, or the reducer itself returns
                // null, the fallback below is used instead.
                SimpleResult simpleResult = (SimpleResult) (((selectedAction != null) && (selectedStatus != null)) ? reducer.reduce(selectedAction, selectedStatus) : null);
                // RxJava's map must not emit null, so an all-empty SimpleResult with its flag set
                // to false stands in for a missing result.
                return simpleResult == null ? new SimpleResult("", "", "", false, "") : simpleResult;
            }
        }
    }

    /**
     * Performs a side effect for an emitted item or error. Nothing is returned, so each branch
     * writes into the target view model's subjects or LiveData.
     */
    @Override
    public void accept(java.lang.Object p0) {
        switch (kind) {
            case 3: {
                ZenroRioDetailsViewModel viewModel = (ZenroRioDetailsViewModel) target;
                TariffProductDetails tariffDetails = (TariffProductDetails) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                {
                    io.reactivex.subjects.BehaviorSubject<ZenroRioDetailsViewModel.TariffDetailsState> behaviorSubj = viewModel.stateSubject;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tariffDetails, "it");
                    // Each emitted details object replaces the state with Loaded. A
                    // BehaviorSubject replays this latest state to any subscriber that joins
                    // later.
                    behaviorSubj.onNext(new ZenroRioDetailsViewModel.TariffDetailsState.Loaded(tariffDetails));
                }
                break;
            }
            case 4: {
                MyServicesDevicesViewModel viewModel = (MyServicesDevicesViewModel) target;
                Throwable it2 = (Throwable) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The error is only logged at debug level and then mapped to NoDevices. In the
                // state stream, a failed load therefore looks the same as having no devices.
                timber.log.Timber.d(it2);
                viewModel.stateSubject.onNext(MyServicesDevicesViewModel.ViewState.NoDevices.INSTANCE);
                break;
            }
            case 5: {
                MyServicesTariffOperationResultViewModel viewModel = (MyServicesTariffOperationResultViewModel) target;
                TariffOperationResult result = (TariffOperationResult) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Unlike the postValue used for kind 12, setValue must be called on the main
                // thread, so this consumer has to receive items there.
                viewModel.operationResult.setValue(result);
                break;
            }
            case 6: {
                QuariRaViewModel viewModel = (QuariRaViewModel) target;
                Throwable it2 = (Throwable) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // As with kind 4, a failed lookup is logged and then turned into NoDiscount, the
                // same state as having no discount.
                timber.log.Timber.d(it2);
                viewModel.stateSubject.onNext(QuariRaViewModel.DiscountState.NoDiscount.INSTANCE);
                break;
            }
            case 7: {
                PaymentResultViewModel viewModel = (PaymentResultViewModel) target;
                PaymentProcessor.PaymentState it2 = (PaymentProcessor.PaymentState) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it2, "it");
                // Page tracking happens only for a successful payment; other states do nothing
                // here.
                if (kotlin.jvm.internal.Intrinsics.areEqual(it2, PaymentProcessor.PaymentState.Succeeded.INSTANCE)) {
                    PaymentProcessor.OperationType operationType = viewModel.operation;
                    // The operation is ranked: null gives -1, bill payment 1, top-up 2, and any
                    // other type 0. Only 1 and 2 lead to tracking, and each also needs a mobile
                    // subscription. For example, a top-up on a subscription that is not mobile
                    // tracks nothing.
                    int index = operationType == null ? -1 : operationType == PaymentProcessor.OperationType.BILL_PAYMENT_OPERATION ? 1 : operationType == PaymentProcessor.OperationType.TOPUP_OPERATION ? 2 : 0;
                    // Any rank other than 1 reaches this branch, but only rank 2 tracks anything;
                    // the else branch handles bill payment.
                    if (index != 1) {
                        if ((index == 2) && viewModel.tnpsAnalyticsManager.isMobileSubscription()) {
                            viewModel.tnpsAnalyticsManager.trackPage("Top-up confirmation page", false);
                        }
                    } else if (viewModel.tnpsAnalyticsManager.isMobileSubscription()) {
                        viewModel.tnpsAnalyticsManager.trackPage("Payment - Success payment", false);
                    }
                }
                break;
            }
            case 8: {
                SettingsConsentsViewModel viewModel = (SettingsConsentsViewModel) target;
                ConsentInfo consentInfo = (ConsentInfo) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // ConsentInfoState is emitted only when getCalbeViaMember() is non-null and the
                // consent collection is non-null and non-empty. Every other case, for example
                // consents present but getCalbeViaMember() null, emits EmptyState. The flag makes
                // sure exactly one state is emitted per item.
                boolean calbeViaMember = false;
                if (consentInfo.getCalbeViaMember() != null) {
                    Collection consents = consentInfo.getConsents();
                    if ((consents == null || consents.isEmpty()) == false) {
                        viewModel.navigationEvents.onNext(new SettingsConsentsViewModel.ConsentsState.ConsentInfoState(consentInfo));
                        calbeViaMember = true;
                    }
                }
                if (!calbeViaMember) {
                    viewModel.navigationEvents.onNext(SettingsConsentsViewModel.ConsentsState.EmptyState.INSTANCE);
                    break;
                }
                break;
            }
            case 9: {
                NormeTorCardOperationResultViewModel viewModel = (NormeTorCardOperationResultViewModel) target;
                Throwable it2 = (Throwable) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                timber.log.Timber.d(it2);
                // Every error is logged, but only a ClientServiceIllegalStateException changes the
                // screen, by replacing both the title and the result state. Any other error leaves
                // them as they were.
                if (it2 instanceof ClientServiceIllegalStateException) {
                    viewModel.getTitleRes().setValue(hu.ixvoza.apps.myvodafone.R.string.toast_client_service_illegal_state_screen_title);
                    viewModel.getResultState().setValue(viewModel.createIllegalStateResult());
                }
                break;
            }
            case 11: {
                TopUpAddContactViewModel viewModel = (TopUpAddContactViewModel) target;
                kotlin.Unit unit1 = (kotlin.Unit) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                java.lang.String key = viewModel.getConfigValueProvider().getText("phone_number_input_fixed");
                // The config text is compared with its own key. When getText returns the key
                // itself, the info text is cleared to ""; otherwise the returned text is shown.
                viewModel.getInfoText().setValue(kotlin.jvm.internal.Intrinsics.areEqual(key, "phone_number_input_fixed") ? "" : key);
                // A fresh rule set replaces the previous validator before any rules are added, so
                // repeated emissions do not add onto the earlier validator.
                viewModel.setValidator(new ValidationRuleSet());
                for (Validation validation : viewModel.appConfig.getValidations()) {
                    // Every config entry keyed "topup.msisdn" adds its rules, so duplicate entries
                    // add up. A rule is added only when its regex, message and rank are all
                    // present; otherwise it is skipped without notice. intValue truncates the
                    // rank, so 2.7 becomes 2.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(validation.getKey(), "topup.msisdn")) {
                        Iterable<ValidationRule> rules = validation.getValidations();
                        if (rules == null) {
                            continue;
                        }
                        for (ValidationRule rule : rules) {
                            java.lang.String regex = rule.getRegex();
                            java.lang.String message = rule.getMessage();
                            Number rank = rule.getRank();
                            if (regex != null && message != null && rank != null) {
                                int i2 = rank.intValue();
                                ((ValidationRuleSet) viewModel.getValidator()).withRule(regex, message, i2);
                            }
                        }
                    }
                }
                break;
            }
            case 12: {
                VelneRaViewModel viewModel = (VelneRaViewModel) target;
                java.lang.String it2 = (java.lang.String) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // postValue may be called from any thread. The value reaches observers later on
                // the main thread, and if several values are posted before that, only the last one
                // is delivered.
                viewModel.getNavigationEvent().postValue(it2);
                break;
            }
            default: {
                WebViewViewModel viewModel = (WebViewViewModel) target;
                kotlin.Unit unit1 = (kotlin.Unit) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                { // .screenTitle
                    // The URL itself is used as the localization key. A null URL or a null lookup
                    // leaves the title as "", so this branch never writes null into screenTitle.
                    MutableLiveData<java.lang.String> screenTitle = viewModel.screenTitle;
                    java.lang.String url = viewModel.getUrl();
                    java.lang.String title = null;
                    if (url != null) {
                        title = viewModel.localizationHelper.getString(url);
                    }
                    if (title == null) {
                        title = "";
                    }
                    screenTitle.setValue(title);
                }
                break;
            }
        }
    }

    /**
     * A denied permission does nothing. A granted one notifies the fragment's view model, which
     * must already be assigned or the Kotlin helper throws.
     */
    @Override
    public void onActivityResult(Object obj) {
        {
            GaltaRexFragment fragment = (GaltaRexFragment) target;
            Boolean isGranted = (Boolean) obj;
            int stateInd = GaltaRexFragment.initMarker;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
            // A null result from the launcher throws here, before it is unboxed for the check
            // below.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isGranted, "isGranted");
            if (isGranted) {
                GaltaRexContract viewModel = fragment.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.onPermissionGranted();
            }
        }
    }
}
