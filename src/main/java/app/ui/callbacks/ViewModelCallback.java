/*
 * Routes callbacks from RxJava streams and an Activity Result launcher into screen view models and
 * one fragment. Each instance pairs an integer id with a target object. accept switches on the id
 * to choose which view model type the target is cast to and how the incoming value is applied.
 * onActivityResult always treats the target as a SubscriptionsFragment and apply always treats it
 * as a TopUpViewModel, whatever the id. Because id and target are fixed at construction, a
 * mismatched pair only fails, with a ClassCastException, when the callback fires.
 */
package app.ui.callbacks;

import androidx.activity.result.ActivityResultCallback;
import kotlin.text.StringsKt;
import app.analytics4.BillsAnalyticsManager;
import app.analytics4.LocationReporter;
import app.auth.TopUpRepository;
import app.callbacks.CallbackAdapter;
import app.callbacks.OfferMapper;
import app.callbacks.SuccessMapper;
import app.logging.Logger2;
import app.offer.OfferActionHandler;
import app.payment.PaymentProcessor;
import app.retention.handlers.SharedCallbacks;
import app.subscriptions.SubscriptionsFragment;
import app.subscriptions.SubscriptionsViewModel2;
import app.support.AppUtils;
import app.topup.viewmodel.ResultMapper;
import app.ui.callbacks2.GaltaRexCallbacks;
import events.EventStream;
import results.PaymentResult;
import hu.ixvoza.apps.models.common.Money;
import hu.ixvoza.apps.models.offer.OfferDetails;
import hu.ixvoza.apps.models.ott.LandeRio;
import hu.ixvoza.apps.models.payment.PaymentMethod;
import hu.ixvoza.apps.models.payment.RecurringPayment;
import hu.ixvoza.apps.myvodafone.service.accessories.ClientServiceIllegalStateException;
import hu.ixvoza.apps.myvodafone.ui.myservicesottdetails.MyServicesLandeRioViewModel;
import hu.ixvoza.apps.myvodafone.ui.offeroperationconfirm.OfferOperationConfirmViewModel;
import hu.ixvoza.apps.myvodafone.ui.offers.OffersViewModel;
import hu.ixvoza.apps.myvodafone.ui.onboardingsummary.OnboardingSummaryViewModel;
import hu.ixvoza.apps.myvodafone.ui.paymentresult.PaymentResultViewModel;
import hu.ixvoza.apps.myvodafone.ui.settingspaymentcardregistrationconfirm.NormeTorCardRegistrationConfirmViewModel;
import hu.ixvoza.apps.myvodafone.ui.settingspaymentrecurringadd.NormeTorRecurringAddViewModel;
import hu.ixvoza.apps.myvodafone.ui.settingspaymentrecurringmodify.NormeTorRecurringModifyViewModel;
import hu.ixvoza.apps.myvodafone.ui.settingspersonalinformation.SettingsPersonalInformationViewModel;
import hu.ixvoza.apps.myvodafone.ui.settingspersonalinformationcontactoperationresult.SettingsPersonalInformationContactOperationResultViewModel;
import hu.ixvoza.apps.myvodafone.ui.topup.TopUpViewModel;
import hu.ixvoza.apps.myvodafone.ui.topupdeletecontactresult.TopUpDeleteContactResultViewModel;
import kotlin.Pair;
import kotlin.Unit;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import settings.contact.SettingsPersonalInformationContactOperationResult;
import topup2.TopUpOperation;
import topup3.TopUpDeleteContactResult;
import util.optional.Optional;

public final class ViewModelCallback implements Function, ActivityResultCallback, Consumer {
    /**
     * Selects the branch taken in accept; onActivityResult and apply never read it.
     */
    public final int id;
    /**
     * Receiver of every callback; its required runtime type depends on id inside accept and is
     * fixed for the other two methods.
     */
    public final Object target;

