/*
 * Supplies small RxJava callbacks shared by many view models, with one instance per constant told
 * apart only by its kind number. The same object can serve as a Function, a Consumer or a
 * BiFunction, and only the BiFunction changes what it does by kind. It casts its first argument to
 * the type that kind expects and returns it. The one-argument apply passes an Optional through
 * unchanged for every kind, and accept logs any Throwable it receives. The constants hold no
 * mutable state, so one instance can be reused across subscriptions.
 */
package app.customeraccounts;

import myservices.AllaVoService;
import hu.ixvoza.apps.models.menu.Menu;
import hu.ixvoza.apps.models.privacy.ConsentOperationResponse;
import hu.ixvoza.apps.models.product.TariffProductOperationResponse;
import hu.ixvoza.apps.myvodafone.ui.customeraccounts.CustomerAccountsViewModel;
import hu.ixvoza.apps.myvodafone.ui.dashboard.DashboardViewModel;
import hu.ixvoza.apps.myvodafone.ui.lanvano.LanvaNoViewModel;
import hu.ixvoza.apps.myvodafone.ui.login.LoginViewModel;
import hu.ixvoza.apps.myvodafone.ui.myservicesaddondetails.MyServicesDalviNexViewModel;
import hu.ixvoza.apps.myvodafone.ui.myservicescurrentspend.MyServicesGalvoNexViewModel;
import hu.ixvoza.apps.myvodafone.ui.myservicesretention.MyServicesRetentionViewModel;
import hu.ixvoza.apps.myvodafone.ui.normetor.NormeTorViewModel;
import util.optional.Optional;

