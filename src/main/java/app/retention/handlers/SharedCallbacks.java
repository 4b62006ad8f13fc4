/*
 * Bundles many small RxJava callbacks into one class whose behaviour is chosen by an integer kind,
 * with one shared static instance for each kind in use. As a BiFunction, most kinds return the
 * first argument cast to a specific type and discard the second; kind 24 and the default branch
 * build a kotlin.Pair of both. As a Consumer, kind 9 does nothing and every other kind logs the
 * value through Timber as a Throwable. An instance holds nothing but its final kind, so calls
 * share no state.
 */
package app.retention.handlers;

import hu.ixvoza.apps.models.customer.PersonalInformationContact;
import hu.ixvoza.apps.models.customer.PersonalInformationContactOperationResponse;
import hu.ixvoza.apps.models.offer.OfferOperationResponse;
import hu.ixvoza.apps.models.payment.PaymentMethodOperationResponse;
import hu.ixvoza.apps.models.topup.TopUpContactOperationResponse;
import hu.ixvoza.apps.models.topup.TopUpInfo;
import hu.ixvoza.apps.myvodafone.ui.offers.OffersViewModel;
import hu.ixvoza.apps.myvodafone.ui.pdfview.PdfViewViewModel;
import hu.ixvoza.apps.myvodafone.ui.settingspersonalinformation.SettingsPersonalInformationViewModel;
import hu.ixvoza.apps.myvodafone.ui.galtarex.GaltaRexViewModel;

import app.payment.PaymentProcessor;
import hu.ixvoza.apps.models.payment.PaymentMethodInfo;

import java.util.List;

public final class SharedCallbacks implements io.reactivex.functions.Consumer, io.reactivex.functions.BiFunction {
    /**
     * This is the only kind whose accept branch does not read the value, so an item of any type
     * can be dropped without a ClassCastException.
     */
    public static final SharedCallbacks ignoreResult = new SharedCallbacks(9);
    /**
     * Each logErrorN instance passes its value to Timber.d as a Throwable; a value that is not a
     * Throwable throws ClassCastException.
     */
    public static final SharedCallbacks logError0 = new SharedCallbacks(0);
    public static final SharedCallbacks logError1 = new SharedCallbacks(1);
    public static final SharedCallbacks logError10 = new SharedCallbacks(10);
    public static final SharedCallbacks logError11 = new SharedCallbacks(11);
    public static final SharedCallbacks logError12 = new SharedCallbacks(12);
    public static final SharedCallbacks logError14 = new SharedCallbacks(14);
    public static final SharedCallbacks logError16 = new SharedCallbacks(16);
    public static final SharedCallbacks logError20 = new SharedCallbacks(20);
    public static final SharedCallbacks logError21 = new SharedCallbacks(21);
    public static final SharedCallbacks logError22 = new SharedCallbacks(22);
    public static final SharedCallbacks logError23 = new SharedCallbacks(23);
    public static final SharedCallbacks logError25 = new SharedCallbacks(25);
    public static final SharedCallbacks logError4 = new SharedCallbacks(4);
    public static final SharedCallbacks logError6 = new SharedCallbacks(6);
    public static final SharedCallbacks logError8 = new SharedCallbacks(8);
    /**
     * Kinds 28 and 29 have no case of their own in g, so they reach the default branch and pair a
     * GaltaRexViewModel.State with a List.
     */
    public static final SharedCallbacks pairStatusContactsA = new SharedCallbacks(28);
    public static final SharedCallbacks pairStatusContactsB = new SharedCallbacks(29);
    /**
     * Kind 24 keeps both inputs and returns Pair(topUpInfo, second value), leaving the second
     * value uncast.
     */
    public static final SharedCallbacks pairTopUpInfoPaymentMethod = new SharedCallbacks(24);
    /**
     * The passX instances return apply's first argument cast to their type and drop the second, so
     * a combined stream emits only the first source's value.
     */
    public static final SharedCallbacks passContact = new SharedCallbacks(17);
    public static final SharedCallbacks passOfferResponse = new SharedCallbacks(2);
    public static final SharedCallbacks passOfferStatus = new SharedCallbacks(3);
    public static final SharedCallbacks passPaymentMethodInfo = new SharedCallbacks(27);
    public static final SharedCallbacks passPaymentMethodResponse = new SharedCallbacks(13);
    public static final SharedCallbacks passPaymentResponse = new SharedCallbacks(5);
    public static final SharedCallbacks passPdfStatus = new SharedCallbacks(7);
    public static final SharedCallbacks passPersonalInfoResponse = new SharedCallbacks(18);
    public static final SharedCallbacks passSettingsStatus = new SharedCallbacks(15);
    public static final SharedCallbacks passTopUpContactResponse = new SharedCallbacks(26);
    /**
     * Kind 19 drops both inputs and returns kotlin.Unit.INSTANCE.
     */
    public static final SharedCallbacks unitPair = new SharedCallbacks(19);
    /**
     * Set once at construction. Any kind without its own case falls into the default branch of
     * each method.
     */
    public final int kind;

