/*
 * Stand-in for the operator's API gateway routing: the one router of the stand-in backend. It maps
 * method + path of every call that the Retrofit services of app/api declare (AuthApi, ConfigApi,
 * CustomerApi, DashboardApi, BillingApi, PdfApi, PaymentApi, PrivacyApi, OfferApi, AddonApi,
 * DataPurchaseApi, NotificationApi, TopUpApi, ProductApi, RetentionApi) and of the sign-in service
 * behind SgwInteractor (oxauth token, authorize, end session) onto BackendState, and checks the
 * headers those calls carry: a Bearer token from oauth2/token on the mva-api calls, apiKey on the
 * config calls, Mva-Client-Nonce on the writes that declare it.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Routes {
    interface Handler { Object handle(Req r) throws Exception; }

    /** NONE: open; KEY: apiKey header; TOKEN: Bearer access token; NONCE: token and Mva-Client-Nonce. */
    enum Guard { NONE, KEY, TOKEN, NONCE }

    static final class Req {
        String method, path, body;
        Headers headers;
        final Map<String, String> params = new LinkedHashMap<>(), query = new LinkedHashMap<>(), form = new LinkedHashMap<>();

        String header(String name) { return headers.getFirst(name); }
        String entityId() { return header("Entity-Id"); }
        JsonElement json() { return body == null || body.isBlank() ? new JsonObject() : JsonParser.parseString(body); }
        JsonObject object() { JsonElement e = json(); return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
    }

    static final class Resp {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Resp(int status, String contentType, byte[] body) { this.status = status; this.contentType = contentType; this.body = body; }
    }

    private static final class Route {
        String method;
        Pattern pattern;
        List<String> names = new ArrayList<>();
        Guard guard;
        Handler handler;
    }

    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
    private final BackendState s;
    private final List<Route> routes = new ArrayList<>();

    Routes(BackendState state) {
        this.s = state;
        String mva = "mva-api/";

        // ---- sign-in service behind SgwInteractor / app.auth (oxauth) ----
        add("POST", "oxauth/restv1/token", Guard.NONE, this::sgwToken);
        add("GET", "oxauth/restv1/authorize", Guard.NONE, this::authorize);
        add("GET", "oxauth/restv1/end_session", Guard.NONE, this::endSession);
        add("POST", "oxauth/restv1/end_session", Guard.NONE, this::endSession);
        // ---- AuthApi ----
        add("POST", "oauth2/token", Guard.NONE, this::apiToken);
        add("POST", "oauth2/revoke_token", Guard.NONE, r -> {
            synchronized (s) { s.tokens.remove(r.form.get("access_token")); }
            return noContent();
        });
        // ---- ConfigApi ----
        add("GET", "restricted/configAPI/v1/versionInfo", Guard.KEY, r -> s.versionInfo(r.query.get("clientConfigVersion")));
        add("GET", "restricted/configAPI/v1/config", Guard.KEY, r -> s.configuration(language(r)));
        // ---- CustomerApi ----
        String customer = mva + "customerAPI/v1/";
        add("GET", customer + "personalInformation/contact", Guard.TOKEN, r -> s.contactJson());
        add("PUT", customer + "personalInformation/contact", Guard.NONCE, r -> s.updateContact(r.object()));
        add("GET", customer + "personalInformation", Guard.TOKEN, r -> s.personalInformation());
        add("PUT", customer + "selectedAccountAndSubscription", Guard.NONCE, r -> {
            JsonObject b = r.object();
            return s.select(BackendState.str(b, "customerAccountId"), BackendState.str(b, "subscriptionId"))
                    ? reloadingNoContent() : error(400, "Unknown customer account or subscription");
        });
        add("GET", customer + "customerAccount/{id}/subscription", Guard.TOKEN, r -> s.subscriptionInfo(r.params.get("id")));
        add("GET", customer + "userProfile", Guard.TOKEN, r -> s.userProfile());
        add("GET", customer + "customerAccount", Guard.TOKEN, r -> s.customerAccounts(r.query.get("flow")));
        add("GET", customer + "billingAccount", Guard.TOKEN, r -> s.billingAccountInfo());
        // ---- DashboardApi ----
        add("GET", mva + "dashboardAPI/v2/menu/{type}", Guard.TOKEN, r -> s.menu(r.params.get("type")));
        add("GET", mva + "dashboardAPI/v2/dashboard", Guard.TOKEN, r -> s.dashboard(r.entityId()));
        // ---- BillingApi and the bill documents that PdfApi downloads ----
        String billing = mva + "billingAPI/v2/bill";
        add("GET", billing + "/balance", Guard.TOKEN, r -> s.billBalance(r.entityId()));
        add("GET", billing + "/{id}/document", Guard.TOKEN, r -> {
            byte[] pdf = s.billPdf(r.params.get("id"));
            return pdf == null ? null : new Resp(200, "application/pdf", pdf);
        });
        add("GET", billing + "/{id}", Guard.TOKEN, r -> s.bill(r.params.get("id")));
        add("GET", billing, Guard.TOKEN, r -> {
            String limit = r.query.get("limit");
            return s.listBills(r.entityId(), r.query.get("sort"), limit == null ? null : Integer.valueOf(limit));
        });
        add("GET", "public/document/{name}", Guard.NONE, r -> new Resp(200, "application/pdf", BackendState.pdf("Document " + r.params.get("name"))));
        // ---- PaymentApi (and the card page a transaction's link opens) ----
        String payment = mva + "paymentAPI/v1/";
        add("GET", payment + "paymentSettings", Guard.TOKEN, r -> s.paymentSettings());
        for (String m : new String[]{"PUT", "POST", "DELETE"}) {
            add(m, payment + "billingAccount/{id}/recurringPayment", Guard.NONCE,
                    r -> reloadingWhenDone(s.recurringPayment(r.method, r.params.get("id"), r.method.equals("DELETE") ? null : r.object())));
        }
        add("GET", payment + "payment/{id}", Guard.TOKEN, r -> reloadingWhenPaid(s.paymentResult(r.params.get("id"))));
        add("DELETE", payment + "paymentMethod/{id}", Guard.NONCE, r -> reloadingWhenDone(s.deletePaymentMethod(r.params.get("id"))));
        add("PUT", payment + "paymentMethod", Guard.NONCE, r -> reloadingWhenDone(s.putPaymentMethod(r.object())));
        add("POST", payment + "processPayment", Guard.NONCE, r -> reloadingWhenPaid(s.processPayment(r.object(), r.entityId())));
        add("GET", payment + "paymentMethod", Guard.TOKEN, r -> s.paymentMethods());
        add("GET", "paymentPage/{id}", Guard.NONE, r -> {
            String target = s.paymentPageTarget(r.params.get("id"));
            if (target == null) return html("<html><body>Payment " + r.params.get("id") + " finished.</body></html>");
            Resp resp = new Resp(302, null, null);
            resp.headers.put("Location", target);
            return resp;
        });
        // ---- PrivacyApi ----
        add("PUT", mva + "privacyAPI/v1/consent", Guard.NONCE, r -> {
            JsonElement body = r.json();
            return body.isJsonArray() ? s.updateConsents(body.getAsJsonArray()) : error(400, "A list of consents is expected");
        });
        add("GET", mva + "privacyAPI/v1/consent", Guard.TOKEN, r -> s.consentInfo(r.query.get("type")));
        // ---- OfferApi ----
        String offer = mva + "offerAPI/v1/";
        add("GET", offer + "calbeVia/landing", Guard.TOKEN, r -> s.lanvaNo());
        add("GET", offer + "offer/{channel}", Guard.TOKEN, r -> s.offerInfo(r.params.get("channel")));
        add("POST", offer + "offer/{channel}", Guard.NONCE, r -> reloadingWhenDone(s.offerOperation("POST", r.params.get("channel"), BackendState.str(r.object(), "id"))));
        add("PUT", offer + "offer/{channel}", Guard.NONCE, r -> {
            JsonObject result = s.offerOperation("PUT", r.params.get("channel"), BackendState.str(r.object(), "id"));
            return "success".equals(BackendState.str(result, "result")) ? noContent() : json(400, result);
        });
        add("DELETE", offer + "offer/{channel}/{id}", Guard.NONCE, r -> reloadingWhenDone(s.offerOperation("DELETE", r.params.get("channel"), r.params.get("id"))));
        add("GET", offer + "offer/{channel}/{id}", Guard.TOKEN, r -> s.offerDetails(r.params.get("channel"), r.params.get("id")));
        // ---- AddonApi and DataPurchaseApi ----
        String addon = mva + "dataPurchaseAPI/v1/addon";
        add("GET", addon + "/{id}", Guard.TOKEN, r -> s.addon(r.params.get("id"), r.entityId()));
        add("DELETE", addon + "/{id}", Guard.NONCE, r -> reloadingWhenDone(s.deleteAddon(r.params.get("id"), r.entityId())));
        add("POST", addon, Guard.NONCE, r -> reloadingWhenDone(s.purchaseAddon(BackendState.str(r.object(), "id"), r.entityId())));
        // ---- NotificationApi ----
        String notification = mva + "notificationAPI/v1/notification/";
        add("GET", notification + "forcedNotificationLink", Guard.TOKEN, r -> s.forcedNotificationLink());
        add("POST", notification + "{id}/action/{actionId}", Guard.NONCE,
                r -> s.notificationAction(r.params.get("id"), r.params.get("actionId")) ? noContent() : null);
        add("GET", notification + "{id}", Guard.TOKEN, r -> s.notification(r.params.get("id")));
        // ---- TopUpApi and ProductApi ----
        String topUp = mva + "topUpAPI/v1/topUp";
        add("GET", topUp, Guard.TOKEN, r -> s.topUpInfo());
        add("GET", topUp + "/balance", Guard.TOKEN, r -> s.topUpBalance(r.entityId()));
        add("GET", topUp + "/history", Guard.TOKEN, r -> s.topUpHistory(r.entityId()));
        add("POST", topUp + "/contact", Guard.NONCE, r -> s.addTopUpContact(r.object())); // top-up
        add("DELETE", topUp + "/contact/{id}", Guard.NONCE, r -> s.deleteContact(r.params.get("id")));
        add("GET", mva + "productAPI/v2/myPlan", Guard.TOKEN, r -> s.myPlan(r.entityId()));
        add("GET", mva + "productAPI/v2/tariff/{id}", Guard.TOKEN, r -> s.tariffOptionDetails(r.params.get("id"), r.entityId()));
        add("POST", mva + "productAPI/v2/tariff/{id}", Guard.NONCE, r -> reloadingWhenDone(s.tariffOptionOperation(true, r.params.get("id"), r.entityId())));
        add("DELETE", mva + "productAPI/v2/tariff/{id}", Guard.NONCE, r -> reloadingWhenDone(s.tariffOptionOperation(false, r.params.get("id"), r.entityId())));
        add("POST", mva + "productAPI/v2/reorder", Guard.NONCE, r -> s.reorderTariff(r.entityId()));
        add("GET", mva + "productAPI/v2/equipment", Guard.TOKEN, r -> s.equipment(r.entityId()));
        add("GET", mva + "productAPI/v2/simInfo", Guard.TOKEN, r -> s.simInfo(r.entityId()));
        add("GET", mva + "productAPI/v2/extraServices", Guard.TOKEN, r -> s.extraServices(r.entityId()));
        add("GET", mva + "productAPI/v2/discount", Guard.TOKEN, r -> s.discountInfo(r.entityId()));
        add("GET", mva + "productAPI/v2/currentSpend", Guard.TOKEN, r -> s.currentSpend(r.entityId()));
        add("GET", mva + "productAPI/v2/ott", Guard.TOKEN, r -> s.ottInfo(r.entityId())); // my services — OTT
        add("GET", mva + "productAPI/v2/ott/{id}", Guard.TOKEN, r -> s.ottDetails(r.params.get("id"), r.entityId()));
        // ---- RetentionApi ----
        add("GET", mva + "retentionAPI/v1/retention", Guard.TOKEN, r -> s.retentionInfo(r.entityId()));
        // ---- static pieces the configuration links to ----
        add("GET", "public/images/{name}", Guard.NONE, r -> new Resp(200, "image/png", Base64.getDecoder().decode(PNG)));
        add("GET", "public/page/{name}", Guard.NONE, r -> html("<html><body><h1>" + r.params.get("name") + "</h1></body></html>"));
        add("GET", "public/offer/{id}", Guard.NONE, r -> html("<html><body><h1>Offer " + r.params.get("id") + "</h1></body></html>"));
    }

    private void add(String method, String path, Guard guard, Handler handler) {
        Route route = new Route();
        route.method = method;
        route.guard = guard;
        route.handler = handler;
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            route.names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        route.pattern = Pattern.compile(regex.toString());
        routes.add(route);
    }

    Resp handle(HttpExchange exchange) throws Exception {
        Req r = new Req();
        r.method = exchange.getRequestMethod().toUpperCase();
        r.headers = exchange.getRequestHeaders();
        String path = exchange.getRequestURI().getRawPath();
        r.path = path.startsWith("/") ? path.substring(1) : path;
        if (r.path.endsWith("/")) r.path = r.path.substring(0, r.path.length() - 1);
        parse(exchange.getRequestURI().getRawQuery(), r.query);
        r.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = r.header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(r.body, r.form);

        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            for (int i = 0; i < route.names.size(); i++) {
                r.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            Resp refused = guard(route.guard, r);
            if (refused != null) return refused;
            Object out;
            try {
                out = route.handler.handle(r);
            } catch (com.google.gson.JsonParseException | IllegalStateException | NumberFormatException | ClassCastException e) {
                return error(400, "Malformed request: " + e.getMessage());
            }
            if (out == null) return error(404, "Not found");
            if (out instanceof Resp) return (Resp) out;
            return json(200, (JsonElement) out);
        }
        return pathKnown ? error(405, "Method not allowed") : error(404, "Not found");
    }

    private Resp guard(Guard guard, Req r) {
        if (guard == Guard.NONE) return null;
        if (guard == Guard.KEY) {
            String key = r.header("apiKey");
            return key == null || key.isBlank() ? error(401, "Missing apiKey") : null;
        }
        String auth = r.header("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        if (token == null || s.token(token, "api_access") == null) return error(401, "Invalid or expired access token");
        synchronized (s) {
            if (s.maintenance) return json(503, s.maintenanceError());
        }
        if (guard == Guard.NONCE) {
            String nonce = r.header("Mva-Client-Nonce");
            if (nonce == null || nonce.isBlank()) return error(400, "Missing Mva-Client-Nonce");
        }
        return null;
    }

    // ---- sign-in ----

    /** The oxauth token endpoint: password, authorization_code and refresh_token grants (form fields of TokenOpenApiModel). */
    private Object sgwToken(Req r) {
        Map<String, String> f = r.form;
        String grant = f.get("grant_type");
        String subject;
        boolean keep = "true".equals(f.get("keep_signed_in"));
        if ("password".equals(grant)) {
            if (!BackendState.USERNAME.equalsIgnoreCase(String.valueOf(f.get("username"))) || !s.password().equals(f.get("password"))) {
                return tokenError(400, "invalid_grant", "Invalid username or password", "INVALID_CREDENTIALS");
            }
            String step = s.signInStep(f);
            if (step != null) return BackendState.o("result_code", step, "session_id", f.getOrDefault("session_id", UUID.randomUUID().toString()));
            subject = BackendState.USERNAME;
        } else if ("authorization_code".equals(grant)) {
            BackendState.Token code = s.token(String.valueOf(f.get("code")), "code");
            if (code == null) return tokenError(400, "invalid_grant", "Invalid or expired authorization code", "INVALID_CODE");
            synchronized (s) { s.tokens.remove(f.get("code")); }
            subject = code.subject;
            keep = keep || code.keep;
        } else if ("refresh_token".equals(grant)) {
            BackendState.Token refresh = s.token(String.valueOf(f.get("refresh_token")), "sgw_refresh");
            if (refresh == null) return tokenError(400, "invalid_grant", "Invalid or expired refresh token", null);
            subject = refresh.subject;
            keep = refresh.keep;
        } else {
            return tokenError(400, "unsupported_grant_type", "Unsupported grant type", null);
        }
        JsonObject out = BackendState.o(
                "access_token", s.issue("sgw_access", subject, BackendState.ACCESS_SECONDS, keep),
                "expires_in", BackendState.ACCESS_SECONDS,
                "id_token", s.issue("sgw_id", subject, BackendState.ACCESS_SECONDS, keep),
                "refresh_token", s.issue("sgw_refresh", subject, keep ? BackendState.REFRESH_SECONDS : BackendState.ACCESS_SECONDS * 2, keep),
                "result_code", "SUCCESS", "scope", "openid profile", "session_id", f.getOrDefault("session_id", UUID.randomUUID().toString()),
                "token_type", "Bearer");
        return out;
    }

    /** oxauth authorize: answers with a redirect to redirect_uri carrying a code (or an error) and the state. */
    private Object authorize(Req r) {
        // Unlike the oxauth authorize endpoint, which signs the user in on its own pages and
        // checks client_id, response_type and redirect_uri against the registered client, this
        // stub checks none of these; it reads the user and the keep-signed-in flag from login_hint
        // and answers with a redirect at once, with a code only when that user is
        // BackendState.USERNAME and access_denied otherwise.
        String redirect = r.query.get("redirect_uri");
        if (redirect == null) return tokenError(400, "invalid_request", "redirect_uri missing", null);
        String hint = r.query.getOrDefault("login_hint", "");
        String user = hint.startsWith("user:") ? hint.substring(5).split("[+ ]keep_signed_in:")[0] : "";
        boolean keep = hint.contains("keep_signed_in:true");
        String query;
        if (BackendState.USERNAME.equalsIgnoreCase(user)) {
            query = "code=" + enc(s.issue("code", BackendState.USERNAME, 300, keep));
        } else {
            query = "error=access_denied&error_description=" + enc("Unknown user");
        }
        if (r.query.get("state") != null) query += "&state=" + enc(r.query.get("state"));
        Resp resp = new Resp(302, null, null);
        resp.headers.put("Location", redirect + (redirect.contains("?") ? "&" : "?") + query);
        return resp;
    }

    /** oxauth end session: the session's tokens stop working (BackendState.endSession). */
    private Object endSession(Req r) {
        // The OpenID Connect end_session endpoint takes an id_token_hint and redirects to
        // post_logout_redirect_uri; this stub ignores both, ends the session named by a
        // refresh_token query or form field (the query wins), and answers 200 with an empty JSON
        // object instead of a redirect.
        String refresh = r.query.getOrDefault("refresh_token", r.form.get("refresh_token"));
        s.endSession(refresh);
        return json(200, new JsonObject());
    }

    /** The gateway token (AuthApi.requestToken): the assertion is an oxauth token, or a gateway refresh token. */
    private Object apiToken(Req r) {
        String clientId = r.form.get("client_id");
        String assertion = String.valueOf(r.form.get("assertion"));
        if (clientId == null || clientId.isBlank()) return tokenError(400, "invalid_client", "client_id missing", null);
        BackendState.Token source = s.token(assertion, "sgw_access");
        if (source == null) source = s.token(assertion, "sgw_id");
        if (source == null) source = s.token(assertion, "api_refresh");
        if (source == null) {
            JsonObject body = BackendState.o("error", "invalid_grant", "error_description", "Invalid or expired assertion", "code", 401,
                    "message", "Invalid or expired assertion");
            return json(401, body);
        }
        long now = System.currentTimeMillis();
        JsonObject out = BackendState.o(
                "access_token", s.issue("api_access", source.subject, BackendState.ACCESS_SECONDS, source.keep),
                "issued_at", now, "expires_in", BackendState.ACCESS_SECONDS,
                "refresh_token", s.issue("api_refresh", source.subject, BackendState.REFRESH_SECONDS, source.keep),
                "refresh_token_issued_at", now, "refresh_token_expires_in", BackendState.REFRESH_SECONDS, "refresh_count", 0,
                "token_type", "Bearer", "application_name", "stand-in", "id_profile_svc_response", s.userProfile());
        return out;
    }

    // ---- helpers ----

    static String language(Req r) {
        String lang = r.header("Accept-Language");
        return lang == null ? "hu" : lang.split("[,;-]")[0].trim();
    }

    static Resp json(int status, JsonElement body) {
        return new Resp(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The ErrorResponse shape (code, message) that app/error's DefaultErrorHandler reads. */
    static Resp error(int status, String message) { return json(status, BackendState.o("code", status, "message", message)); }

    /** The TokenOpenApiResponseErrorModel shape that app.auth.LoginResponseHandler reads. */
    static Resp tokenError(int status, String error, String description, String resultCode) {
        return json(status, BackendState.o("error", error, "error_description", description, "reason", resultCode != null ? resultCode.toLowerCase() : error,
                "result_code", resultCode));
    }

    static Resp noContent() { return new Resp(204, null, null); }

    // ---- dashboard, accounts and subscriptions ----

    /**
     * An operation's answer (BackendState.operation); one that succeeded carries the Reload-Info header, so the screen that the
     * flow returns to (an add-on's or tariff option's details, an offer's, the payment settings) loads its new state.
     */
    static Resp reloadingWhenDone(JsonObject out) {
        Resp resp = json(200, out);
        if (out.has("result") && "success".equals(out.get("result").getAsString())) resp.headers.put("Reload-Info", "true");
        return resp;
    }

    /**
     * A payment's answer; once its transaction is paid (a bill paid, a balance topped up), it carries the Reload-Info header, so
     * the dashboard shows the new amount due or balance when it is shown again.
     */
    private Object reloadingWhenPaid(JsonObject out) {
        JsonObject tx = out == null || !out.has("transactionId") ? null : s.paymentResult(out.get("transactionId").getAsString());
        if (tx == null || !tx.has("transactionStatus") || !"success".equals(tx.get("transactionStatus").getAsString())) return out;
        Resp resp = json(200, out);
        resp.headers.put("Reload-Info", "true");
        return resp;
    }

    /** No content, with the Reload-Info header that tells the app (ReloadInfoInterceptor) its shown data changed. */
    static Resp reloadingNoContent() {
        Resp resp = noContent();
        resp.headers.put("Reload-Info", "true");
        return resp;
    }

    static Resp html(String page) { return new Resp(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8)); }

    static String enc(String v) { return URLEncoder.encode(v, StandardCharsets.UTF_8); }

    static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(k, v);
        }
    }
}
