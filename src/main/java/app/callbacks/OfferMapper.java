/*
 * Two mappers run one after the other: the first turns the raw authorize response into a location
 * string, the second turns that string into an AuthResult. The private constructor leaves only the
 * static functions.
 */
package app.callbacks;

import android.net.Uri;

import app.auth.SgwAuthenticator;
import hu.ixvoza.apps.models.topup.TopUpInfo;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The mappers of the authorize step of a sign-in that needs the personal-data login:
 * AUTHORIZE_MAPPER takes the redirect that the authorize endpoint answers with (the client does
 * not follow it) to its Location; RESULT_MAPPER takes that location to the AuthResult: the error
 * and error_description it carries as an AuthorizeError, otherwise Unauthenticated (the sign-in
 * goes on at that location, the user is not signed in yet).
 */
public final class OfferMapper {
    public static final Function<Response<ResponseBody>, String> AUTHORIZE_MAPPER = response -> {
        String location = response.headers().get("Location");
        // Never null, so RESULT_MAPPER always gets a string to parse.
        return location == null ? "" : location;
    };

    /**
     * Only error decides the branch. For example, "?error=e1&error_description=d1" gives
     * AuthorizeError("d1", "e1"), and the description may be null.
     */
    public static final Function<String, SgwAuthenticator.AuthResult> RESULT_MAPPER = location -> {
        Uri uri = Uri.parse(location);
        String error = uri.getQueryParameter("error");
        if (error != null) {
            return new SgwAuthenticator.AuthResult.AuthorizeError(uri.getQueryParameter("error_description"), error);
        }
        return SgwAuthenticator.AuthResult.Unauthenticated.INSTANCE;
    };

    /** The top-up info as TopUpApi answers it; it is already the model the top-up screen uses. */
    public static final Function<TopUpInfo, TopUpInfo> topUpInfoMapper = info -> info;

    private OfferMapper() {}
}
