package app.customeraccounts;

import addons.AddonOperations;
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

/**
 * One class stands in for many small stream functions, and kind picks which one it is. Each public
 * constant fixes a kind, so reuse the constants rather than constructing new values with arbitrary
 * numbers.
 */
public final class SharedFunctions implements mm.b_2, mm.c_2, mm.d {
    public static final SharedFunctions CUSTOMER_ACCOUNTS_STATUS = new SharedFunctions(0);
    public static final SharedFunctions CUSTOMER_ACCOUNTS_ERROR = new SharedFunctions(1);
    public static final SharedFunctions DASHBOARD_RESPONSE = new SharedFunctions(2);
    public static final SharedFunctions DASHBOARD_ERROR = new SharedFunctions(3);
    public static final SharedFunctions DASHBOARD_SECOND_ERROR = new SharedFunctions(4);
    public static final SharedFunctions MENU_RESPONSE = new SharedFunctions(5);
    public static final SharedFunctions MENU_ERROR = new SharedFunctions(6);
    public static final SharedFunctions MENU_SECOND_ERROR = new SharedFunctions(7);
    public static final SharedFunctions GOOD_THINGS_STATUS = new SharedFunctions(8);
    public static final SharedFunctions GOOD_THINGS_ERROR = new SharedFunctions(9);
    public static final SharedFunctions GOOD_THINGS_SECOND_ERROR = new SharedFunctions(10);
    public static final SharedFunctions LOGIN_AUTH_STATUS = new SharedFunctions(11);
    public static final SharedFunctions LOGIN_ERROR = new SharedFunctions(12);
    public static final SharedFunctions LOGIN_SECOND_ERROR = new SharedFunctions(13);
    public static final SharedFunctions ADDON_DETAILS_STATUS = new SharedFunctions(14);
    public static final SharedFunctions ADDON_DETAILS_ERROR = new SharedFunctions(15);
    public static final SharedFunctions ADDON_OPERATION = new SharedFunctions(16);
    public static final SharedFunctions CURRENT_SPEND_STATUS = new SharedFunctions(17);
    public static final SharedFunctions CURRENT_SPEND_ERROR = new SharedFunctions(18);
    public static final SharedFunctions TARIFF_OPERATION_RESPONSE = new SharedFunctions(19);
    public static final SharedFunctions RETENTION_STATUS = new SharedFunctions(20);
    public static final SharedFunctions RETENTION_ERROR = new SharedFunctions(21);
    public static final SharedFunctions RETENTION_SECOND_ERROR = new SharedFunctions(22);
    public static final SharedFunctions UNIT_PAIR = new SharedFunctions(23);
    public static final SharedFunctions UNIT_PAIR_ERROR = new SharedFunctions(24);
    public static final SharedFunctions UNIT_PAIR_SECOND_ERROR = new SharedFunctions(25);
    public static final SharedFunctions CONSENT_RESPONSE = new SharedFunctions(26);
    public static final SharedFunctions CONSENT_ERROR = new SharedFunctions(27);
    public static final SharedFunctions CONSENT_SECOND_ERROR = new SharedFunctions(28);
    public static final SharedFunctions SETTINGS_PAYMENT_STATUS = new SharedFunctions(29);
    public final int kind;

    public SharedFunctions(int i) {
        this.kind = i;
    }

    /**
     * The same identity mapping serves every kind: the Optional is passed through unchanged after
     * the non-null check.
     */
    @Override // mm.d
    public Object b(Object obj) {
        Optional optional = (Optional) obj;
        qa.c_2.r(optional, "it");
        return optional;
    }

