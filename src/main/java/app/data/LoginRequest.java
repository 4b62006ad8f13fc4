/*
 * Bundles a receiver and three arguments into one object and runs one of three jobs when a result
 * arrives. In apply, kind 0 runs a stored SQL query on the event database and folds the cursor
 * into a metrics snapshot. Any other kind turns the authentication result of a forced password
 * change into error text, button state and a single that emits the navigation target. accept
 * ignores kind and logs a session in from a token response through the authenticator's session
 * controller.
 */
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.auth.SgwAuthenticator;
import app.customeraccounts.SharedFunctions;
import app.errors.AuthStatusMapper;
import app.login.UserSession;
import app.session.SessionController;
import app.support.AppUtils;

import collections.MapFactory;
import functional.Callback;
import functional.Mapper;

import hu.ixvoza.apps.models.customer.CustomerAccount;
import hu.ixvoza.apps.models.login.ApigeeTokenResponse;
import hu.ixvoza.apps.models.login.UserProfile;
import hu.ixvoza.apps.myvodafone.ui.loginforcepasswordchange.LoginForcePasswordChangeViewModel;

import lang.Checks;
import metrics.MetricsSnapshot;
import reactive.SingleValue;
import singles.JustSingle;
import singles.MappedSingle;
import tuples.KeyValue;

import util.optional.Optional;

import java.util.Map;
import java.util.Objects;

/**
 * The fields are set once and cast on each call, so a caller must fill them with the types that
 * the entry point it will call expects, or the casts throw ClassCastException.
 */
