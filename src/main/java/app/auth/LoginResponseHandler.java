/*
 * Handles two steps of the SgwAuthenticator login flow in one class. As a Function, apply looks at
 * an HTTP error whose body parses into a TokenOpenApiResponseErrorModel with any known field set,
 * and turns it into a successful Single holding a TokenError with that model and the HTTP status.
 * Every other throwable passes on unchanged as an error. As a Consumer, accept either checks a
 * token response for required attributes and throws when they are lacking, or, for index 1, resets
 * the loading flag and clears the token store after a failure. Only accept looks at caseIndex.
 */
package app.auth;

import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonSyntaxException;

import hu.ixvoza.apps.models.customer.CustomerAccount;
import hu.ixvoza.apps.models.customer.Subscription;
import hu.ixvoza.apps.models.login.ApigeeTokenResponse;
import hu.ixvoza.apps.models.login.TokenOpenApiResponseErrorModel;
import hu.ixvoza.apps.models.login.UserProfile;

import java.io.IOException;

import retrofit2.HttpException;

public final class LoginResponseHandler implements Function, Consumer {
    /**
     * Index 1 selects the failure cleanup in accept; every other value, including 0, selects the
     * token response check.
     */
    public final int caseIndex;
    public final SgwAuthenticator owner;

    public LoginResponseHandler(SgwAuthenticator sgwAuthenticator, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = sgwAuthenticator;
    }

