/*
 * Maps a token response from the SGW login into the next RxJava Single according to its result
 * code. Fixed codes become ready AuthResult values. SUCCESS hands the response to exchangeTokens
 * with the retry, silent and session values held here, and LOGIN_PERSONAL_DATA starts a new
 * authorize call for the user. A null or unrecognised code also goes to exchangeTokens, unless
 * failOnMissingResultCode is set, in which case the Single fails with an IllegalStateException.
 */
package app.auth;

import hu.ixvoza.apps.models.login.TokenOpenApiResponseModel;
import hu.ixvoza.apps.myvodafone.interactor.SgwInteractor;
import io.reactivex.functions.Function;
import extensions.SchedulerExtensionsKt;
import app.callbacks.OfferMapper;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.UUID;

public final class TokenResultMapper implements Function {
    public final SgwAuthenticator owner;
    public final boolean retry;
    public final boolean keepSignedIn;
    public final String sessionId;
    /**
     * Consulted only when the result code is absent or not one of the listed values.
     */
    public final boolean failOnMissingResultCode;
    public final String username;
    public final boolean silent;

    public TokenResultMapper(SgwAuthenticator sgwAuthenticator, boolean retry, boolean silent, String sessionId, String username, boolean keepSignedIn, boolean failOnMissingResultCode) {
        this.owner = sgwAuthenticator;
        this.retry = retry;
        this.silent = silent;
        this.sessionId = sessionId;
        this.username = username;
        this.keepSignedIn = keepSignedIn;
        this.failOnMissingResultCode = failOnMissingResultCode;
    }

    @Override
    public final Object apply(Object obj) {
        SgwAuthenticator sgwAuthenticator = this.owner;
        boolean retry = this.retry;
        boolean silent = this.silent;
        String sessionId = this.sessionId;
        String username = this.username;
        boolean keepSignedIn = this.keepSignedIn;
        boolean failOnMissingResultCode = this.failOnMissingResultCode;
        TokenOpenApiResponseModel tokenOpenApiResponseModel = (TokenOpenApiResponseModel) obj;
        Intrinsics.checkNotNullParameter(sgwAuthenticator, "this$0");
        Intrinsics.checkNotNullParameter(username, "$username");
        Intrinsics.checkNotNullParameter(tokenOpenApiResponseModel, "sgwTokenResponse");
        String resultCode = tokenOpenApiResponseModel.getResultCode();
        // The null check keeps the string switch from throwing a NullPointerException.
        if (resultCode != null) {
            switch (resultCode) {
                case "SET_PSC":
                    return new io.reactivex.internal.operators.single.SingleJust<>(SgwAuthenticator.AuthResult.Unauthenticated.INSTANCE);
                case "SUCCESS":
                    return sgwAuthenticator.exchangeTokens(tokenOpenApiResponseModel, retry, silent, sessionId);
                case "OTP_EXPIRED":
                    return new io.reactivex.internal.operators.single.SingleJust<>(SgwAuthenticator.AuthResult.Timeout.INSTANCE);
                case "NEW_PASSWORD_PSC":
                case "NEW_PASSWORD":
                    return new io.reactivex.internal.operators.single.SingleJust<>(SgwAuthenticator.AuthResult.Cancelled.INSTANCE);
                case "USER_LOCKED":
                    return new io.reactivex.internal.operators.single.SingleJust<>(SgwAuthenticator.AuthResult.Pending.INSTANCE);
                case "LOGIN_PERSONAL_DATA":
                    SgwInteractor sgwInteractor = sgwAuthenticator.sgwInteractor;
                    // A null interactor fails here with a NullPointerException before any request
                    // is built.
                    Objects.requireNonNull(sgwInteractor);
                    // Each call sends its own random UUID in this argument position.
                    String uuid = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
                    // Only a token store language exactly equal to "en" selects "en_EN"; any other
                    // value, including null, selects "hu_HU". The last argument joins the user and
                    // the flag, so username "u1" with keepSignedIn true gives
                    // "user:u1+keep_signed_in:true".
                    return SchedulerExtensionsKt.applySchedulers(sgwInteractor.client.authorize("openid other", "https://www.app.example/mva2/postlogin", "code", "YOUR_CLIENT_ID", uuid, Intrinsics.areEqual(sgwInteractor.tokenStore.getLanguage(), "en") ? "en_EN" : "hu_HU", "personal_data_login", "user:" + username + "+keep_signed_in:" + keepSignedIn).map(OfferMapper.AUTHORIZE_MAPPER)).map(OfferMapper.RESULT_MAPPER);
                default:
                    // Unknown result codes are handled like a missing one.
                    break;
            }
        }
        // For example, a response with an unlisted result code, or none at all, reaches
        // exchangeTokens here when failOnMissingResultCode is false.
        if (!failOnMissingResultCode) {
            return sgwAuthenticator.exchangeTokens(tokenOpenApiResponseModel, retry, silent, sessionId);
        }
        return io.reactivex.Single.error(new IllegalStateException("ResultCode is missing from response"));
    }
}