public final class LoginRequest implements EventDatabase.Function,
		Callback, Mapper {

	/**
	 * Picks the branch of apply: 0 for the metrics query and any other value for the
	 * password-change result.
	 */
	public final int kind;

	/**
	 * owner is the receiver, text a string argument, and value and extra further arguments, each
	 * read as a different type per branch.
	 */
	public final Object extra;
	public final Object owner;
	public final Object value;
	public final String text;

	public LoginRequest(
            Object owner,
            String text,
            Object value,
            Object extra, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.text = text;
		this.value = value;
		this.extra = extra;
	}

	// kind 0 reads metrics from the event store, any other kind maps the forced password change result
	@Override
	public Object apply(Object object) {
		switch (this.kind) {
			case 0: {
				// In the metrics branch the fields hold the database, the SQL text, the map and
				// the builder that the cursor reader fills.
				EventDatabase db = (EventDatabase) this.owner;
				String sql = this.text;
				Map map = (Map) this.value;
				MetricsSnapshot.Builder builder = (MetricsSnapshot.Builder) this.extra;
				SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) object;

				Objects.requireNonNull(db);
				// The empty argument array means the SQL text must contain no ? placeholders.
				Cursor cursor = sQLiteDatabase.rawQuery(sql, new String[0]);
				CursorFunction reader = new CursorFunction(db, map, builder, 0);

				// withCursor hands the cursor to the reader, and the cast assumes the reader's
				// result is a MetricsSnapshot.
				return (MetricsSnapshot) EventDatabase.withCursor(cursor, reader);
			}
			default: {

				String errorMessage;
				LoginForcePasswordChangeViewModel viewModel = (LoginForcePasswordChangeViewModel) this.owner;
				String username = this.text;
				String password = (String) this.value;
				String newPassword = (String) this.extra;
				SgwAuthenticator.AuthResult authStatus = (SgwAuthenticator.AuthResult) object;
				Checks.requireParameter(viewModel, "this$0");
				Checks.requireParameter(username, "$username");
				Checks.requireParameter(password, "$password");
				Checks.requireParameter(newPassword, "$newPassword");
				Checks.requireParameter(authStatus, "authStatus");
				// An ApigeeError result counts as a forced logout: it gets its own fixed message
				// and later yields no navigation target.
				boolean loggedOut = authStatus instanceof SgwAuthenticator.AuthResult.ApigeeError;
				if (loggedOut) {
					errorMessage = viewModel.localizer.translate("login_force_password_change_forced_logged_out_error_message");
				} else {
					// Other results map to a localization key, and a null key means no error.
					errorMessage = AuthStatusMapper.getErrorKey(authStatus);
					// an empty key is passed on untranslated
					if (errorMessage != null && errorMessage.length() != 0) {
						errorMessage = viewModel.localizer.translate(errorMessage);
					}
				}
				// All three posts come from the same message, so the error shows exactly when
				// continuing is blocked. An empty key still counts as an error because only null
				// is tested.
				viewModel.errorMessage.post(errorMessage);
				viewModel.errorVisible.post(errorMessage != null);
				viewModel.canContinue.post(errorMessage == null);
				SingleValue navigationObservable;
				// A successful login activates its session, and the activation result is mapped
				// through the shared navigation mapper.
				if (authStatus instanceof SgwAuthenticator.AuthResult.SuccessfulLogin) {
					SgwAuthenticator.AuthResult.SuccessfulLogin successfulLogin = (SgwAuthenticator.AuthResult.SuccessfulLogin) authStatus;
					SingleValue sessionObservable = viewModel.sessionRepository.activateSession(successfulLogin.session);

					SharedFunctions sharedFunctions = SharedFunctions.NAVIGATION_MAPPER;
					navigationObservable = new MappedSingle<>(sessionObservable, sharedFunctions);
				} else if (authStatus instanceof SgwAuthenticator.AuthResult.Unauthenticated) {

					// When the user is still unauthenticated, the username, the password, the
					// keep-logged-in flag and the new password become parameters of a deep link
					// built on the provider's base link.
					AppUtils appUtils = AppUtils.secondary;
					String baseLink = viewModel.deepLinkProvider.getBaseLink();
					KeyValue[] params = new KeyValue[4];
					params[0] = new KeyValue<>("username", username);
					params[1] = new KeyValue<>("password", password);
					Boolean bl = viewModel.keepMeLoggedIn;
					params[2] = new KeyValue<>("keepMeLoggedIn", bl);
					params[3] = new KeyValue<>("newPassword", newPassword);
					String link = AppUtils.buildDeepLink$default(appUtils, baseLink, null, MapFactory.mapOf(params), 2);

					// A null link becomes Absent, so the single always emits an Optional and never
					// null.
					Optional deepLink = link != null ? new Optional.Present<>(link) : Optional.Absent.ABSENT;

					navigationObservable = new JustSingle<>(deepLink);
				} else if (loggedOut) {
					// A forced logout emits Absent, so it leads to no navigation, the same as any
					// other result.
					Optional.Absent optional = Optional.Absent.ABSENT;
					navigationObservable = new JustSingle<>(optional);
				} else {
					Optional.Absent optional = Optional.Absent.ABSENT;
					navigationObservable = new JustSingle<>(optional);
				}

				return navigationObservable;
			}
		}
	}

	@Override
	public void accept(Object object) {
		// Builds a UserSession from the stored Apigee access token and SGW refresh token plus the
		// response's access token and third-party id. It then logs in with the SGW access token,
		// the individual id, the selected account and the selected subscription.
		SgwAuthenticator authenticator = (SgwAuthenticator) this.owner;
		String sgwAccessToken = this.text;
		String apigeeAccessToken = (String) this.value;
		String sgwRefreshToken = (String) this.extra;
		ApigeeTokenResponse response = (ApigeeTokenResponse) object;
		Checks.requireParameter(authenticator, "this$0");
		Checks.requireParameter(sgwRefreshToken, "$sgwRefreshToken");
		SessionController sessionController = authenticator.sessionController;

		UserProfile idProfileSvcResponse = response.getIdProfileSvcResponse();
		UserSession session = new UserSession(
				apigeeAccessToken,
				sgwRefreshToken,
				response.getAccessToken(),
				idProfileSvcResponse == null ? null : idProfileSvcResponse.getThirdPartyId()
		);
		// Each profile read is null-checked, so a response without a profile still logs in, with
		// null id, account and subscription.
		UserProfile idProfileSvcResponse1 = response.getIdProfileSvcResponse();
		String individualId = idProfileSvcResponse1 == null ? null : idProfileSvcResponse1.getIndividualId();
		UserProfile idProfileSvcResponse2 = response.getIdProfileSvcResponse();
		CustomerAccount account = idProfileSvcResponse2 == null ? null : idProfileSvcResponse2.getSelectedAccount();
		UserProfile idProfileSvcResponse3 = response.getIdProfileSvcResponse();

		sessionController.login(
				sgwAccessToken,
				session,
				individualId,
				account,
				idProfileSvcResponse3 == null ? null : idProfileSvcResponse3.getSelectedSubscription()
		);
	}
}