public final class SharedFunctions implements io.reactivex.functions.BiFunction, io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    /**
     * Constant names pair with kind numbers. The BiFunction switch has cases for 0, 2, 5, 8, 11,
     * 14, 16, 17, 19, 20, 23 and 26, and every other kind falls to its default branch.
     */
    public static final SharedFunctions CUSTOMER_ACCOUNTS_STATUS = new SharedFunctions(0);
    /**
     * Kinds 1, 3, 4, 6, 7, 9, 10, 13, 15, 18, 21, 22, 24, 25 and 28 are the ones listed in
     * accept's switch.
     */
    public static final SharedFunctions CUSTOMER_ACCOUNTS_ERROR = new SharedFunctions(1);
    public static final SharedFunctions DASHBOARD_RESPONSE = new SharedFunctions(2);
    public static final SharedFunctions DASHBOARD_ERROR = new SharedFunctions(3);
    public static final SharedFunctions DASHBOARD_SECOND_ERROR = new SharedFunctions(4);
    public static final SharedFunctions MENU_RESPONSE = new SharedFunctions(5);
    public static final SharedFunctions MENU_ERROR = new SharedFunctions(6);
    public static final SharedFunctions MENU_SECOND_ERROR = new SharedFunctions(7);
    /**
     * For kind 8, the BiFunction returns its first argument as a LanvaNoViewModel.State.
     */
    public static final SharedFunctions GOOD_THINGS_STATUS = new SharedFunctions(8);
    public static final SharedFunctions GOOD_THINGS_ERROR = new SharedFunctions(9);
    public static final SharedFunctions GOOD_THINGS_SECOND_ERROR = new SharedFunctions(10);
    public static final SharedFunctions LOGIN_AUTH_STATUS = new SharedFunctions(11);
    /**
     * Kind 12 is not among the kinds listed in accept, but accept's default gives it the same
     * logging.
     */
    public static final SharedFunctions LOGIN_ERROR = new SharedFunctions(12);
    public static final SharedFunctions LOGIN_SECOND_ERROR = new SharedFunctions(13);
    public static final SharedFunctions ADDON_DETAILS_STATUS = new SharedFunctions(14);
    public static final SharedFunctions ADDON_DETAILS_ERROR = new SharedFunctions(15);
    /**
     * For kind 16, the BiFunction passes through an AllaVoService.AddonAction.
     */
    public static final SharedFunctions ADDON_OPERATION = new SharedFunctions(16);
    public static final SharedFunctions CURRENT_SPEND_STATUS = new SharedFunctions(17);
    public static final SharedFunctions CURRENT_SPEND_ERROR = new SharedFunctions(18);
    public static final SharedFunctions TARIFF_OPERATION_RESPONSE = new SharedFunctions(19);
    public static final SharedFunctions RETENTION_STATUS = new SharedFunctions(20);
    public static final SharedFunctions RETENTION_ERROR = new SharedFunctions(21);
    public static final SharedFunctions RETENTION_SECOND_ERROR = new SharedFunctions(22);
    /**
     * For kind 23, both BiFunction arguments are kotlin.Unit.
     */
    public static final SharedFunctions UNIT_PAIR = new SharedFunctions(23);
    public static final SharedFunctions UNIT_PAIR_ERROR = new SharedFunctions(24);
    public static final SharedFunctions UNIT_PAIR_SECOND_ERROR = new SharedFunctions(25);
    public static final SharedFunctions CONSENT_RESPONSE = new SharedFunctions(26);
    public static final SharedFunctions CONSENT_ERROR = new SharedFunctions(27);
    public static final SharedFunctions CONSENT_SECOND_ERROR = new SharedFunctions(28);
    /**
     * Kind 29 has no case of its own. The BiFunction's default branch handles it as
     * NormeTorViewModel.SettingsState.
     */
    public static final SharedFunctions SETTINGS_PAYMENT_STATUS = new SharedFunctions(29);
    /**
     * Set once in the constructor. The switches in accept and in the two-argument apply are its
     * only readers.
     */
    public final int kind;

    /**
     * The constructor is public, so kinds outside 0 to 29 can be built, and they take the default
     * branches.
     */
    public SharedFunctions(int i) {
        this.kind = i;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // A non-Optional argument throws ClassCastException here, and a null one fails the check
        // on the next line.
        Optional optional = (Optional) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optional, "it");
        // Identity mapping: the same instance comes back, whatever the kind.
        return optional;
    }

    /**
     * Every error kind, and any kind not listed, gets the same handling: the throwable is only
     * handed to Timber.d and is not rethrown. The listed cases add nothing and are kept only to
     * mark which constants are the error handlers.
     */
    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // The cast comes before the switch, so a non-Throwable argument throws for every kind.
        Throwable th = (Throwable) obj;
        switch (this.kind) {
            case 1:
            case 3:
            case 4:
            case 6:
            case 7:
            case 9:
            case 10:
            case 13:
            case 15:
            case 18:
            case 21:
            case 22:
            case 24:
            case 25:
            case 28:
            default:
                // Logged at debug level only. The Consumer then returns normally, so the error
                // goes no further than this call.
                timber.log.Timber.d(th);
                return;
        }
    }

    /**
     * This is a two-argument combiner. In every kind the second argument is an kotlin.Unit value that
     * is only null-checked, and the first argument is returned unchanged. So the second source
     * serves only as a trigger, and the result keeps the type of the first source.
     */
    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Each case casts the first argument to the type for its kind. Passing another
                // type throws ClassCastException before any null check runs.
                CustomerAccountsViewModel.UiState uiState = (CustomerAccountsViewModel.UiState) obj;
                kotlin.Unit unit = (kotlin.Unit) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiState, "status");
                // The quoted names are only what the null check reports when an argument is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "$noName_1");
                return uiState;
            case 2:
                DashboardViewModel.UiState uiState2 = (DashboardViewModel.UiState) obj;
                kotlin.Unit unit2 = (kotlin.Unit) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiState2, "response");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit2, "$noName_1");
                return uiState2;
            case 5:
                Menu menu = (Menu) obj;
                kotlin.Unit unit3 = (kotlin.Unit) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menu, "response");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit3, "$noName_1");
                return menu;
            case 8:
                LanvaNoViewModel.State state2 = (LanvaNoViewModel.State) obj;
                kotlin.Unit unit4 = (kotlin.Unit) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state2, "status");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit4, "$noName_1");
                return state2;
            case 11:
                LoginViewModel.LoginEvent loginEvent = (LoginViewModel.LoginEvent) obj;
                kotlin.Unit unit5 = (kotlin.Unit) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginEvent, "mappedAuthStatus");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit5, "$noName_1");
                // Example: LOGIN_AUTH_STATUS combined with any Unit emission yields that same
                // LoginEvent instance.
                return loginEvent;
            case 14:
                MyServicesDalviNexViewModel.DalviNexState dalviNexState = (MyServicesDalviNexViewModel.DalviNexState) obj;
                kotlin.Unit unit6 = (kotlin.Unit) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dalviNexState, "status");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit6, "$noName_1");
                return dalviNexState;
            case 16:
                AllaVoService.AddonAction addonAction = (AllaVoService.AddonAction) obj;
                kotlin.Unit unit7 = (kotlin.Unit) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addonAction, "operation");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit7, "$noName_1");
                return addonAction;
            case 17:
                MyServicesGalvoNexViewModel.GalvoNexState galvoNexState = (MyServicesGalvoNexViewModel.GalvoNexState) obj;
                kotlin.Unit unit8 = (kotlin.Unit) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(galvoNexState, "status");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit8, "$noName_1");
                return galvoNexState;
            case 19:
                TariffProductOperationResponse tariffProductOperationResponse = (TariffProductOperationResponse) obj;
                kotlin.Unit unit9 = (kotlin.Unit) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tariffProductOperationResponse, "tariffProductOperationResponse");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit9, "$noName_1");
                return tariffProductOperationResponse;
            case 20:
                MyServicesRetentionViewModel.RetentionViewState retentionViewState = (MyServicesRetentionViewModel.RetentionViewState) obj;
                kotlin.Unit unit10 = (kotlin.Unit) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retentionViewState, "status");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit10, "$noName_1");
                return retentionViewState;
            // Both inputs are kotlin.Unit here, and the result is always the shared kotlin.Unit.INSTANCE
            // rather than either argument.
            case 23:
                kotlin.Unit unit11 = (kotlin.Unit) obj;
                kotlin.Unit unit12 = (kotlin.Unit) obj2;
                // Both arguments must still be non-null, even though neither value is returned.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit11, "$noName_0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit12, "$noName_1");
                return kotlin.Unit.INSTANCE;
            case 26:
                ConsentOperationResponse consentOperationResponse = (ConsentOperationResponse) obj;
                kotlin.Unit unit13 = (kotlin.Unit) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consentOperationResponse, "response");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit13, "$noName_1");
                return consentOperationResponse;
            // Covers kind 29 and every kind without a case above, including all the error kinds.
            default:
                NormeTorViewModel.SettingsState settingsState = (NormeTorViewModel.SettingsState) obj;
                kotlin.Unit unit14 = (kotlin.Unit) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsState, "status");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit14, "$noName_1");
                return settingsState;
        }
    }
}
