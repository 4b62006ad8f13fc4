/*
 * Handles payment-settings results for NormeTorViewModel, with the kind code choosing the
 * reaction. Kind 0 publishes loaded settings through paymentSettingsSource, and kind 1 logs an
 * error and publishes the empty state there. Any other kind receives the built section list and
 * stores it. It then brings the card-operation and recurring-payment services in line with the
 * current settings state: it copies payment methods separately for each service and picks the
 * recurring payment for the selected billing account, or it clears both services when settings are
 * not loaded.
 */
package app.payment4;

import app.logging.Logger2;
import cards.CardOperationService;
import app.payment.form.PaymentFormState;
import hu.ixvoza.apps.models.payment.ManageableRecurringPayment;
import hu.ixvoza.apps.models.payment.PaymentMethod;
import hu.ixvoza.apps.models.payment.PaymentSettings;
import hu.ixvoza.apps.myvodafone.ui.normetor.NormeTorViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class PaymentSettingsConsumer implements Consumer {
    public final int kind;
    public final NormeTorViewModel viewModel;

    public PaymentSettingsConsumer(NormeTorViewModel viewModel, int kind) {
        this.kind = kind; this.viewModel= viewModel;
    }

    @Override
    public final void accept(Object param2) {
        // Kind 0 expects a PaymentSettings, kind 1 a Throwable and the rest a List; the wrong type
        // for a kind throws ClassCastException.
        switch (kind) {
            case 0: {
                NormeTorViewModel viewModel = this.viewModel;
                PaymentSettings it = (PaymentSettings) param2;
                viewModel.paymentSettingsSource.onNext(new NormeTorViewModel.SettingsState.LoadedState(it));
                return;
            }
            case 1: {
                NormeTorViewModel viewModel = this.viewModel;
                Throwable it = (Throwable) param2;
                Logger2.forest.d(it);
                // The error is only logged, and subscribers of paymentSettingsSource see
                // EmptyState instead of the failure.
                viewModel.paymentSettingsSource.onNext(NormeTorViewModel.SettingsState.EmptyState.INSTANCE);
                return;
            }
            default: {
                NormeTorViewModel viewModel = this.viewModel;
                List list = (List) param2;
                // Sections are set before the state check, so they update even when the services
                // are cleared below.
                viewModel.sections.setValue(list);
                // The latest value pushed to paymentSettingsSource decides the branch. A null
                // value fails instanceof just as any non-loaded state does, and both lead to the
                // clearing branch.
                NormeTorViewModel.SettingsState state = viewModel.paymentSettingsSource.getValue();
                if (state instanceof NormeTorViewModel.SettingsState.LoadedState) {
                    PaymentSettings paymentSettings = ((NormeTorViewModel.SettingsState.LoadedState) state).getSettings();

                    // both services get their own copies; methods without an id are left out
                    CardOperationService cardOperationService = viewModel.cardOperationService;
                    Iterable<? extends PaymentMethod> cardMethods = paymentSettings.getManageablePaymentMethods();
                    ArrayList<PaymentMethod> cardCopies;
                    // A null method list leaves the service's list null rather than an empty list.
                    if (cardMethods == null) {
                        cardCopies = null;
                    } else {
                        cardCopies = new ArrayList<>();
                        for (PaymentMethod method : cardMethods) {
                            // Methods with a null id are skipped. For example, methods with ids A,
                            // null and B give a two-element list holding new objects for A and B.
                            if (method.getId() != null) {
                                // Building new PaymentMethod objects gives this service separate
                                // instances from those in the settings and in the other service.
                                cardCopies.add(new PaymentMethod(method.getId(), method.getType(),
                                        method.getLastFourDigits(), method.getName(),
                                        method.getExpirationDate(), method.getCardMaxAmount()));
                            }
                        }
                    }
                    cardOperationService.paymentMethods = cardCopies;

                    PaymentFormState recurringPaymentService = viewModel.recurringPaymentService;
                    // The same source list is filtered and copied a second time, so the form's
                    // list is independent of the card service's list.
                    Iterable<? extends PaymentMethod> ic = paymentSettings.getManageablePaymentMethods();
                    ArrayList<PaymentMethod> formCopies;
                    if (ic == null) {
                        formCopies = null;
                    } else {
                        formCopies = new ArrayList<>();
                        for (PaymentMethod method : ic) {
                            if (method.getId() != null) {
                                formCopies.add(new PaymentMethod(method.getId(), method.getType(),
                                        method.getLastFourDigits(), method.getName(),
                                        method.getExpirationDate(), method.getCardMaxAmount()));
                            }
                        }
                    }
                    recurringPaymentService.paymentMethods = formCopies;
                    // The billing account id must be set before the search below, because the
                    // search compares each payment against this field.
                    recurringPaymentService.billingAccountId = viewModel.selectedBillingAccountId;
                    ManageableRecurringPayment rp1 = null;
                    Iterable<ManageableRecurringPayment> irp = paymentSettings.getManageableRecurringPayments();
                    if (irp != null) {
                        for (ManageableRecurringPayment rp : irp) {
                            // areEqual also accepts nulls: if both ids are null, the first payment
                            // with a null billing account matches. Only the first match is kept.
                            if (Intrinsics.areEqual((rp).getBillingAccountId(), recurringPaymentService.billingAccountId)) {
                                rp1 = rp;
                                break;
                            }
                        }

                    }
                    // Stays null when the payment list is null or no payment matches the account.
                    recurringPaymentService.recurringPayment = rp1;
                } else {
                    // Without loaded settings both services are reset, including
                    // selectedPaymentMethod and description, which the loaded branch leaves
                    // unchanged.
                    viewModel.cardOperationService.clear();
                    viewModel.recurringPaymentService.paymentMethods = null;
                    viewModel.recurringPaymentService.selectedPaymentMethod = null;
                    viewModel.recurringPaymentService.billingAccountId = null;
                    viewModel.recurringPaymentService.recurringPayment = null;
                    viewModel.recurringPaymentService.description = null;
                }
                return;
            }
        }
    }
}