    /**
     * Every error kind, and any kind not listed, gets the same handling: the throwable is only
     * handed to fp.a_2.a.d and is not rethrown. The listed cases add nothing and are kept only to
     * mark which constants are the error handlers.
     */
    @Override // mm.c_2
    public void h(Object obj) {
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
                fp.a_2.a.d(th);
                return;
        }
    }

    /**
     * This is a two-argument combiner. In every kind the second argument is an in.g_2 value that
     * is only null-checked, and the first argument is returned unchanged. So the second source
     * serves only as a trigger, and the result keeps the type of the first source.
     */
    @Override // mm.b_2
    public Object g(Object obj, Object obj2) {
        // The cast in each case must match the stream the constant is attached to. A mismatched
        // constant fails with a ClassCastException when the first value arrives, not when the
        // pipeline is built.
        switch (this.kind) {
            case 0:
                CustomerAccountsViewModel.UiState uiState = (CustomerAccountsViewModel.UiState) obj;
                in.g_2 unit = (in.g_2) obj2;
                qa.c_2.r(uiState, "status");
                qa.c_2.r(unit, "$noName_1");
                return uiState;
            case 2:
                DashboardViewModel.UiState uiState2 = (DashboardViewModel.UiState) obj;
                in.g_2 unit2 = (in.g_2) obj2;
                qa.c_2.r(uiState2, "response");
                qa.c_2.r(unit2, "$noName_1");
                return uiState2;
            case 5:
                Menu menu = (Menu) obj;
                in.g_2 unit3 = (in.g_2) obj2;
                qa.c_2.r(menu, "response");
                qa.c_2.r(unit3, "$noName_1");
                return menu;
            case 8:
                LanvaNoViewModel.State2 state2 = (LanvaNoViewModel.State2) obj;
                in.g_2 unit4 = (in.g_2) obj2;
                qa.c_2.r(state2, "status");
                qa.c_2.r(unit4, "$noName_1");
                return state2;
            case 11:
                LoginViewModel.LoginEvent loginEvent = (LoginViewModel.LoginEvent) obj;
                in.g_2 unit5 = (in.g_2) obj2;
                qa.c_2.r(loginEvent, "mappedAuthStatus");
                qa.c_2.r(unit5, "$noName_1");
                return loginEvent;
            case 14:
                MyServicesDalviNexViewModel.DalviNexState dalviNexState = (MyServicesDalviNexViewModel.DalviNexState) obj;
                in.g_2 unit6 = (in.g_2) obj2;
                qa.c_2.r(dalviNexState, "status");
                qa.c_2.r(unit6, "$noName_1");
                return dalviNexState;
            case 16:
                AddonOperations.AddonAction addonAction = (AddonOperations.AddonAction) obj;
                in.g_2 unit7 = (in.g_2) obj2;
                qa.c_2.r(addonAction, "operation");
                qa.c_2.r(unit7, "$noName_1");
                return addonAction;
            case 17:
                MyServicesGalvoNexViewModel.GalvoNexState galvoNexState = (MyServicesGalvoNexViewModel.GalvoNexState) obj;
                in.g_2 unit8 = (in.g_2) obj2;
                qa.c_2.r(galvoNexState, "status");
                qa.c_2.r(unit8, "$noName_1");
                return galvoNexState;
            case 19:
                TariffProductOperationResponse tariffProductOperationResponse = (TariffProductOperationResponse) obj;
                in.g_2 unit9 = (in.g_2) obj2;
                qa.c_2.r(tariffProductOperationResponse, "tariffProductOperationResponse");
                qa.c_2.r(unit9, "$noName_1");
                return tariffProductOperationResponse;
            case 20:
                MyServicesRetentionViewModel.RetentionViewState retentionViewState = (MyServicesRetentionViewModel.RetentionViewState) obj;
                in.g_2 unit10 = (in.g_2) obj2;
                qa.c_2.r(retentionViewState, "status");
                qa.c_2.r(unit10, "$noName_1");
                return retentionViewState;
            // Both inputs are in.g_2 here, and the result is always the shared in.g_2.a instance
            // rather than either argument.
            case 23:
                in.g_2 unit11 = (in.g_2) obj;
                in.g_2 unit12 = (in.g_2) obj2;
                qa.c_2.r(unit11, "$noName_0");
                qa.c_2.r(unit12, "$noName_1");
                return in.g_2.a;
            case 26:
                ConsentOperationResponse consentOperationResponse = (ConsentOperationResponse) obj;
                in.g_2 unit13 = (in.g_2) obj2;
                qa.c_2.r(consentOperationResponse, "response");
                qa.c_2.r(unit13, "$noName_1");
                return consentOperationResponse;
            // Every kind without a listed case falls through to the settings-payment cast. That
            // includes the error-only kinds, so using one of them as a combiner throws
            // ClassCastException.
            default:
                NormeTorViewModel.SettingsState settingsState = (NormeTorViewModel.SettingsState) obj;
                in.g_2 unit14 = (in.g_2) obj2;
                qa.c_2.r(settingsState, "status");
                qa.c_2.r(unit14, "$noName_1");
                return settingsState;
        }
    }
}