    public ViewModelCallback(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        SubscriptionsFragment subscriptionsFragment = (SubscriptionsFragment) this.target;
        Boolean bool = (Boolean) obj;
        int initialValue = SubscriptionsFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(subscriptionsFragment, "this$0");
        // A null result from the launcher throws here before the Boolean is unboxed.
        Intrinsics.checkNotNullExpressionValue(bool, "isGranted");
        if (bool.booleanValue()) {
            SubscriptionsViewModel2 subscriptionsViewModel2 = subscriptionsFragment.viewModel;
            if (subscriptionsViewModel2 != null) {
                subscriptionsViewModel2.refreshSubscriptions();
            } else {
                // Reached only when the fragment's viewModel was never assigned; this call throws,
                // so the throw null after it only ends the branch.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Shared by the analytics paths of case 4; it stays null when there is no processor or no
        // amount, and that null is passed to the trackers as is.
        Double amountValue = null;
        switch (this.id) {
            case 0:
                // Wraps each delivered LandeRio in a Loaded state and emits it on the view model's
                // event stream; a null item fails the check below before anything is emitted.
                MyServicesLandeRioViewModel myServicesLandeRioViewModel = (MyServicesLandeRioViewModel) this.target;
                LandeRio landeRio = (LandeRio) obj;
                Intrinsics.checkNotNullParameter(myServicesLandeRioViewModel, "this$0");
                EventStream<MyServicesLandeRioViewModel.State2> eventStream = myServicesLandeRioViewModel.events;
                Intrinsics.checkNotNullExpressionValue(landeRio, "it");
                eventStream.emit(new MyServicesLandeRioViewModel.State2.Loaded(landeRio));
                return;
            case 1:
                // The Unit value is only a trigger; the texts are rebuilt from the view model's
                // current offer details, channel and operation.
                OfferOperationConfirmViewModel offerOperationConfirmViewModel = (OfferOperationConfirmViewModel) this.target;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(offerOperationConfirmViewModel, "this$0");
                OfferDetails offerDetails = offerOperationConfirmViewModel.offerCalbeViaService.getOfferDetails();
                // Missing offer details or a null name both become an empty string, so formatText
                // always receives a non-null name.
                String name = offerDetails != null ? offerDetails.getName() : null;
                if (name == null) {
                    name = "";
                }
                // Pairs are compared by value, so each of the four OFFER or GOOD_THINGS with
                // ACTIVATE or DECLINE combinations selects its own key family; for example
                // GOOD_THINGS with DECLINE uses the good_things_deactivation keys.
                Pair<OfferActionHandler.ChannelType, OfferActionHandler.OfferAction> pair = new Pair<>(offerOperationConfirmViewModel.channel, offerOperationConfirmViewModel.operation);
                OfferActionHandler.ChannelType channelType = OfferActionHandler.ChannelType.OFFER;
                OfferActionHandler.OfferAction offerAction = OfferActionHandler.OfferAction.ACTIVATE;
                if (Intrinsics.areEqual(pair, new Pair<>(channelType, offerAction))) {
                    // Both OFFER branches share the offer yes and no button keys and differ only
                    // in title and subtitle keys.
                    offerOperationConfirmViewModel.title.setValue(offerOperationConfirmViewModel.localizationHelper.getText("offer_operation_confirm_offer_activation_title"));
                    offerOperationConfirmViewModel.subtitle.setValue(offerOperationConfirmViewModel.formatText(name, "offer_operation_confirm_offer_activation_confirmation_label_prefix", "offer_operation_confirm_offer_activation_confirmation_label_postfix"));
                    offerOperationConfirmViewModel.confirmText.setValue(offerOperationConfirmViewModel.localizationHelper.getText("offer_operation_confirm_offer_yes_button_text"));
                    offerOperationConfirmViewModel.cancelText.setValue(offerOperationConfirmViewModel.localizationHelper.getText("offer_operation_confirm_offer_no_button_text"));
                    return;
                }
                OfferActionHandler.OfferAction offerAction2 = OfferActionHandler.OfferAction.DECLINE;
                if (Intrinsics.areEqual(pair, new Pair<>(channelType, offerAction2))) {
                    offerOperationConfirmViewModel.title.setValue(offerOperationConfirmViewModel.localizationHelper.getText("offer_operation_confirm_offer_deactivation_title"));
                    offerOperationConfirmViewModel.subtitle.setValue(offerOperationConfirmViewModel.formatText(name, "offer_operation_confirm_offer_deactivation_confirmation_label_prefix", "offer_operation_confirm_offer_deactivation_confirmation_label_postfix"));
                    offerOperationConfirmViewModel.confirmText.setValue(offerOperationConfirmViewModel.localizationHelper.getText("offer_operation_confirm_offer_yes_button_text"));
                    offerOperationConfirmViewModel.cancelText.setValue(offerOperationConfirmViewModel.localizationHelper.getText("offer_operation_confirm_offer_no_button_text"));
                    return;
                }
                OfferActionHandler.ChannelType channelType2 = OfferActionHandler.ChannelType.GOOD_THINGS;
                if (Intrinsics.areEqual(pair, new Pair<>(channelType2, offerAction))) {
                    offerOperationConfirmViewModel.title.setValue(offerOperationConfirmViewModel.localizationHelper.getText("offer_operation_confirm_good_things_activation_title"));
                    offerOperationConfirmViewModel.subtitle.setValue(offerOperationConfirmViewModel.formatText(name, "offer_operation_confirm_good_things_activation_confirmation_label_prefix", "offer_operation_confirm_good_things_activation_confirmation_label_postfix"));
                    offerOperationConfirmViewModel.confirmText.setValue(offerOperationConfirmViewModel.localizationHelper.getText("offer_operation_confirm_good_things_yes_button_text"));
                    offerOperationConfirmViewModel.cancelText.setValue(offerOperationConfirmViewModel.localizationHelper.getText("offer_operation_confirm_good_things_no_button_text"));
                    return;
                } else if (Intrinsics.areEqual(pair, new Pair<>(channelType2, offerAction2))) {
                    offerOperationConfirmViewModel.title.setValue(offerOperationConfirmViewModel.localizationHelper.getText("offer_operation_confirm_good_things_deactivation_title"));
                    offerOperationConfirmViewModel.subtitle.setValue(offerOperationConfirmViewModel.formatText(name, "offer_operation_confirm_good_things_deactivation_confirmation_label_prefix", "offer_operation_confirm_good_things_deactivation_confirmation_label_postfix"));
                    offerOperationConfirmViewModel.confirmText.setValue(offerOperationConfirmViewModel.localizationHelper.getText("offer_operation_confirm_good_things_yes_button_text"));
                    offerOperationConfirmViewModel.cancelText.setValue(offerOperationConfirmViewModel.localizationHelper.getText("offer_operation_confirm_good_things_no_button_text"));
                    return;
                } else {
                    // Any other combination, such as another channel or a null operation, blanks
                    // title and buttons and calls formatText with empty prefix and postfix keys.
                    offerOperationConfirmViewModel.title.setValue("");
                    offerOperationConfirmViewModel.subtitle.setValue(offerOperationConfirmViewModel.formatText(name, "", ""));
                    offerOperationConfirmViewModel.confirmText.setValue("");
                    offerOperationConfirmViewModel.cancelText.setValue("");
                    return;
                }
            case 2:
                OffersViewModel offersViewModel = (OffersViewModel) this.target;
                // Logs the error, then pushes Idle into refreshTrigger so its subscribers receive
                // the idle state after a failure.
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(offersViewModel, "this$0");
                Logger2.forest.d(th);
                offersViewModel.refreshTrigger.onNext(OffersViewModel.UiState.Idle.INSTANCE);
                return;
            // Errors are only logged: the view model keeps no summary of its own.
            case 3:
                OnboardingSummaryViewModel onboardingSummaryViewModel = (OnboardingSummaryViewModel) this.target;
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(onboardingSummaryViewModel, "this$0");
                Logger2.forest.d(th2);
                return;
            case 4:
                PaymentResultViewModel paymentResultViewModel = (PaymentResultViewModel) this.target;
                PaymentResult paymentResult2 = (PaymentResult) obj;
                Intrinsics.checkNotNullParameter(paymentResultViewModel, "this$0");
                // The result is published on every call, including a null one, before the
                // once-only analytics check.
                paymentResultViewModel.paymentResult.setValue(paymentResult2);
                // loaded limits analytics to one report per view model; a null result neither sets
                // loaded nor reports, so a later non-null result can still report.
                if (!paymentResultViewModel.loaded && paymentResult2 != null) {
                    paymentResultViewModel.loaded = true;
                    PaymentProcessor.OperationType operationType = PaymentProcessor.OperationType.TOPUP_OPERATION;
                    PaymentProcessor.OperationType operationType2 = PaymentProcessor.OperationType.BILL_PAYMENT_OPERATION;
                    // Success and failure reports both carry the transaction id the screen was started with.
                    if (paymentResultViewModel.paymentStates.getValue() instanceof PaymentProcessor.PaymentState.Success) {
                        // On success a bill payment calls trackPaymentSuccessful and a top-up
                        // calls recordLocation; any other operation type reports nothing.
                        PaymentProcessor.OperationType operationType3 = paymentResultViewModel.operation;
                        if (operationType3 == operationType2) {
                            BillsAnalyticsManager billsAnalyticsManager = paymentResultViewModel.billsAnalyticsManager;
                            PaymentProcessor paymentProcessor = paymentResultViewModel.paymentProcessor;
                            if (paymentProcessor != null) {
                                Money amount = paymentProcessor.getAmount();
                                if (amount != null) {
                                    amountValue = amount.getValue();
                                }
                            }
                            billsAnalyticsManager.trackPaymentSuccessful(amountValue, paymentResultViewModel.transactionId);
                        } else if (operationType3 == operationType) {
                            LocationReporter locationReporter = paymentResultViewModel.topUpAnalyticsManager;
                            PaymentProcessor paymentProcessor = paymentResultViewModel.paymentProcessor;
                            // isTopUpForSomeoneElse can only be read when the processor is a
                            // TopUpOperation; otherwise null is reported in its place.
                            TopUpOperation topUpOperation = paymentProcessor instanceof TopUpOperation ? (TopUpOperation) paymentProcessor : null;
                            Boolean bool = topUpOperation == null ? null : topUpOperation.isTopUpForSomeoneElse();
                            if (paymentProcessor != null) {
                                Money amount = paymentProcessor.getAmount();
                                if (amount != null) {
                                    amountValue = amount.getValue();
                                }
                            }
                            locationReporter.recordLocation(bool, amountValue, paymentResultViewModel.transactionId);
                        }
                    } else {
                        // Any state other than Success, including a null state, takes this path:
                        // bills call trackPaymentUnsuccessful and top-ups call recordPosition.
                        PaymentProcessor.OperationType operationType3 = paymentResultViewModel.operation;
                        if (operationType3 == operationType2) {
                            BillsAnalyticsManager billsAnalyticsManager = paymentResultViewModel.billsAnalyticsManager;
                            PaymentProcessor paymentProcessor = paymentResultViewModel.paymentProcessor;
                            if (paymentProcessor != null) {
                                Money amount = paymentProcessor.getAmount();
                                if (amount != null) {
                                    amountValue = amount.getValue();
                                }
                            }
                            billsAnalyticsManager.trackPaymentUnsuccessful(amountValue, paymentResultViewModel.transactionId);
                        } else if (operationType3 == operationType) {
                            LocationReporter locationReporter = paymentResultViewModel.topUpAnalyticsManager;
                            PaymentProcessor paymentProcessor = paymentResultViewModel.paymentProcessor;
                            // Same lookup as the success path, so both top-up reports receive the
                            // same arguments for the same processor.
                            TopUpOperation topUpOperation = paymentProcessor instanceof TopUpOperation ? (TopUpOperation) paymentProcessor : null;
                            Boolean bool = topUpOperation == null ? null : topUpOperation.isTopUpForSomeoneElse();
                            if (paymentProcessor != null) {
                                Money amount = paymentProcessor.getAmount();
                                if (amount != null) {
                                    amountValue = amount.getValue();
                                }
                            }
                            locationReporter.recordPosition(bool, amountValue, paymentResultViewModel.transactionId);
                        }
                    }
                }
                return;
            case 5:
                NormeTorCardRegistrationConfirmViewModel normeTorCardRegistrationConfirmViewModel = (NormeTorCardRegistrationConfirmViewModel) this.target;
                // The delivered string is forwarded unchanged as the error message.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(normeTorCardRegistrationConfirmViewModel, "this$0");
                // Uses postValue rather than setValue, unlike the other branches that post to LiveData.
                normeTorCardRegistrationConfirmViewModel.getErrorMessage().postValue(str);
                return;
            case 6:
                NormeTorRecurringAddViewModel normeTorRecurringAddViewModel = (NormeTorRecurringAddViewModel) this.target;
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(normeTorRecurringAddViewModel, "this$0");
                normeTorRecurringAddViewModel.setMinLimit(StringsKt.toDoubleOrNull(normeTorRecurringAddViewModel.getConfigValueProvider().getText("settings_payment_recurring_add_recurring_payment_limit_min.HUF")));
                normeTorRecurringAddViewModel.setMaxLimit(StringsKt.toDoubleOrNull(normeTorRecurringAddViewModel.getConfigValueProvider().getText("settings_payment_recurring_add_recurring_payment_limit_max.HUF")));
                return;
            case 7:
                NormeTorRecurringModifyViewModel normeTorRecurringModifyViewModel = (NormeTorRecurringModifyViewModel) this.target;
                Unit unit3 = (Unit) obj;
                Intrinsics.checkNotNullParameter(normeTorRecurringModifyViewModel, "this$0");
                // Same limit parsing as case 6 but with the modify keys, written straight into the
                // view model's fields.
                normeTorRecurringModifyViewModel.minLimit = StringsKt.toDoubleOrNull(normeTorRecurringModifyViewModel.configValueProvider.getText("settings_payment_recurring_modify_recurring_payment_limit_min.HUF"));
                normeTorRecurringModifyViewModel.maxLimit = StringsKt.toDoubleOrNull(normeTorRecurringModifyViewModel.configValueProvider.getText("settings_payment_recurring_modify_recurring_payment_limit_max.HUF"));
                RecurringPayment recurringPayment = normeTorRecurringModifyViewModel.recurringPaymentService.recurringPayment;
                PaymentMethod paymentMethod;
                Money cardMaxAmount;
                // Card maximum value and unit are each read through a null-safe chain over
                // payment, payment method and card maximum; any missing link yields null.
                Number value = (recurringPayment == null || (paymentMethod = recurringPayment.getPaymentMethod()) == null || (cardMaxAmount = paymentMethod.getCardMaxAmount()) == null) ? null : cardMaxAmount.getValue();
                RecurringPayment recurringPayment2 = normeTorRecurringModifyViewModel.recurringPaymentService.recurringPayment;
                PaymentMethod paymentMethod2;
                Money cardMaxAmount2;
                String unit4 = (recurringPayment2 == null || (paymentMethod2 = recurringPayment2.getPaymentMethod()) == null || (cardMaxAmount2 = paymentMethod2.getCardMaxAmount()) == null) ? null : cardMaxAmount2.getUnit();
                // Formatting happens only when both value and unit exist; otherwise an empty
                // string is used, leaving the label as the bare localized prefix.
                String formatCurrency = (value == null || unit4 == null) ? null : normeTorRecurringModifyViewModel.formatter.formatCurrency(value.doubleValue(), unit4);
                if (formatCurrency == null) {
                    formatCurrency = "";
                }
                // For example value 100000 with unit HUF produces the prefix followed by the
                // formatter's rendering of 100000.0 in HUF.
                normeTorRecurringModifyViewModel.getLimitText().setValue(normeTorRecurringModifyViewModel.localizationHelper.getText("settings_payment_recurring_modify_recurring_payment_limit_info_label_prefix") + formatCurrency);
                return;
            case 8:
                SettingsPersonalInformationViewModel settingsPersonalInformationViewModel = (SettingsPersonalInformationViewModel) this.target;
                // Logs the error and resets the personal information state to Empty for its
                // subscribers.
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(settingsPersonalInformationViewModel, "this$0");
                Logger2.forest.d(th3);
                settingsPersonalInformationViewModel.personalInfoState.onNext(SettingsPersonalInformationViewModel.PersonalInfoState.Empty.INSTANCE);
                return;
            case 9:
                SettingsPersonalInformationContactOperationResultViewModel settingsPersonalInformationContactOperationResultViewModel = (SettingsPersonalInformationContactOperationResultViewModel) this.target;
                // The operation result is forwarded unchanged for the view model to show.
                SettingsPersonalInformationContactOperationResult settingsPersonalInformationContactOperationResult = (SettingsPersonalInformationContactOperationResult) obj;
                Intrinsics.checkNotNullParameter(settingsPersonalInformationContactOperationResultViewModel, "this$0");
                settingsPersonalInformationContactOperationResultViewModel.toastLiveData.setValue(settingsPersonalInformationContactOperationResult);
                return;
            default:
                // Every id not matched above, including negative ids and ids above 9, lands here
                // and expects a TopUpDeleteContactResultViewModel.
                TopUpDeleteContactResultViewModel topUpDeleteContactResultViewModel = (TopUpDeleteContactResultViewModel) this.target;
                Throwable th4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(topUpDeleteContactResultViewModel, "this$0");
                Logger2.forest.d(th4);
                // Only ClientServiceIllegalStateException changes the UI: message gets a screen
                // title and result gets a warning-icon result with three localized texts and the
                // flag set to true; any other error is only logged.
                if (th4 instanceof ClientServiceIllegalStateException) {
                    topUpDeleteContactResultViewModel.getMessage().setValue(topUpDeleteContactResultViewModel.getLocalizationHelper().getText("toast_client_service_illegal_state_screen_title"));
                    androidx.lifecycle.MutableLiveData<TopUpDeleteContactResult> resultLiveData = topUpDeleteContactResultViewModel.getResult();
                    String title = topUpDeleteContactResultViewModel.getLocalizationHelper().getText("toast_client_service_illegal_state_title");
                    String message = topUpDeleteContactResultViewModel.getLocalizationHelper().getText("toast_client_service_illegal_state_message");
                    String backButtonText = topUpDeleteContactResultViewModel.getLocalizationHelper().getText("toast_client_service_illegal_state_back_button_text");
                    resultLiveData.setValue(new TopUpDeleteContactResult("ic_warning_light_xbig", title, message, true, backButtonText));
                    return;
                }
                return;
        }
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        TopUpViewModel topUpViewModel = (TopUpViewModel) this.target;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(topUpViewModel, "this$0");
        Intrinsics.checkNotNullParameter(unit, "it");
        TopUpOperation topUpOperation = topUpViewModel.getTopUpService();
        // prepare runs on the top-up service once per trigger, before its client is taken and the
        // request is built.
        topUpOperation.prepare();
        TopUpRepository topUpRepository = topUpOperation.getTopUpClient();
        // Top-up info is given schedulers, then the auth and global error handlers, mapped by
        // topUpInfoMapper, and reported back to the service through CallbackAdapter and
        // SuccessMapper. It is zipped with a payment-methods fetch whose errors end as
        // Optional.Absent, so only a top-up info failure fails the zip. The pair is bound to the
        // view model's flags and turned into an Observable.
        return AppUtils.bindViewModelFlags(AppUtils.withGlobalErrorHandler(AppUtils.withAuthErrorHandler(AppUtils.applySchedulers(topUpRepository.getApi().getTopUpInfo()), topUpRepository.getAuthErrorHandler()), topUpRepository.getGlobalErrorHandler(), null, 2).map(OfferMapper.topUpInfoMapper).doOnSuccess(new CallbackAdapter(topUpOperation, 16)).doOnError(new SuccessMapper(topUpOperation, 22)).zipWith(topUpViewModel.getTopUpService().fetchPaymentMethods().doOnError(ResultMapper.fetchPaymentMethods).map(GaltaRexCallbacks.wrapPaymentMethod).onErrorReturnItem(Optional.Absent.INSTANCE), SharedCallbacks.pairTopUpInfoPaymentMethod), topUpViewModel, false, false, 6).toObservable();
    }
}