    public SharedCallbacks(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 2:
                return (OfferOperationResponse) obj;
            case 3:
                return (OffersViewModel.UiState) obj;
            case 5:
                return (PaymentProcessor.PaymentState) obj;
            case 7:
                return (PdfViewViewModel.PdfState) obj;
            case 13:
                return (PaymentMethodOperationResponse) obj;
            case 15:
                return (SettingsPersonalInformationViewModel.PersonalInfoState) obj;
            case 17:
                return (PersonalInformationContact) obj;
            case 18:
                return (PersonalInformationContactOperationResponse) obj;
            case 19:
                return kotlin.Unit.INSTANCE;
            case 24:
                // Pairs a TopUpInfo with the Optional of its PaymentMethodInfo; the cast throws
                // ClassCastException on a wrong type.
                return new kotlin.Pair<>((TopUpInfo) obj, obj2);
            case 26:
                return (TopUpContactOperationResponse) obj;
            case 27:
                return (PaymentMethodInfo) obj;
            // Besides kinds 28 and 29, this branch also catches every kind without an apply case,
            // such as a logError instance, which would cast its first argument to
            // GaltaRexViewModel.State.
            default:
                return new kotlin.Pair<>((GaltaRexViewModel.State) obj, (List) obj2);
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                timber.log.Timber.d((Throwable) obj);
                return;
            case 1:
                timber.log.Timber.d((Throwable) obj);
                return;
            case 4:
                timber.log.Timber.d((Throwable) obj);
                return;
            case 6:
                timber.log.Timber.d((Throwable) obj);
                return;
            case 8:
                timber.log.Timber.d((Throwable) obj);
                return;
            case 9:
                // The result is ignored
                return;
            case 10:
                timber.log.Timber.d((Throwable) obj);
                return;
            case 11:
                timber.log.Timber.d((Throwable) obj);
                return;
            case 12:
                timber.log.Timber.d((Throwable) obj);
                return;
            case 14:
                timber.log.Timber.d((Throwable) obj);
                return;
            case 16:
                timber.log.Timber.d((Throwable) obj);
                return;
            case 20:
                timber.log.Timber.d((Throwable) obj);
                return;
            case 21:
                timber.log.Timber.d((Throwable) obj);
                return;
            case 22:
                timber.log.Timber.d((Throwable) obj);
                return;
            case 23:
                timber.log.Timber.d((Throwable) obj);
                return;
            case 25:
                timber.log.Timber.d((Throwable) obj);
                return;
            // Catches kinds 2, 3, 5 and the other apply-only kinds, plus 28 and 29, and casts the
            // value to Throwable for each of them.
            default:
                timber.log.Timber.d((Throwable) obj);
                return;
        }
    }
}
