/*
 * Stand-in for the operator's backend (the public API host and the auth host that app/di writes as
 * its base URLs), which can't be had: a small HTTPS server on 127.0.0.1 and a free port that the
 * app's start and the tests run. start() returns the base URL (ending in '/') that both hosts'
 * settings point at; the run trusts the server's self-signed certificate through trustManager() /
 * sslSocketFactory(). Answers come from BackendState (one in-memory customer); payments go through
 * billing() (declines unless a test accepts one); setUpdateKind() says what the version check
 * answers. Sign-in: USERNAME / PASSWORD.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.cert.X509Certificate;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class Backend {
    /** The one account the stand-in knows. */
    public static final String USERNAME = BackendState.USERNAME;
    public static final String PASSWORD = BackendState.PASSWORD;
    /** System property that start() sets to the base URL (and stop() clears), for a setting to read. */
    public static final String BASE_URL_PROPERTY = "backend.baseUrl";
    /** System property that start() sets (over HTTPS) to the server's certificate in PEM form, for the run's trust. */
    public static final String CERTIFICATE_PROPERTY = "backend.certificate";

    /** What the version check answers: no update, a flexible (recommended) one or a forced one. */
    public enum UpdateKind { NONE, FLEXIBLE, FORCED }

    private static HttpServer server;
    private static ExecutorService executor;
    private static Tls tls;
    private static BackendState state;
    private static Billing billing;
    private static String baseUrl;
    private static UpdateKind updateKind = UpdateKind.NONE;

    private Backend() {}

    /** Starts the HTTPS stand-in (fresh state) and returns its base URL, e.g. https://127.0.0.1:41234/. */
    public static synchronized String start() { return start(true); }

    /** Starts it on plain HTTP, for clients that allow cleartext. */
    public static synchronized String startPlain() { return start(false); }

    private static String start(boolean https) {
        if (server != null) return baseUrl;
        try {
            InetSocketAddress address = new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0);
            if (https) {
                if (tls == null) tls = new Tls();
                HttpsServer s = HttpsServer.create(address, 0);
                s.setHttpsConfigurator(new HttpsConfigurator(tls.serverContext));
                server = s;
            } else {
                server = HttpServer.create(address, 0);
            }
            baseUrl = (https ? "https" : "http") + "://127.0.0.1:" + server.getAddress().getPort() + "/";
            billing = new Billing();
            state = new BackendState(baseUrl, billing);
            state.updateKind = updateKind;
            Routes routes = new Routes(state);
            server.createContext("/", exchange -> serve(routes, exchange));
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            server.start();
            System.setProperty(BASE_URL_PROPERTY, baseUrl);
            if (https) System.setProperty(CERTIFICATE_PROPERTY, tls.pem());
            return baseUrl;
        } catch (Exception e) {
            server = null;
            throw new IllegalStateException("stand-in backend could not start", e);
        }
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        System.clearProperty(BASE_URL_PROPERTY);
        System.clearProperty(CERTIFICATE_PROPERTY);
    }

    /** Drops every change (a fresh customer, declining billing, no update) on the running server. */
    public static synchronized void reset() {
        if (server == null) return;
        stop();
        updateKind = UpdateKind.NONE;
        start(baseUrl.startsWith("https"));
    }

    public static synchronized String baseUrl() { return baseUrl; }

    public static synchronized BackendState state() { return state; }

    public static synchronized Billing billing() { return billing; }

    /** Settable before or after start(); stays until changed or reset(). */
    public static synchronized void setUpdateKind(UpdateKind kind) {
        updateKind = kind;
        if (state != null) synchronized (state) { state.updateKind = kind; }
    }

    public static synchronized X509Certificate certificate() { return tls().certificate; }

    public static synchronized X509TrustManager trustManager() { return tls().trustManager; }

    public static synchronized SSLSocketFactory sslSocketFactory() { return tls().clientContext.getSocketFactory(); }

    public static synchronized String certificatePem() {
        try {
            return tls().pem();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Tls tls() {
        try {
            if (tls == null) tls = new Tls();
            return tls;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in certificate could not be made", e);
        }
    }

    private static void serve(Routes routes, HttpExchange exchange) {
        try {
            Routes.Resp resp = routes.handle(exchange);
            resp.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
            if (resp.body != null && resp.contentType != null) exchange.getResponseHeaders().set("Content-Type", resp.contentType);
            boolean empty = resp.body == null || resp.body.length == 0;
            exchange.sendResponseHeaders(resp.status, empty ? -1 : resp.body.length);
            if (!empty) exchange.getResponseBody().write(resp.body);
        } catch (Exception e) {
            try {
                byte[] body = ("{\"code\":500,\"message\":\"" + e.getClass().getSimpleName() + "\"}").getBytes(java.nio.charset.StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(500, body.length);
                exchange.getResponseBody().write(body);
            } catch (Exception ignored) {
                // headers already sent; the client sees a broken response
            }
        } finally {
            exchange.close();
        }
    }
}