    @Override
    public Object apply(Object obj) {
        SgwAuthenticator sgwAuthenticator = this.owner;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(sgwAuthenticator, "this$0");
        Intrinsics.checkNotNullParameter(throwable, "it");
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            TokenOpenApiResponseErrorModel tokenOpenApiResponseErrorModel = null;
            try {
                // A missing response leaves the model null, which ends in the plain error path;
                // otherwise the error body is read as a string and parsed with the authenticator's
                // config provider.
                TokenOpenApiResponseErrorModel tokenOpenApiResponseErrorModel2 = httpException.response() == null ? null : sgwAuthenticator.configProvider.fromJson(httpException.response().errorBody().string(), TokenOpenApiResponseErrorModel.class);
                // Only a body carrying at least one known error field counts as a token error.
                if ((tokenOpenApiResponseErrorModel2 == null ? null : tokenOpenApiResponseErrorModel2.getError()) != null || (tokenOpenApiResponseErrorModel2 == null ? null : tokenOpenApiResponseErrorModel2.getErrorDescription()) != null || (tokenOpenApiResponseErrorModel2 == null ? null : tokenOpenApiResponseErrorModel2.getReason()) != null) {
                    tokenOpenApiResponseErrorModel = tokenOpenApiResponseErrorModel2;
                } else if ((tokenOpenApiResponseErrorModel2 == null ? null : tokenOpenApiResponseErrorModel2.getResultCode()) != null) {
                    tokenOpenApiResponseErrorModel = tokenOpenApiResponseErrorModel2;
                }
            } catch (IOException e) {
                // Read or parse failures are only logged; the model stays null and the original
                // throwable is re-emitted below.
                timber.log.Timber.w("IOException while casting to TokenOpenApiResponseErrorModel: %s", e.getMessage());
            } catch (JsonSyntaxException e) {
                timber.log.Timber.w("Invalid body type, couldn't cast to TokenOpenApiResponseErrorModel");
            }
            // Any one of error, errorDescription, reason or resultCode being non-null keeps the
            // parsed model, so a body with only a result code also yields a TokenError.
            if (tokenOpenApiResponseErrorModel != null) {
                // For example, a 401 response whose parsed body has a non-null getReason() becomes
                // TokenError(model, 401), delivered as a value and not as an error.
                return new io.reactivex.internal.operators.single.SingleJust<>(new SgwAuthenticator.AuthResult.TokenError(tokenOpenApiResponseErrorModel, httpException.code()));
            }
        }
        // Anything else, including throwables that are not HTTP errors, keeps failing the stream
        // with the same throwable.
        return io.reactivex.Single.error(throwable);
    }

    @Override
    public void accept(Object obj) {
        switch (this.caseIndex) {
            // The default label is listed first but still matches every index except 1, and it
            // never falls through into case 1 because it ends by returning or throwing.
            default:
                ApigeeTokenResponse apigeeTokenResponse = (ApigeeTokenResponse) obj;
                SgwAuthenticator sgwAuthenticator = this.owner;
                Intrinsics.checkNotNullParameter(sgwAuthenticator, "this$0");
                String accessToken = apigeeTokenResponse.getAccessToken();
                // Returns when every required attribute is present; otherwise the missing ones are reported below.
                validation:
                {
                    if (accessToken != null && apigeeTokenResponse.getIdProfileSvcResponse() != null) {
                        UserProfile idProfileSvcResponse = apigeeTokenResponse.getIdProfileSvcResponse();
                        if ((idProfileSvcResponse == null ? null : idProfileSvcResponse.getIndividualId()) != null) {
                            UserProfile idProfileSvcResponse2 = apigeeTokenResponse.getIdProfileSvcResponse();
                            if ((idProfileSvcResponse2 == null ? null : idProfileSvcResponse2.getThirdPartyId()) != null) {
                                UserProfile idProfileSvcResponse3 = apigeeTokenResponse.getIdProfileSvcResponse();
                                // An absent selected account does not fail the check; only an
                                // account that is present without an id jumps to the report.
                                if ((idProfileSvcResponse3 == null ? null : idProfileSvcResponse3.getSelectedAccount()) != null) {
                                    UserProfile idProfileSvcResponse4 = apigeeTokenResponse.getIdProfileSvcResponse();
                                    CustomerAccount selectedAccount = idProfileSvcResponse4 == null ? null : idProfileSvcResponse4.getSelectedAccount();
                                    if ((selectedAccount == null ? null : selectedAccount.getId()) == null) {
                                        break validation;
                                    }
                                }
                                UserProfile idProfileSvcResponse5 = apigeeTokenResponse.getIdProfileSvcResponse();
                                // Likewise an absent selected subscription lets the check pass,
                                // while one present without an id falls out of the block into the
                                // report.
                                if ((idProfileSvcResponse5 == null ? null : idProfileSvcResponse5.getSelectedSubscription()) == null) {
                                    return;
                                }
                                UserProfile idProfileSvcResponse6 = apigeeTokenResponse.getIdProfileSvcResponse();
                                Subscription selectedSubscription = idProfileSvcResponse6 == null ? null : idProfileSvcResponse6.getSelectedSubscription();
                                if ((selectedSubscription == null ? null : selectedSubscription.getId()) != null) {
                                    return;
                                }
                            }
                        }
                    }
                }
                // The report tests each attribute on its own. A null profile therefore also names
                // individualId, thirdPartyId, selectedAccount.id and selectedSubscription.id, and
                // an absent account or subscription is named here even though on its own it would
                // have passed.
                String str = "Following attributes missing from the apigeeTokenResponse: ";
                if (apigeeTokenResponse.getAccessToken() == null) {
                    str = str + "accessToken, ";
                }
                if (apigeeTokenResponse.getIdProfileSvcResponse() == null) {
                    str = str + "idProfileSvcResponse, ";
                }
                UserProfile idProfileSvcResponse8 = apigeeTokenResponse.getIdProfileSvcResponse();
                if ((idProfileSvcResponse8 == null ? null : idProfileSvcResponse8.getIndividualId()) == null) {
                    str = str + "idProfileSvcResponse.individualId, ";
                }
                UserProfile idProfileSvcResponse9 = apigeeTokenResponse.getIdProfileSvcResponse();
                if ((idProfileSvcResponse9 == null ? null : idProfileSvcResponse9.getThirdPartyId()) == null) {
                    str = str + "idProfileSvcResponse.thirdPartyId, ";
                }
                UserProfile idProfileSvcResponse10 = apigeeTokenResponse.getIdProfileSvcResponse();
                CustomerAccount selectedAccount2 = idProfileSvcResponse10 == null ? null : idProfileSvcResponse10.getSelectedAccount();
                if ((selectedAccount2 == null ? null : selectedAccount2.getId()) == null) {
                    str = str + "idProfileSvcResponse.selectedAccount.id, ";
                }
                UserProfile idProfileSvcResponse11 = apigeeTokenResponse.getIdProfileSvcResponse();
                Subscription selectedSubscription2 = idProfileSvcResponse11 == null ? null : idProfileSvcResponse11.getSelectedSubscription();
                if ((selectedSubscription2 == null ? null : selectedSubscription2.getId()) == null) {
                    str = str + "idProfileSvcResponse.selectedSubscription.id, ";
                }
                // Every path into the report appends at least one entry ending in a comma and a
                // space. For example, a response missing only accessToken yields the message
                // "Following attributes missing from the apigeeTokenResponse: accessToken".
                Intrinsics.checkNotNullParameter(str, "<this>");
                // Drops the trailing ", " separator.
                int length = str.length() - 2;
                if (length < 0) {
                    length = 0;
                }
                String message = kotlin.text.StringsKt.take(str, length);
                throw new IllegalStateException(message);
            case 1:
                SgwAuthenticator sgwAuthenticator2 = this.owner;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(sgwAuthenticator2, "this$0");
                // Both the loading flag and the stored tokens are reset, combining what
                // ErrorConsumer does in its two cases.
                sgwAuthenticator2.deviceInfo.setLoading(false);
                sgwAuthenticator2.tokenStore.clear();
                return;
        }
    }
}
