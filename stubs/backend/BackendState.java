/*
 * Stand-in for the operator's customer data behind its public API: ONE in-memory customer with its
 * customer accounts, billing accounts, subscriptions, tariffs and add-ons, bills (with PDFs),
 * prepaid balance and top-ups, payment cards and recurring payments, top-up contacts, consents,
 * offers, notifications, configuration/localization texts and the sign-in tokens. Every answer of
 * the stand-in server is built from here as JSON in the shapes of hu.ixvoza.apps.models (names as
 * in their @SerializedName annotations), and every operation changes this state.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class BackendState {
    public static final String USERNAME = "teszt.elek@example.com";
    public static final String PASSWORD = "Teszt-1234";
    static final String HUF = "HUF";
    static final String LINK = "ixvoza://app";
    static final long ACCESS_SECONDS = 1800, REFRESH_SECONDS = 30L * 24 * 3600;

    final String baseUrl;
    final Billing billing;
    Backend.UpdateKind updateKind = Backend.UpdateKind.NONE;
    boolean maintenance;
    int configVersion = 1;

    // ---- the customer ----
    static final class Account { String id, name, role, segment; int rank; }
    static final class Sub { String id, accountId, billingAccountId, name, msisdn, type, category, tariffId; int rank; double balance, dataUsedGb; Set<String> addons = new LinkedHashSet<>(); }
    static final class BillingAcc { String id, name, accountId, subId; int rank; }
    static final class Bill { String id, billingAccountId, billNo; LocalDate date, from, to, due; double amount, remaining; LocalDateTime paidAt; }
    static final class Card { String id, type, last4, name, expiry; Double maxAmount; }
    static final class Recurring { String id, billingAccountId, cardId; Double maxAmount; }
    static final class Contact { String id, name, msisdn; double defaultAmount; }
    static final class TopUp { String id, subId, description; LocalDateTime date; double amount; }
    static final class Consent { String id, type, name, description, selected; int rank; List<String> values; }
    static final class Offer { String id, channel, name, shortDescription, description; int rank; boolean accepted, hidden; }
    static final class Tariff { String id, name, description; double monthlyFee, dataGb; }
    static final class Addon { String id, name, category, description, availability; double price, dataGb; }
    static final class Tx { String id, type, status, successUrl, failUrl, errorMessage; }
    static final class Token { String kind, subject; long expiresAt; boolean keep; }

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Sub> subs = new LinkedHashMap<>();
    final Map<String, BillingAcc> billingAccounts = new LinkedHashMap<>();
    final Map<String, Bill> bills = new LinkedHashMap<>();
    final Map<String, Card> cards = new LinkedHashMap<>();
    final Map<String, Recurring> recurring = new LinkedHashMap<>();
    final Map<String, Contact> contacts = new LinkedHashMap<>();
    final List<TopUp> topUps = new ArrayList<>();
    final Map<String, Consent> consents = new LinkedHashMap<>();
    final Map<String, Offer> offers = new LinkedHashMap<>();
    final Map<String, Tariff> tariffs = new LinkedHashMap<>();
    final Map<String, Addon> addons = new LinkedHashMap<>();
    final Map<String, Tx> transactions = new LinkedHashMap<>();
    final Map<String, Token> tokens = new LinkedHashMap<>();
    final Set<String> pendingNotifications = new LinkedHashSet<>();
    String email = "teszt.elek@example.com", phone = "+36301234567";
    String selectedAccountId = "CA-1", selectedSubId = "SUB-1";
    boolean calbeViaMember = false;
    int seq = 100;

    BackendState(String baseUrl, Billing billing) {
        this.baseUrl = baseUrl;
        this.billing = billing;
        account("CA-1", "Teszt Elek", "owner", "residential", 1);
        account("CA-2", "Teszt Elek Kft.", "administrator", "business", 2);
        tariff("T-RED", "Mobile 10GB", "Unlimited calls and texts, 10 GB data", 8990, 10);
        tariff("T-PRE", "Prepaid Start", "Pay as you go, 2 GB data", 0, 2);
        tariff("T-NET", "Home Internet 500", "500 Mbit/s fixed internet", 6990, 0);
        billingAccount("BA-1", "Private billing account", "CA-1", "SUB-1", 1);
        billingAccount("BA-2", "Company billing account", "CA-2", "SUB-3", 2);
        sub("SUB-1", "CA-1", "BA-1", "My mobile", "36301234567", "POSTPAID", "mobile", "T-RED", 1, 0, 3.2);
        sub("SUB-2", "CA-1", "BA-1", "Second SIM", "36307654321", "PREPAID", "mobile", "T-PRE", 2, 1500, 0.4);
        sub("SUB-3", "CA-2", "BA-2", "Office internet", "HOME-4411", "Internet", "internet", "T-NET", 1, 0, 0);
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        bill("B-1003", "BA-1", month, 8990, 8990);
        bill("B-1002", "BA-1", month.minusMonths(1), 8990, 0);
        bill("B-1001", "BA-1", month.minusMonths(2), 9450, 0);
        bill("B-2001", "BA-2", month, 6990, 6990);
        card("PM-1", "visa", "4242", "My Visa", "2030-12", 50000.0);
        card("PM-2", "mastercard", "5555", "Backup card", "2029-06", null);
        Recurring r = new Recurring();
        r.id = "RP-1"; r.billingAccountId = "BA-1"; r.cardId = "PM-1"; r.maxAmount = 20000.0;
        recurring.put(r.id, r);
        contact("TC-1", "Mum", "36301112222", 2000);
        topUp("SUB-2", "Card top-up", 3000, LocalDateTime.now().minusDays(20));
        consent("CN-MKT", "general", "Marketing messages", "Offers by e-mail and SMS", 1);
        consent("CN-PRF", "general", "Profiling", "Personalised offers from usage", 2);
        consent("CN-GT", "calbeVia", "Loyalty programme", "Membership in the loyalty programme", 1);
        offer("OF-1", "G", "Double data weekend", "2x data this weekend", 1);
        offer("OF-2", "G", "Roaming pass", "7-day EU roaming pass", 2);
        offer("OF-3", "H", "Home TV bundle", "TV with your home internet", 1);
        addon("AD-5GB", "Extra 5 GB", "data", "5 GB for 30 days", "30 days", 2490, 5);
        addon("AD-1GB", "Daily 1 GB", "data", "1 GB for 24 hours", "1 day", 590, 1);
        addon("AD-ROAM", "Roaming 2 GB", "roaming", "2 GB in the EU", "7 days", 1990, 2);
        pendingNotifications.add("N-1");
        pendingNotifications.add("LN-1");
    }

    private void account(String id, String name, String role, String segment, int rank) {
        Account a = new Account(); a.id = id; a.name = name; a.role = role; a.segment = segment; a.rank = rank; accounts.put(id, a);
    }
    private void tariff(String id, String name, String desc, double fee, double gb) {
        Tariff t = new Tariff(); t.id = id; t.name = name; t.description = desc; t.monthlyFee = fee; t.dataGb = gb; tariffs.put(id, t);
    }
    private void billingAccount(String id, String name, String accountId, String subId, int rank) {
        BillingAcc b = new BillingAcc(); b.id = id; b.name = name; b.accountId = accountId; b.subId = subId; b.rank = rank; billingAccounts.put(id, b);
    }
    private void sub(String id, String acc, String ba, String name, String msisdn, String type, String cat, String tariff, int rank, double balance, double used) {
        Sub s = new Sub(); s.id = id; s.accountId = acc; s.billingAccountId = ba; s.name = name; s.msisdn = msisdn; s.type = type;
        s.category = cat; s.tariffId = tariff; s.rank = rank; s.balance = balance; s.dataUsedGb = used; subs.put(id, s);
    }
    private void bill(String id, String ba, LocalDate month, double amount, double remaining) {
        Bill b = new Bill(); b.id = id; b.billingAccountId = ba; b.billNo = "INV-" + id.substring(2); b.date = month.plusDays(4);
        b.from = month.minusMonths(1); b.to = month.minusDays(1); b.due = month.plusDays(19); b.amount = amount; b.remaining = remaining;
        if (remaining == 0) b.paidAt = month.plusDays(10).atTime(10, 0);
        bills.put(id, b);
    }
    private void card(String id, String type, String last4, String name, String expiry, Double max) {
        Card c = new Card(); c.id = id; c.type = type; c.last4 = last4; c.name = name; c.expiry = expiry; c.maxAmount = max; cards.put(id, c);
    }
    private void contact(String id, String name, String msisdn, double amount) {
        Contact c = new Contact(); c.id = id; c.name = name; c.msisdn = msisdn; c.defaultAmount = amount; contacts.put(id, c);
    }
    private void topUp(String subId, String description, double amount, LocalDateTime at) {
        TopUp t = new TopUp(); t.id = "TU-" + (++seq); t.subId = subId; t.description = description; t.amount = amount; t.date = at; topUps.add(0, t);
    }
    private void consent(String id, String type, String name, String desc, int rank) {
        Consent c = new Consent(); c.id = id; c.type = type; c.name = name; c.description = desc; c.rank = rank;
        c.values = Arrays.asList("yes", "no"); c.selected = "no"; consents.put(id, c);
    }
    private void offer(String id, String channel, String name, String shortDesc, int rank) {
        Offer o = new Offer(); o.id = id; o.channel = channel; o.name = name; o.shortDescription = shortDesc;
        o.description = shortDesc + ". Activate it in the app."; o.rank = rank; offers.put(id, o);
    }
    private void addon(String id, String name, String cat, String desc, String avail, double price, double gb) {
        Addon a = new Addon(); a.id = id; a.name = name; a.category = cat; a.description = desc; a.availability = avail; a.price = price; a.dataGb = gb; addons.put(id, a);
    }

    String newId(String prefix) { return prefix + "-" + (++seq); }

    /**
     * An app deep link, its segments joined the way app/deeplink/DeepLinkBuilder joins its string
     * resources (res/values deep_link_*), one segment per resource or path value.
     */
    static String dl(String... segments) { return LINK + String.join("", segments); }

    static String dt(LocalDateTime at) { return at.truncatedTo(ChronoUnit.SECONDS).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME); }

    // ---- sign-in ----

    synchronized Token token(String value, String kind) {
        Token t = tokens.get(value);
        return t != null && t.kind.equals(kind) && t.expiresAt > System.currentTimeMillis() ? t : null;
    }

    synchronized String issue(String kind, String subject, long seconds, boolean keep) {
        Token t = new Token(); t.kind = kind; t.subject = subject; t.keep = keep;
        t.expiresAt = System.currentTimeMillis() + seconds * 1000;
        String value = kind + "." + UUID.randomUUID().toString().replace("-", "");
        tokens.put(value, t);
        return value;
    }

    /** Makes every access token issued so far expired, so the next API call answers 401. */
    public synchronized void expireAccessTokens() {
        for (Token t : tokens.values()) if (t.kind.endsWith("access")) t.expiresAt = 0;
    }

    /** Makes every token issued so far (access and refresh) expired. */
    public synchronized void expireAllTokens() {
        for (Token t : tokens.values()) t.expiresAt = 0;
    }

    // ---- test hooks ----

    /** Puts the forced notification back (or a new one) so the app is forced to show it again. */
    public synchronized void raiseForcedNotification() { pendingNotifications.add("N-1"); }

    /** While on, every mva-api call answers 503 with the maintenance notification. */
    public synchronized void setMaintenance(boolean on) { maintenance = on; }

    /** A new configuration version, so the app downloads the configuration again. */
    public synchronized void bumpConfigVersion() { configVersion++; }

    public synchronized double prepaidBalance(String subId) { return subs.get(subId).balance; }

    public synchronized double billRemaining(String billId) { return bills.get(billId).remaining; }

    public synchronized boolean addonActive(String subId, String addonId) { return subs.get(subId).addons.contains(addonId); }

    public synchronized boolean hasCard(String cardId) { return cards.containsKey(cardId); }

    public synchronized String consentValue(String consentId) { return consents.get(consentId).selected; }

    // ---- sign-in steps (blocked account, forced password change, new security code) and sign-out ----

    /**
     * What the account's password grant answers instead of signing in, as the result codes that
     * app/auth's TokenResultMapper reads: null signs in; USER_LOCKED (blocked account) stays until
     * the account is unblocked; NEW_PASSWORD stays until a grant carries new_password, which becomes
     * the password; NEW_PASSWORD_PSC answers a grant that carries new_password with SET_PSC, which
     * stays until a grant carries psc: the psc becomes the security code and the grant's
     * new_password (the password changed before) the password.
     */
    String signInStep;
    String password = PASSWORD, securityCode;

    public synchronized void blockAccount() { signInStep = "USER_LOCKED"; }

    public synchronized void requirePasswordChange() { signInStep = "NEW_PASSWORD"; }

    /** The password has to change and then a new security code be set (NEW_PASSWORD_PSC, then SET_PSC). */
    public synchronized void requireSecurityCode() { signInStep = "NEW_PASSWORD_PSC"; }

    public synchronized String securityCode() { return securityCode; }

    public synchronized String password() { return password; }

    /** The step where the password grant of form f stops (null: signed in); a grant that carries what the step asks for completes it. */
    synchronized String signInStep(Map<String, String> f) {
        if ("NEW_PASSWORD".equals(signInStep) && f.get("new_password") != null) {
            password = f.get("new_password");
            signInStep = null;
        } else if ("NEW_PASSWORD_PSC".equals(signInStep) && f.get("new_password") != null) {
            signInStep = "SET_PSC";
        } else if ("SET_PSC".equals(signInStep) && f.get("psc") != null) {
            securityCode = f.get("psc");
            if (f.get("new_password") != null) password = f.get("new_password");
            signInStep = null;
        }
        return signInStep;
    }

    /** Whether a token is still issued and unexpired. */
    public synchronized boolean tokenAlive(String value) {
        Token t = value == null ? null : tokens.get(value);
        return t != null && t.expiresAt > System.currentTimeMillis();
    }

    /**
     * oxauth end session: the session of the refresh token ends, and with it every token issued to
     * its user (the one customer has one session), the gateway tokens derived from it included.
     */
    synchronized void endSession(String refreshToken) {
        Token refresh = refreshToken == null ? null : tokens.get(refreshToken);
        if (refresh == null) return;
        tokens.values().removeIf(t -> t.subject.equals(refresh.subject));
    }

    /** The configured rules of the new security code and of the forced password change. */
    void signInStepConfigs(Map<String, Object> configs) {
        String[][] values = {
                {"login_new_personal_security_code_psc_min_of_excluded_range_4_digits", "1900"},
                {"login_new_personal_security_code_psc_max_of_excluded_range_4_digits", "2099"},
                {"login_new_personal_security_code_psc_min_of_excluded_range_5_digits", "10000"},
                {"login_new_personal_security_code_psc_max_of_excluded_range_5_digits", "10999"},
                {"login_new_personal_security_code_psc_min_of_excluded_range_6_digits", "190000"},
                {"login_new_personal_security_code_psc_max_of_excluded_range_6_digits", "209999"},
                {"login_force_password_change_password_length_min", "8"},
                {"login_force_password_change_password_length_max", "20"},
        };
        for (String[] kv : values) configs.put(kv[0], o("value", kv[1]));
        // The blocked account's reset of access: its page, and the way back to the sign-in.
        configs.put("login_blocked_account_reset_account_link", o("value", baseUrl + "public/page/reset-access"));
        configs.put("login_blocked_account_reset_account_exit_link", o("value", dl("/login")));
    }

    static JsonObject signInStepValidation() {
        return o("key", "login_new_personal_security_code.personal_security_code",
                "validations", a(o("regex", "^[0-9]*$", "message", "validation_login_new_personal_security_code_psc_digits", "rank", 1)));
    }

    void signInStepTexts(Map<String, Object> localizations, boolean hu) {
        String psc = "validation_login_new_personal_security_code_psc_";
        String[][] texts = {
                {psc + "digits", "A k\u00f3d csak sz\u00e1mjegyekb\u0151l \u00e1llhat.", "The code may only have digits."},
                {psc + "length_min", "A k\u00f3d legal\u00e1bb 4 sz\u00e1mjegy.", "The code must have at least 4 digits."},
                {psc + "length_max", "A k\u00f3d legfeljebb 6 sz\u00e1mjegy.", "The code may have at most 6 digits."},
                {psc + "max_of_repeated_digits", "Egy sz\u00e1mjegy legfeljebb k\u00e9tszer ism\u00e9tl\u0151dhet egym\u00e1s ut\u00e1n.", "A digit may repeat at most twice in a row."},
                {psc + "max_of_increasing_digits", "Legfeljebb 3 n\u00f6vekv\u0151 sz\u00e1mjegy k\u00f6vetheti egym\u00e1st.", "At most 3 increasing digits may follow each other."},
                {psc + "max_of_decreasing_digits", "Legfeljebb 3 cs\u00f6kken\u0151 sz\u00e1mjegy k\u00f6vetheti egym\u00e1st.", "At most 3 decreasing digits may follow each other."},
                {psc + "excluded_range_4_digits", "A k\u00f3d nem lehet \u00e9vsz\u00e1m.", "The code may not be a year."},
                {psc + "excluded_range_5_digits", "Ez a k\u00f3d nem v\u00e1laszthat\u00f3.", "This code can't be chosen."},
                {psc + "excluded_range_6_digits", "A k\u00f3d nem lehet d\u00e1tum.", "The code may not be a date."},
                {psc + "not_match", "A k\u00e9t k\u00f3d nem egyezik.", "The two codes differ."},
                {"validation_login_force_password_change_password_length_min", "A jelsz\u00f3 legal\u00e1bb 8 karakter.", "The password must have at least 8 characters."},
                {"validation_login_force_password_change_password_length_max", "A jelsz\u00f3 legfeljebb 20 karakter.", "The password may have at most 20 characters."},
                {"login_blocked_account_description_prefix", "A fi\u00f3kodat biztons\u00e1gi okb\u00f3l z\u00e1roltuk.", "Your account has been blocked for security reasons."},
                {"login_blocked_account_description_postfix", " \u00c1ll\u00edtsd vissza a hozz\u00e1f\u00e9r\u00e9sed.", " Reset your access to sign in again."},
                {"validation_login_force_password_change_password_not_match", "A k\u00e9t jelsz\u00f3 nem egyezik.", "The two passwords differ."},
        };
        for (String[] t : texts) localizations.put(t[0], hu ? t[1] : t[2]);
    }

    // ---- settings, cards, recurring payments: what a test reads back ----
    public synchronized String contactEmail() { return email; }
    public synchronized java.util.Set<String> cardIds() { return new java.util.LinkedHashSet<>(cards.keySet()); }
    public synchronized boolean hasRecurringPayment(String billingAccountId) {
        for (Recurring r : recurring.values()) if (r.billingAccountId.equals(billingAccountId)) return true;
        return false;
    }

    // ---- dashboard, accounts and subscriptions ----

    /** The customer account and subscription selected last (selectedAccountAndSubscription), as "CA-1/SUB-1". */
    public synchronized String selection() { return selectedAccountId + "/" + selectedSubId; }

    /**
     * The customer accounts as the flow of the request (login, accountSwitch) lists them: each account's link opens
     * its subscriptions (DeepLinkBuilder.customerSubscriptionsLink) in the same flow, where one is selected.
     */
    synchronized JsonArray customerAccounts(String flow) {
        JsonArray list = customerAccounts();
        for (JsonElement e : list) {
            JsonObject acc = e.getAsJsonObject();
            acc.addProperty("link", dl("/customer/accounts", "/" + acc.get("id").getAsString(), "/subscriptions") + (flow != null ? "?flow=" + flow : ""));
        }
        return list;
    }

    /** Whether the forced notification is still waiting for the customer's answer. */
    public synchronized boolean forcedNotificationPending() { return pendingNotifications.contains("N-1"); }

    /** The dashboard header's greeting (a configuration value). */
    static void dashboardConfiguration(Map<String, Object> configs, boolean hu) {
        configs.put("dashboard_greeting", o("value", hu ? "Szia!" : "Hello!"));
    }

    /** The pay top action's badge: how many bills of the subscription's billing account are still unpaid (none for prepaid). */
    String topActionBadge(Sub s) {
        if ("PREPAID".equals(s.type)) return null;
        int unpaid = 0;
        for (Bill b : bills.values()) if (b.billingAccountId.equals(s.billingAccountId) && b.remaining > 0) unpaid++;
        return unpaid > 0 ? String.valueOf(unpaid) : null;
    }

    /** The pay top action's link: the bill payment of what the subscription's billing account still owes, its amount in the link as a bill's pay link carries it. */
    String payTopActionLink(Sub s) {
        double due = 0;
        for (Bill b : bills.values()) if (b.billingAccountId.equals(s.billingAccountId)) due += b.remaining;
        return billPayLink(due);
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) j.add((String) kv[i], v(kv[i + 1]));
        }
        return j;
    }

    static JsonArray a(Collection<?> items) {
        JsonArray arr = new JsonArray();
        for (Object x : items) arr.add(v(x));
        return arr;
    }

    static JsonArray a(Object... items) { return a(Arrays.asList(items)); }

    static JsonElement v(Object x) {
        if (x == null) return JsonNull.INSTANCE;
        if (x instanceof JsonElement) return (JsonElement) x;
        if (x instanceof Boolean) return new JsonPrimitive((Boolean) x);
        if (x instanceof Number) return new JsonPrimitive((Number) x);
        if (x instanceof Collection) return a((Collection<?>) x);
        if (x instanceof Map) {
            JsonObject j = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) x).entrySet()) j.add(String.valueOf(e.getKey()), v(e.getValue()));
            return j;
        }
        return new JsonPrimitive(String.valueOf(x));
    }

    static JsonObject money(double value) { return o("unit", HUF, "value", value); }

    static JsonObject operation(boolean ok, String error, Object... more) {
        JsonObject j = o("result", ok ? "success" : "failed", "errorMessage", ok ? null : error);
        for (int i = 0; i < more.length; i += 2) if (more[i + 1] != null) j.add((String) more[i], v(more[i + 1]));
        return j;
    }

    static String amountText(double v) { return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v); }

    // ---- customer ----

    Sub sub(String entityId) {
        Sub s = entityId == null ? null : subs.get(entityId);
        return s != null ? s : subs.get(selectedSubId);
    }

    JsonObject customerAccount(Account a) {
        return o("id", a.id, "name", a.name, "displayRole", a.role, "segment", a.segment, "rank", a.rank,
                "link", dl("/customer/accounts"));
    }

    JsonObject subscription(Sub s) {
        return o("id", s.id, "name", s.name, "resource", s.msisdn, "longAddress", s.type.equals("Internet") ? "1111 Budapest, Fo utca 1." : null,
                "image", null, "type", s.type, "rank", s.rank, "categoryId", s.category);
    }

    synchronized JsonObject userProfile() {
        return o("individualId", "IND-1001", "thirdPartyId", "TP-1001",
                "selectedAccount", customerAccount(accounts.get(selectedAccountId)),
                "selectedSubscription", subscription(subs.get(selectedSubId)), "link", dl("/dashboard"));
    }

    synchronized JsonArray customerAccounts() {
        List<Object> list = new ArrayList<>();
        for (Account a : accounts.values()) list.add(customerAccount(a));
        return a(list);
    }

    synchronized JsonObject subscriptionInfo(String accountId) {
        Account acc = accounts.get(accountId);
        if (acc == null) return null;
        List<Object> list = new ArrayList<>();
        Set<String> cats = new LinkedHashSet<>();
        for (Sub s : subs.values()) if (s.accountId.equals(accountId)) { list.add(subscription(s)); cats.add(s.category); }
        List<Object> categories = new ArrayList<>();
        int rank = 1;
        for (String c : cats) categories.add(o("id", c, "name", c.equals("mobile") ? "Mobile" : "Home internet", "rank", rank++));
        return o("customerAccount", customerAccount(acc), "subscriptionCategories", categories, "subscriptions", list,
                "actions", a(), "link", dl("/dashboard"));
    }

    synchronized boolean select(String accountId, String subId) {
        Account acc = accountId == null ? null : accounts.get(accountId);
        Sub s = subId == null ? null : subs.get(subId);
        if (acc == null || (s != null && !s.accountId.equals(accountId))) return false;
        if (s == null) {
            for (Sub c : subs.values()) if (c.accountId.equals(accountId)) { s = c; break; }
        }
        selectedAccountId = accountId;
        selectedSubId = s.id;
        return true;
    }

    JsonObject billingAccountJson(BillingAcc b) {
        double due = 0;
        for (Bill bill : bills.values()) if (bill.billingAccountId.equals(b.id)) due += bill.remaining;
        return o("id", b.id, "name", b.name, "rank", b.rank, "billingAccountId", b.id, "customerName", accounts.get(b.accountId).name,
                "customerId", b.accountId, "status", due > 0 ? "debt" : "zero", "balance", money(-due),
                "customerAccount", customerAccount(accounts.get(b.accountId)), "subscription", subscription(subs.get(b.subId)));
    }

    synchronized JsonObject billingAccountInfo() {
        List<Object> list = new ArrayList<>();
        for (BillingAcc b : billingAccounts.values()) list.add(billingAccountJson(b));
        return o("currentBillingAccountId", subs.get(selectedSubId).billingAccountId, "billingAccounts", list);
    }

    synchronized JsonObject contactJson() { return o("id", "PC-1", "email", email, "phone", phone); }

    synchronized JsonObject updateContact(JsonObject body) {
        if (contactRefusal != null) return operation(false, contactRefusal, "id", "PC-1");
        if (body.has("email") && !body.get("email").isJsonNull()) {
            String e = body.get("email").getAsString();
            if (!e.contains("@")) return operation(false, "Invalid e-mail address", "id", "PC-1");
            email = e;
        }
        if (body.has("phone") && !body.get("phone").isJsonNull()) phone = body.get("phone").getAsString();
        return operation(true, null, "id", "PC-1");
    }

    synchronized JsonObject personalInformation() {
        Account acc = accounts.get(selectedAccountId);
        JsonObject personal = o("id", "PIC-1", "rank", 1, "title", "Personal details", "personalInfoItems", a(
                o("id", "name", "rank", 1, "label", "Name", "value", acc.name),
                o("id", "customerId", "rank", 2, "label", "Customer id", "value", acc.id)));
        JsonObject contact = o("id", "PIC-2", "rank", 2, "title", "Contact", "personalInfoItems", a(
                o("id", "email", "rank", 1, "label", "E-mail", "value", email),
                o("id", "phone", "rank", 2, "label", "Phone", "value", phone)),
                "action", o("title", "Edit", "link", dl("/settings", "/settings/personal/information", "/settings/personal/information/contact"), "rank", 1, "isActive", true, "theme", "link", "id", "editContact"));
        return o("personalInfoCards", a(personal, contact));
    }

    // ---- bills ----

    JsonObject billJson(Bill b) {
        String state = b.remaining <= 0 ? "settled" : b.remaining < b.amount ? "partiallyPaid" : "sent";
        String invoice = b.remaining <= 0 ? "closed" : b.due.isBefore(LocalDate.now()) ? "expired" : "open";
        BillingAcc ba = billingAccounts.get(b.billingAccountId);
        return o("id", b.id, "state", state, "billNo", b.billNo, "billDate", b.date.toString(),
                "billingPeriod", o("startDateTime", dt(b.from.atStartOfDay()), "endDateTime", dt(b.to.atTime(23, 59, 59))),
                "amount", money(b.amount), "paymentDueDate", b.due.toString(), "remainingAmount", money(b.remaining),
                "billDocument", baseUrl + "mva-api/billingAPI/v2/bill/" + b.id + "/document",
                "billingAccount", o("id", ba.id, "name", ba.name),
                "appliedPayment", b.paidAt == null && b.remaining >= b.amount ? null
                        : o("payment", o("paymentDate", (b.paidAt != null ? b.paidAt : LocalDateTime.now()).toLocalDate().toString()), "appliedAmount", money(b.amount - b.remaining)),
                "invoiceStatus", invoice, "payLink", b.remaining > 0 ? billPayLink(b.remaining) : null,
                "link", dl("/bill", "/" + b.id));
    }

    List<Bill> billsOf(String billingAccountId, boolean ascending) {
        List<Bill> list = new ArrayList<>();
        for (Bill b : bills.values()) if (b.billingAccountId.equals(billingAccountId)) list.add(b);
        list.sort((x, y) -> ascending ? x.date.compareTo(y.date) : y.date.compareTo(x.date));
        return list;
    }

    synchronized JsonArray listBills(String entityId, String sort, Integer limit) {
        boolean ascending = sort != null && (sort.startsWith("+") || sort.toLowerCase().endsWith("asc"));
        List<Object> out = new ArrayList<>();
        for (Bill b : billsOf(sub(entityId).billingAccountId, ascending)) {
            if (limit != null && out.size() >= limit) break;
            out.add(billJson(b));
        }
        return a(out);
    }

    synchronized JsonObject bill(String id) {
        Bill b = bills.get(id);
        return b == null ? null : billJson(b);
    }

    synchronized byte[] billPdf(String id) {
        Bill b = bills.get(id);
        if (b == null) return null;
        return pdf("Invoice " + b.billNo + "  Period " + b.from + " - " + b.to + "  Amount " + amountText(b.amount) + " HUF  Due "
                + b.due + "  Remaining " + amountText(b.remaining) + " HUF");
    }

    synchronized JsonObject billBalance(String entityId) {
        BillingAcc ba = billingAccounts.get(sub(entityId).billingAccountId);
        List<Bill> list = billsOf(ba.id, true);
        List<Object> current = new ArrayList<>(), items = new ArrayList<>();
        double due = 0, max = 0;
        LocalDateTime lastPaid = null;
        for (Bill b : list) {
            items.add(o("date", b.date.toString().substring(0, 7), "value", b.amount));
            max = Math.max(max, b.amount);
            if (b.remaining > 0) { current.add(billJson(b)); due += b.remaining; }
            if (b.paidAt != null && (lastPaid == null || b.paidAt.isAfter(lastPaid))) lastPaid = b.paidAt;
        }
        return o("id", ba.id, "billingAccountName", ba.name, "billingAccountId", ba.id,
                "billChart", o("range", o("min", money(0), "mid", money(Math.ceil(max / 2)), "max", money(max)), "items", items),
                "currentBills", current, "amountDue", money(due), "lastPayment", lastPaid == null ? null : lastPaid.toLocalDate().toString(),
                "payLink", due > 0 ? billPayLink(due) : null,
                "billInfoBox", o("description", "Pay your bill by card or set up recurring payment.", "action", o("title", "Payment settings", "link", dl("/settings", "/settings/payment"))),
                "switchAccountAction", billingAccounts.size() > 1 ? o("title", "Switch billing account", "link", dl("/billing/accounts"), "rank", 1, "isActive", true, "theme", "link", "id", "switchAccount") : null);
    }

    // ---- bills and paying a bill: the links a bill and a payment carry, the screens' texts ----

    /** The bill payment start link with the amount to pay, which the payment screen reads from it. */
    static String billPayLink(double amount) {
        return dl("/bill", "/bill/payment/start") + "?amountValue=" + amountText(amount) + "&amountCurrency=" + HUF;
    }

    /** The placeholders of a link the app handed to the payment: the transaction's id and its operation. */
    static String fillTransactionLink(String url, Tx tx) {
        return url.replace("(id)", tx.id).replace("(paymentoperation)", tx.type == null ? "" : tx.type);
    }

    /** The texts (key, Hungarian, English) of the bills and bill payment screens. */
    static String[][] billPaymentTexts() {
        return new String[][]{
                {"billing_billing_account_label", "Sz\u00e1ml\u00e1z\u00e1si fi\u00f3k: {value}", "Billing account: {value}"},
                {"bill_payment_payment_method_card_with_saving_bankcard_label", "\u00daj k\u00e1rtya, ment\u00e9ssel", "New card, saved"},
                {"bill_payment_payment_method_card_without_saving_bankcard_label", "\u00daj k\u00e1rtya, ment\u00e9s n\u00e9lk\u00fcl", "New card, not saved"},
                {"bill_payment_payment_method_card_error_label", "A k\u00e1rty\u00e1k most nem \u00e9rhet\u0151k el.", "Your cards are not available right now."},
                {"bill_payment_payment_method_card_last_four_digits_prefix", "**** ", "**** "},
                {"bill_confirmation_pay_button_text_prefix", "", "Pay "},
                {"bill_confirmation_pay_button_text_postfix", " fizet\u00e9se", ""},
                {"bill_payment_create_transaction_result_title", "Sz\u00e1mlabefizet\u00e9s", "Bill payment"},
                {"bill_payment_create_transaction_result_error_title", "A fizet\u00e9s nem siker\u00fclt", "The payment did not go through"},
                {"bill_payment_create_transaction_result_error_button_text", "Vissza", "Back"},
                {"mpg_result_success_screen_title", "Sikeres fizet\u00e9s", "Payment successful"},
                {"support_close_button", "Bez\u00e1r\u00e1s", "Close"},
        };
    }

    // ---- end of bills and paying a bill ----

    /** Applies a paid amount to the open bills of a billing account, oldest first. */
    void applyBillPayment(String billingAccountId, double amount) {
        for (Bill b : billsOf(billingAccountId, true)) {
            if (amount <= 0) break;
            double part = Math.min(amount, b.remaining);
            if (part <= 0) continue;
            b.remaining -= part;
            amount -= part;
            b.paidAt = LocalDateTime.now();
        }
    }

    /** A one-page PDF (1.4) with a single line of text, offsets computed so readers accept it. */
    static byte[] pdf(String text) {
        String safe = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String stream = "BT /F1 11 Tf 40 800 Td (" + safe + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- payments ----

    JsonObject cardJson(Card c, boolean manageable) {
        JsonObject j = o("id", c.id, "type", c.type, "lastFourDigits", c.last4, "name", c.name, "expirationDate", c.expiry,
                "cardMaxAmount", c.maxAmount == null ? null : money(c.maxAmount));
        if (manageable) {
            j.addProperty("modifyLink", dl("/settings", "/settings/payment", "/settings/payment/card", "/" + c.id, "/settings/payment/card/modify"));
            j.addProperty("deleteLink", dl("/settings", "/settings/payment", "/settings/payment/card", "/" + c.id, "/settings/payment/card/delete/confirm"));
        }
        return j;
    }

    synchronized JsonObject paymentMethods() {
        List<Object> list = new ArrayList<>();
        for (Card c : cards.values()) list.add(cardJson(c, false));
        return o("canManagePaymentMethods", true, "paymentMethods", list);
    }

    synchronized JsonObject paymentSettings() {
        List<Object> cs = new ArrayList<>(), bas = new ArrayList<>(), rps = new ArrayList<>();
        for (Card c : cards.values()) cs.add(cardJson(c, true));
        for (BillingAcc b : billingAccounts.values()) bas.add(o("id", b.id, "name", b.name, "rank", b.rank));
        for (Recurring r : recurring.values()) {
            rps.add(o("id", r.id, "maxAmount", r.maxAmount == null ? null : money(r.maxAmount), "paymentMethod", cardJson(cards.get(r.cardId), false),
                    "billingAccountId", r.billingAccountId,
                    "deleteLink", dl("/settings", "/settings/payment", "/settings/payment/recurring", "/" + r.billingAccountId, "/settings/payment/recurring/delete/confirm"),
                    "modifyLink", dl("/settings", "/settings/payment", "/settings/payment/recurring", "/" + r.billingAccountId, "/settings/payment/recurring/modify")));
        }
        return o("manageablePaymentMethods", cs, "billingAccounts", bas, "manageableRecurringPayments", rps);
    }

    static String str(JsonObject j, String key) {
        return j != null && j.has(key) && !j.get(key).isJsonNull() ? j.get(key).getAsString() : null;
    }

    static Double moneyValue(JsonObject j, String key) {
        JsonObject m = j != null && j.has(key) && j.get(key).isJsonObject() ? j.getAsJsonObject(key) : null;
        return m != null && m.has("value") && !m.get("value").isJsonNull() ? m.get("value").getAsDouble() : null;
    }

    synchronized JsonObject putPaymentMethod(JsonObject body) {
        String id = str(body, "id");
        Card c = id == null ? null : cards.get(id);
        if (c == null) {
            c = new Card();
            c.id = id != null ? id : newId("PM");
            c.type = str(body, "type") != null ? str(body, "type") : "visa";
            c.last4 = str(body, "lastFourDigits") != null ? str(body, "lastFourDigits") : "1111";
            c.expiry = str(body, "expirationDate") != null ? str(body, "expirationDate") : "2031-01";
            cards.put(c.id, c);
        }
        if (str(body, "name") != null) c.name = str(body, "name");
        if (body != null && body.has("cardMaxAmount")) c.maxAmount = moneyValue(body, "cardMaxAmount");
        return operation(true, null, "id", c.id);
    }

    synchronized JsonObject deletePaymentMethod(String id) {
        if (cards.remove(id) == null) return operation(false, "Unknown payment method", "id", id);
        recurring.values().removeIf(r -> r.cardId.equals(id));
        return operation(true, null, "id", id);
    }

    synchronized JsonObject recurringPayment(String method, String billingAccountId, JsonObject body) {
        if (!billingAccounts.containsKey(billingAccountId)) return operation(false, "Unknown billing account", "id", billingAccountId);
        Recurring existing = null;
        for (Recurring r : recurring.values()) if (r.billingAccountId.equals(billingAccountId)) existing = r;
        if (method.equals("DELETE")) {
            if (existing == null) return operation(false, "No recurring payment", "id", billingAccountId);
            recurring.remove(existing.id);
            return operation(true, null, "id", existing.id);
        }
        JsonObject pm = body != null && body.has("paymentMethod") && body.get("paymentMethod").isJsonObject() ? body.getAsJsonObject("paymentMethod") : null;
        String cardId = str(pm, "id");
        if (method.equals("POST") && existing != null) return operation(false, "Recurring payment already set", "id", existing.id);
        if (method.equals("PUT") && existing == null) return operation(false, "No recurring payment", "id", billingAccountId);
        Recurring r = existing != null ? existing : new Recurring();
        if (cardId != null) {
            if (!cards.containsKey(cardId)) return operation(false, "Unknown payment method", "id", cardId);
            r.cardId = cardId;
        }
        if (r.cardId == null) return operation(false, "Payment method missing", "id", billingAccountId);
        if (body != null && body.has("maxAmount")) r.maxAmount = moneyValue(body, "maxAmount");
        if (r.id == null) { r.id = newId("RP"); r.billingAccountId = billingAccountId; recurring.put(r.id, r); }
        return operation(true, null, "id", r.id);
    }

    /**
     * processPayment: bill payments and top-ups are put to the billing stand-in; only a PAID answer
     * changes the bills or the balance. A card registration puts its verification amount to it as well
     * (registerCard), and only a PAID answer adds the card.
     */
    synchronized JsonObject processPayment(JsonObject req, String entityId) {
        Tx tx = new Tx();
        tx.id = newId("TX");
        tx.type = str(req, "transactionType");
        tx.successUrl = str(req, "successUrl");
        tx.failUrl = str(req, "failUrl");
        transactions.put(tx.id, tx);
        if (nextPageExit != null) return leavePaymentPage(tx, req);
        Double amount = moneyValue(req, "amount");
        JsonObject pm = req != null && req.has("paymentMethod") && req.get("paymentMethod").isJsonObject() ? req.getAsJsonObject("paymentMethod") : null;
        String cardId = str(pm, "id");
        if (cardId != null && !cards.containsKey(cardId)) {
            return fail(tx, "Unknown payment method");
        }
        Card card = cardId == null ? null : cards.get(cardId);
        if ("cardRegistration".equals(tx.type)) return registerCard(tx, pm, amount);
        if (amount == null || amount <= 0) return fail(tx, "Invalid amount");
        if (card != null && card.maxAmount != null && amount > card.maxAmount) return fail(tx, "Amount above the card limit");
        Sub target = sub(entityId);
        String receiver = str(req, "receiverContactId");
        Contact contact = null;
        if ("topup".equals(tx.type)) {
            if (receiver != null && subs.containsKey(receiver)) target = subs.get(receiver);
            else if (receiver != null) contact = contacts.get(receiver);
            if (receiver != null && contact == null && !subs.containsKey(receiver)) return fail(tx, "Unknown top-up receiver");
            if (contact == null && !"PREPAID".equals(target.type)) return fail(tx, "Subscription is not prepaid");
        } else if (!"billPayment".equals(tx.type)) {
            return fail(tx, "Unknown transaction type");
        }
        if (billing.charge(tx.id, tx.type, cardId, amount, HUF) != Billing.Outcome.PAID) {
            return fail(tx, "The payment was declined");
        }
        if ("billPayment".equals(tx.type)) {
            String ba = receiver != null && billingAccounts.containsKey(receiver) ? receiver : target.billingAccountId;
            applyBillPayment(ba, amount);
        } else if (contact != null) {
            for (Sub s : subs.values()) if (s.msisdn.equals(contact.msisdn)) s.balance += amount;
            topUp(target.id, "Top-up for " + contact.name, amount, LocalDateTime.now());
            topUps.get(0).subId = "contact:" + contact.id;
        } else {
            target.balance += amount;
            topUp(target.id, "Card top-up", amount, LocalDateTime.now());
        }
        tx.status = "success";
        return o("transactionStatus", "pending", "transactionId", tx.id, "link", baseUrl + "paymentPage/" + tx.id);
    }

    private JsonObject fail(Tx tx, String message) {
        tx.status = "failed";
        tx.errorMessage = message;
        return o("transactionStatus", "failed", "transactionId", tx.id, "errorMessage", message);
    }

    synchronized JsonObject paymentResult(String id) {
        Tx tx = transactions.get(id);
        return tx == null ? null : o("transactionId", tx.id, "transactionStatus", tx.status, "errorMessage", tx.errorMessage);
    }

    /** Where the stand-in's card page sends the browser after a transaction. */
    synchronized String paymentPageTarget(String id) {
        Tx tx = transactions.get(id);
        if (tx == null) return null;
        String url = "success".equals(tx.status) ? tx.successUrl : pageExitUrl(tx);
        if (url == null) return null;
        url = fillTransactionLink(url, tx);
        return url + (url.contains("?") ? "&" : "?") + "transactionId=" + tx.id;
    }

    // ---- the payment page's exits (failure, cancel, timeout) ----
    private String nextPageExit;
    private final Map<String, String> pageExitUrls = new LinkedHashMap<>();

    /**
     * The next payment goes to the payment page, where the user leaves it by exit ("failure": the card
     * fails on the page, "cancel": the user cancels, "timeout": the page times out); nothing is charged,
     * and the page sends the browser back to the request's link of that exit.
     */
    public synchronized void leaveNextPaymentPage(String exit) { nextPageExit = exit; }

    private JsonObject leavePaymentPage(Tx tx, JsonObject req) {
        String exit = nextPageExit;
        nextPageExit = null;
        // The transaction's status as the payment API names it; the page's exit picks the link.
        tx.status = "timeout".equals(exit) ? "timeout" : "failed";
        pageExitUrls.put(tx.id, str(req, "cancel".equals(exit) ? "cancelUrl" : "timeout".equals(exit) ? "timeoutUrl" : "failUrl"));
        return o("transactionStatus", "pending", "transactionId", tx.id, "link", baseUrl + "paymentPage/" + tx.id);
    }

    /** Where the page sends a payment that did not succeed: its exit's link, else the failure link. */
    private String pageExitUrl(Tx tx) {
        String url = pageExitUrls.get(tx.id);
        return url != null ? url : tx.failUrl;
    }

    // ---- prepaid balance and top-ups (no service of app/api declares these) ----

    synchronized JsonObject topUpInfo() {
        List<Object> list = new ArrayList<>();
        for (Contact c : contacts.values()) list.add(o("name", c.name, "msisdn", c.msisdn, "id", c.id, "defaultAmount", money(c.defaultAmount)));
        return o("contacts", list, "defaultAmount", money(3000));
    }

    synchronized JsonObject topUpBalance(String entityId) { return o("balance", money(sub(entityId).balance)); }

    synchronized JsonArray topUpHistory(String entityId) {
        String id = sub(entityId).id;
        List<Object> list = new ArrayList<>();
        for (TopUp t : topUps) if (t.subId.equals(id) || t.subId.startsWith("contact:")) {
            list.add(o("id", t.id, "date", dt(t.date), "description", t.description, "amount", money(t.amount)));
        }
        return a(list);
    }

    synchronized JsonObject addContact(JsonObject body) {
        String msisdn = str(body, "msisdn");
        if (msisdn == null || !msisdn.replace("+", "").matches("\\d{9,12}")) return operation(false, "Invalid phone number");
        Contact c = new Contact();
        c.id = newId("TC"); c.name = str(body, "name") != null ? str(body, "name") : msisdn; c.msisdn = msisdn;
        Double amount = moneyValue(body, "defaultAmount");
        c.defaultAmount = amount != null ? amount : 2000;
        contacts.put(c.id, c);
        return operation(true, null, "id", c.id);
    }

    synchronized JsonObject deleteContact(String id) {
        return contacts.remove(id) != null ? operation(true, null) : operation(false, "Unknown contact");
    }

    // ---- top-up ----

    /** The top-up screen's amount picker: the amounts offered in HUF, one configuration modifier each. */
    static void topUpConfigs(Map<String, Object> configs) {
        List<Object> amounts = new ArrayList<>();
        int rank = 1;
        for (String amount : new String[]{"1000", "2000", "3000", "5000", "10000"}) amounts.add(o("value", amount, "rank", rank++));
        configs.put("topup_amount." + HUF, o("value", "3000", "modifiers", amounts));
    }

    /**
     * Adding a top-up contact (TopUpApi.addContact): the app goes on with the added contact, so a
     * success answers it (TopUpContact: name, msisdn, id, defaultAmount) besides the result.
     */
    synchronized Object addTopUpContact(JsonObject body) {
        if (contactRefusal != null) return Routes.error(400, contactRefusal);
        JsonObject out = addContact(body);
        Contact c = contacts.get(str(out, "id"));
        // A refused contact is answered as an error (code, message), which the app shows.
        if (c == null) return Routes.error(400, str(out, "errorMessage"));
        out.addProperty("name", c.name);
        out.addProperty("msisdn", c.msisdn);
        out.add("defaultAmount", money(c.defaultAmount));
        return out;
    }

    // ---- top-up contacts, contact details: a refusal that a test asks for ----
    String contactRefusal;

    /** From now on, a new top-up contact and a change of the contact details are refused with reason. */
    public synchronized void refuseContacts(String reason) { contactRefusal = reason; }

    /** What a test reads back: the contact phone, a card's name, the limit of a billing account's recurring payment. */
    public synchronized String contactPhone() { return phone; }
    public synchronized String cardName(String id) { return cards.containsKey(id) ? cards.get(id).name : null; }
    public synchronized Double recurringLimit(String billingAccountId) {
        for (Recurring r : recurring.values()) if (r.billingAccountId.equals(billingAccountId)) return r.maxAmount;
        return null;
    }

    /** The names of the saved top-up contacts, for a test to read. */
    public synchronized List<String> topUpContactNames() {
        List<String> names = new ArrayList<>();
        for (Contact c : contacts.values()) names.add(c.name);
        return names;
    }

    /** Each top-up made, newest first, as its description and amount, e.g. "Top-up for Mum 5000". */
    public synchronized List<String> topUpRecords() {
        List<String> records = new ArrayList<>();
        for (TopUp t : topUps) records.add(t.description + " " + amountText(t.amount));
        return records;
    }

    // ---- end of top-up ----

    // ---- my services — OTT ----
    // The streaming services: a catalogue, and per subscription the ones it has (a standalone one it
    // pays for, a bundled one its tariff includes).

    static final class Ott { String id, name, icon, serviceType, frequency; Double price; }

    final Map<String, Ott> ottCatalogue = ottCatalogue();
    final Map<String, Set<String>> ottOfSub = new LinkedHashMap<>(Map.of("SUB-1", new LinkedHashSet<>(List.of("OTT-VIDEO", "OTT-MUSIC"))));

    private static Map<String, Ott> ottCatalogue() {
        Map<String, Ott> c = new LinkedHashMap<>();
        ott(c, "OTT-VIDEO", "Video streaming", "standalone", 2990.0, "/month");
        ott(c, "OTT-MUSIC", "Music streaming", "bundled", null, null);
        ott(c, "OTT-SPORT", "Sports pass", "standalone", 1990.0, "/month");
        return c;
    }

    private static void ott(Map<String, Ott> c, String id, String name, String type, Double price, String frequency) {
        Ott t = new Ott(); t.id = id; t.name = name; t.icon = "ic_ott"; t.serviceType = type; t.price = price; t.frequency = frequency; c.put(id, t);
    }

    /** A place where a subscription's streaming service is set up: its rank, zip and city, address and activation code. */
    static final class OttPlace { int rank; String zipAndCity, address, code; }

    /** The places of each subscription's streaming services, by subscription and service, in the order they were added. */
    final Map<String, Map<String, List<OttPlace>>> ottPlaces = new LinkedHashMap<>(Map.of("SUB-1", Map.of("OTT-VIDEO",
            List.of(ottPlace(2, "9021 Győr", "Baross Gábor út 1.", "VID-9K4M"), ottPlace(1, "1117 Budapest", "Irinyi József utca 4.", "VID-2B7Q")))));

    private static OttPlace ottPlace(int rank, String zipAndCity, String address, String code) {
        OttPlace p = new OttPlace(); p.rank = rank; p.zipAndCity = zipAndCity; p.address = address; p.code = code; return p;
    }

    /** ProductApi.getOttInfo: the subscription's streaming services, each active and linking to its details. */
    synchronized JsonObject ottInfo(String entityId) {
        Sub s = sub(entityId);
        List<Object> services = new ArrayList<>();
        int rank = 1;
        for (String id : ottOfSub.getOrDefault(s.id, Set.of())) {
            Ott t = ottCatalogue.get(id);
            services.add(o("id", t.id, "name", t.name, "price", t.price == null ? null : money(t.price), "icon", t.icon, "rank", rank++,
                    "status", "active", "link", dl("/my/services", "/my/services/ott", "/" + t.id), "serviceType", t.serviceType,
                    "frequencyOfPayment", t.frequency));
        }
        return o("services", services, "offerTiles", a());
    }

    /**
     * ProductApi.getOttDetails: one streaming service of the subscription (its header, the customer's subscriptions
     * that have it, the action that manages it on the web, and the subscription's places of the service, each with its
     * activation page); null (404) for a service the subscription lacks.
     */
    synchronized JsonObject ottDetails(String id, String entityId) {
        Sub s = sub(entityId);
        Ott t = ottCatalogue.get(id);
        if (t == null || !ottOfSub.getOrDefault(s.id, Set.of()).contains(id)) return null;
        List<Object> subscriptions = new ArrayList<>();
        int rank = 1;
        for (Map.Entry<String, Set<String>> e : ottOfSub.entrySet()) {
            Sub other = subs.get(e.getKey());
            if (e.getValue().contains(id) && other.accountId.equals(s.accountId))
                subscriptions.add(o("rank", rank++, "msisdn", other.msisdn, "name", other.name, "status", "active"));
        }
        List<Object> locations = new ArrayList<>();
        for (OttPlace p : ottPlaces.getOrDefault(s.id, Map.of()).getOrDefault(id, List.of()))
            locations.add(o("rank", p.rank, "zipAndCity", p.zipAndCity, "address", p.address, "activationCode", p.code,
                    "activationLink", baseUrl + "public/page/ott-activation-" + p.code));
        String description = "bundled".equals(t.serviceType) ? t.name + " comes with your tariff." : t.name + " is billed with your subscription.";
        return o("id", t.id, "name", t.name, "price", t.price == null ? null : money(t.price), "status", "active", "icon", t.icon,
                "frequencyOfPayment", t.frequency, "description", description,
                "action", o("title", "Manage " + t.name, "link", baseUrl + "public/page/ott-" + t.id, "rank", 1, "isActive", true, "theme", "secondary", "id", "manage"),
                "subscriptions", subscriptions, "locations", locations);
    }

    /** Ends every streaming service of the subscription (for a test). */
    public synchronized void endOttServices(String subId) {
        ottOfSub.remove(subId);
    }

    // ---- end of my services — OTT ----

    // ---- tariff and add-ons ----

    JsonObject addonJson(Addon ad, Sub s) {
        boolean active = s.addons.contains(ad.id);
        JsonObject action = active
                ? o("title", "Deactivate", "link", dl("/my/services", "/my/services/addons", "/" + ad.id, "/deactivate", "/my/services/addon/operation/confirm"), "rank", 1, "isActive", true, "theme", "secondary", "id", "deactivate", "price", money(0))
                : o("title", "Activate", "link", dl("/my/services", "/my/services/addons", "/" + ad.id, "/activate", "/my/services/addon/operation/confirm"), "rank", 1, "isActive", true, "theme", "primary", "id", "activate", "price", money(ad.price),
                "warningText", "PREPAID".equals(s.type) ? "The price is deducted from your balance." : "The price appears on your next bill.");
        return o("id", ad.id, "name", ad.name, "price", money(ad.price), "overFill", null, "categoryName", ad.category,
                "dataAmount", o("unit", "GB", "value", ad.dataGb), "description", ad.description, "actions", a(action),
                "extraData", active ? "active" : "offered", "availabilityPeriod", ad.availability);
    }

    synchronized JsonObject addon(String id, String entityId) {
        Addon ad = addons.get(id);
        return ad == null ? null : addonJson(ad, sub(entityId));
    }

    synchronized JsonObject purchaseAddon(String id, String entityId) {
        Addon ad = id == null ? null : addons.get(id);
        Sub s = sub(entityId);
        if (ad == null) return operation(false, "Unknown add-on", "id", id);
        if (s.addons.contains(id)) return operation(false, "The add-on is already active", "id", id);
        if ("PREPAID".equals(s.type)) {
            if (s.balance < ad.price) return operation(false, "Your balance is too low", "id", id);
            s.balance -= ad.price;
        }
        s.addons.add(id);
        return operation(true, null, "id", id);
    }

    synchronized JsonObject deleteAddon(String id, String entityId) {
        Sub s = sub(entityId);
        if (id == null || !s.addons.remove(id)) return operation(false, "The add-on is not active", "id", id);
        return operation(true, null, "id", id);
    }

    JsonObject usage(String id, String name, double used, double total, String status, int rank) {
        return o("id", id, "icon", "ic_data", "rank", rank, "name", name, "usageUnit", "GB", "usageValue", amountText(Math.max(0, total - used)),
                "usageProportion", total <= 0 ? 0.0 : Math.max(0, (total - used) / total), "usageDescription", "of " + amountText(total) + " GB left",
                "status", status);
    }

    /** My plan of the subscription (no service of app/api declares it). */
    synchronized JsonObject myPlan(String entityId) {
        Sub s = sub(entityId);
        Tariff t = tariffs.get(s.tariffId);
        List<Object> services = new ArrayList<>(), data = new ArrayList<>();
        data.add(usage(t.id, t.name, s.dataUsedGb, t.dataGb, "active", 1));
        int rank = 2;
        for (String id : s.addons) {
            Addon ad = addons.get(id);
            services.add(o("id", ad.id, "icon", "ic_addon", "rank", rank, "name", ad.name, "status", "active"));
            JsonObject u = usage(ad.id, ad.name, 0, ad.dataGb, "active", rank++);
            u.addProperty("availabilityPeriod", ad.availability);
            data.add(u);
        }
        JsonObject tariffInfo = o("success", true, "id", t.id, "status", o("status", "Active", "theme", "green"),
                "tariffAvailabilityTitle", "Valid until", "tariffAvailabilityPeriod", "indefinite", "tariffName", t.name,
                "tariffDescriptions", t.description, "tariffCreditExpiry", "PREPAID".equals(s.type) ? LocalDate.now().plusMonths(6).toString() : null,
                "tariffBillClosure", "POSTPAID".equals(s.type) ? "Bills close on the 1st of each month" : null,
                "tariffActions", a(tariffActions(s)), "reorderInfo", o("price", money(t.monthlyFee)), "eligibilityType", "none");
        return o("id", s.id, "tariffInfo", tariffInfo,
                "allowanceInfo", o("success", true, "allowances", a(o("id", "calls", "rank", 1, "name", "Calls", "usageUnit", "min", "usageValue", "unlimited", "status", "active"))),
                "activeServiceInfo", o("success", true, "services", services),
                "additionalActions", a(o("title", "Add-ons", "link", dl("/my/services", "/my/services/addons", "/AD-5GB"), "rank", 1, "isActive", true, "theme", "primary", "id", "addons")),
                "dataUsageInfo", o("success", true, "dataPackages", data), "offerTiles", a());
    }

    /** Tariff details. */
    synchronized JsonObject tariffDetails(String id) {
        Tariff t = tariffs.get(id);
        return t == null ? null : o("id", t.id, "name", t.name, "description", t.description,
                "activationAction", o("title", "Change tariff", "link", dl("/my/services", "/my/services/customize/tariff", "/" + t.id, "/activate", "/my/services/customize/tariff/operation/confirm")), "price", money(t.monthlyFee), "availabilityPeriod", "indefinite");
    }

    /** Activating a tariff option moves the subscription onto that tariff; deactivating changes nothing. */
    synchronized JsonObject tariffOperation(boolean activate, String id, String entityId) {
        Sub s = sub(entityId);
        if (id == null || !tariffs.containsKey(id)) return operation(false, "Unknown tariff", "statusCode", "2");
        if (activate) s.tariffId = id;
        return operation(true, null, "statusCode", "1");
    }

    /** The devices of the subscription: its SIM card, and the router of a home internet line. */
    synchronized JsonObject equipment(String entityId) {
        Sub s = sub(entityId);
        List<Object> items = new ArrayList<>();
        items.add(o("id", "SIM-" + s.id, "icon", "ic_sim", "rank", 1, "name", "SIM card", "resourceId", s.msisdn, "type", "sim"));
        if ("internet".equals(s.category)) items.add(o("id", "RT-" + s.id, "icon", "ic_router", "rank", 2, "name", "Router", "resourceId", s.msisdn, "type", "router"));
        return o("equipment", items, "manageEquipmentAction", o("title", "Manage devices", "link", dl("/my/services", "/my/services/devices"),
                "rank", 1, "isActive", true, "theme", "primary", "id", "manageEquipment"), "offerTiles", a());
    }

    /** The PIN and PUK codes of the subscription's SIM, fixed for its number. */
    synchronized JsonObject simInfo(String entityId) {
        Sub s = sub(entityId);
        int h = Math.abs(s.msisdn.hashCode());
        return o("pin1", String.format("%04d", h % 10000), "pin2", String.format("%04d", (h / 10000) % 10000),
                "puk1", String.format("%08d", h % 100000000), "puk2", String.format("%08d", (h / 7) % 100000000));
    }

    /** The add-ons as extra services, one category each; an activated add-on is active, the others offered. */
    synchronized JsonObject extraServices(String entityId) {
        Sub s = sub(entityId);
        Map<String, List<Object>> byCategory = new LinkedHashMap<>();
        int rank = 1;
        for (Addon ad : addons.values()) {
            byCategory.computeIfAbsent(ad.category, k -> new ArrayList<>()).add(o("id", ad.id, "name", ad.name, "price", money(ad.price),
                    "description", ad.description, "icon", "ic_addon", "rank", rank++, "status", s.addons.contains(ad.id) ? "active" : "offered",
                    "link", dl("/my/services", "/my/services/addons", "/" + ad.id)));
        }
        List<Object> categories = new ArrayList<>();
        rank = 1;
        for (Map.Entry<String, List<Object>> e : byCategory.entrySet()) {
            categories.add(o("id", e.getKey(), "name", e.getKey(), "rank", rank, "extraServiceSections",
                    a(o("id", e.getKey() + "-all", "name", e.getKey(), "rank", 1, "extraServices", e.getValue()))));
            rank++;
        }
        boolean all = s.addons.containsAll(addons.keySet());
        return o("extraServiceAvailabilityStatus", all ? "allIncluded" : "available", "categories", categories);
    }

    // my services — extra services
    /** The subscription takes every add-on it does not have yet, each as a purchase would. */
    public synchronized void takeAllAddons(String subId) {
        for (String id : addons.keySet()) if (!addonActive(subId, id)) purchaseAddon(id, subId);
    }

    /** The subscription takes that add-on, as a purchase would (a test's starting state). */
    public synchronized void takeAddon(String subId, String addonId) {
        purchaseAddon(addonId, subId);
    }

    /** The loyalty discount of the tariff: 10% of the monthly fee, more for each active add-on. */
    synchronized JsonObject discountInfo(String entityId) {
        Sub s = sub(entityId);
        Tariff t = tariffs.get(s.tariffId);
        int percent = 10 + 5 * s.addons.size();
        double discount = Math.round(t.monthlyFee * percent) / 100.0;
        List<Object> included = new ArrayList<>();
        included.add(o("rank", 1, "icon", "ic_tariff", "name", t.name));
        int rank = 2;
        for (String id : s.addons) included.add(o("rank", rank++, "icon", "ic_addon", "name", addons.get(id).name));
        return o("discountPromo", o("title", "Loyalty discount", "description", "More services, bigger discount"),
                "includedServices", included,
                "discountDetails", o("monthlyFee", money(t.monthlyFee), "discountLevel", percent + "%", "discountedMonthlyFee", money(t.monthlyFee - discount),
                        "appliedDiscountAmount", money(discount)),
                "marketingContent", "Add a service to raise your discount.");
    }

    /** This cycle's spend: the tariff fee and the active add-ons, of the subscription and of its billing account. */
    synchronized JsonObject currentSpend(String entityId) {
        if (currentSpendUnavailable) throw new IllegalStateException("current spend unavailable"); // my services — current spend
        Sub s = sub(entityId);
        double account = 0;
        for (Sub other : subs.values()) if (other.billingAccountId.equals(s.billingAccountId)) account += spend(other);
        return o("recurringMonthlyFee", money(tariffs.get(s.tariffId).monthlyFee), "spentAmountOfSubscription", money(spend(s)),
                "spentAmountOfBillingAccount", money(account), "currentCycleStartDate", dt(LocalDate.now().withDayOfMonth(1).atStartOfDay()));
    }

    // my services — current spend

    /** While on, the current spend cannot be read: its call fails (the backend answers 500). */
    boolean currentSpendUnavailable;

    public synchronized void setCurrentSpendUnavailable(boolean on) { currentSpendUnavailable = on; }

    /** The current spend tab's error image and label; the my-services tabs' titles. */
    void currentSpendConfiguration(Map<String, Object> configs, Map<String, Object> localizations, boolean hu) {
        configs.put("my_services_current_spend_error_image", o("value", baseUrl + "public/images/my_services_current_spend_error_image.png"));
        String[][] texts = {
                {"my_services_current_spend_error_label", "A k\u00f6lt\u00e9sed most nem \u00e9rhet\u0151 el.", "Your current spend is not available now."},
                {"my_services_tab_title_current_spend", "Aktu\u00e1lis k\u00f6lt\u00e9s", "Current spend"},
                {"my_services_tab_title_my_plan", "Csomagom", "My plan"},
                {"my_services_tab_title_extra_services", "Extra szolg\u00e1ltat\u00e1sok", "Extra services"},
                {"my_services_tab_title_ott", "Streaming", "Streaming"},
                {"my_services_tab_title_devices", "Eszk\u00f6z\u00f6k", "Devices"},
                {"my_services_tab_title_retention", "H\u0171s\u00e9g", "Loyalty"},
        };
        for (String[] t : texts) localizations.put(t[0], hu ? t[1] : t[2]);
    }

    private double spend(Sub s) {
        double total = tariffs.get(s.tariffId).monthlyFee;
        for (String id : s.addons) total += addons.get(id).price;
        return total;
    }

    /** The retention offers: the offers of channel G still open, and the benefits of staying (the active add-ons). */
    synchronized JsonObject retentionInfo(String entityId) {
        Sub s = sub(entityId);
        List<Object> tiles = new ArrayList<>(), benefits = new ArrayList<>();
        for (Offer f : offers.values()) {
            if (!"G".equals(f.channel) || f.hidden || f.accepted) continue;
            tiles.add(o("id", f.id, "title", f.name, "rank", f.rank, "link", dl("/offer", "/G", "/" + f.id), "subtitle", f.shortDescription, "theme", "red"));
        }
        benefits.add(o("id", s.tariffId, "rank", 1, "title", tariffs.get(s.tariffId).name, "description", tariffs.get(s.tariffId).description));
        int rank = 2;
        for (String id : s.addons) benefits.add(o("id", id, "rank", rank++, "title", addons.get(id).name, "description", addons.get(id).description));
        return o("title", "Stay with us", "retentionType", "POSTPAID".equals(s.type) ? "contract" : "loyalty", "offerTiles", tiles,
                "retentionTile", o("line1", "Your contract", "line2", s.name, "line3", s.msisdn,
                        "action", o("title", "Renew", "link", dl("/my/services", "/my/services/retention"), "rank", 1, "isActive", true, "theme", "primary", "id", "renew")),
                "benefitTile", o("title", "Your benefits", "benefits", benefits));
    }

    // ---- consents ----

    synchronized JsonObject consentInfo(String type) {
        List<Object> list = new ArrayList<>();
        for (Consent c : consents.values()) {
            if (type == null || type.equals(c.type)) {
                list.add(o("id", c.id, "rank", c.rank, "name", c.name, "description", c.description, "values", c.values, "selectedValue", c.selected));
            }
        }
        return o("calbeViaMember", calbeViaMember, "consents", list);
    }

    synchronized JsonObject updateConsents(JsonArray body) {
        for (JsonElement e : body) {
            JsonObject j = e.isJsonObject() ? e.getAsJsonObject() : null;
            Consent c = consents.get(str(j, "id"));
            if (c == null || !c.values.contains(str(j, "selectedValue"))) return operation(false, "Unknown consent or value", "calbeViaMember", calbeViaMember);
        }
        for (JsonElement e : body) {
            Consent c = consents.get(str(e.getAsJsonObject(), "id"));
            c.selected = str(e.getAsJsonObject(), "selectedValue");
            if (c.type.equals("calbeVia")) calbeViaMember = c.selected.equals("yes");
        }
        return operation(true, null, "calbeViaMember", calbeViaMember);
    }

    // ---- offers ----

    JsonObject offerDetails(Offer f) {
        JsonObject action = f.accepted
                ? o("title", "Activated", "link", null, "rank", 1, "isActive", false, "theme", "secondary", "id", "accepted", "isReportable", false)
                : o("title", "Activate", "link", dl("/offer", "/" + f.channel, "/" + f.id, "/activate", "/offer/operation/confirm"), "rank", 1, "isActive", true, "theme", "primary", "id", "accept", "isReportable", true);
        return o("id", f.id, "name", f.name, "shortDescription", f.shortDescription, "description", f.description,
                "imageUrl", baseUrl + "public/images/offer_" + f.id + ".png",
                "additionalInfoLink", o("title", "Details", "link", dl("/web/view") + "?url=" + baseUrl + "public/offer/" + f.id),
                "actions", f.accepted ? a(action) : a(action, offerDeclineAction(f)), "extraData", f.accepted ? "accepted" : null);
    }

    synchronized JsonObject offerInfo(String channel) {
        List<Object> tiles = new ArrayList<>(), items = new ArrayList<>();
        for (Offer f : offers.values()) {
            if (!f.channel.equals(channel) || f.hidden || f.accepted) continue;
            String link = dl("/offer", "/" + channel, "/" + f.id);
            tiles.add(o("id", f.id, "title", f.name, "rank", f.rank, "link", link, "subtitle", f.shortDescription, "theme", f.rank == 1 ? "red" : "light"));
            items.add(o("id", f.id, "rank", f.rank, "name", f.name, "shortDescription", f.shortDescription, "link", link));
        }
        return o("offerTiles", tiles, "offers", items);
    }

    synchronized JsonObject offerDetails(String channel, String id) {
        if ("nextOffer".equals(id)) id = nextOffer(channel);
        Offer f = offers.get(id);
        return f == null || !f.channel.equals(channel) ? null : offerDetails(f);
    }

    /** POST accepts an offer, PUT records that the user acted on it (changes nothing), DELETE declines it (hides it). */
    synchronized JsonObject offerOperation(String method, String channel, String id) {
        Offer f = id == null ? null : offers.get(id);
        if (f == null || !f.channel.equals(channel)) return operation(false, "Unknown offer");
        if (method.equals("POST")) {
            if (f.accepted) return operation(false, "The offer is already active");
            f.accepted = true;
        } else if (method.equals("DELETE")) {
            if (f.accepted) return operation(false, "The offer is already active");
            f.hidden = true;
        }
        return operation(true, null);
    }

    // ---- the good things game's surprise, the channel's next offer ----
    /** The id of the channel's first open offer (by rank), or null when none is left. */
    private String nextOffer(String channel) {
        Offer next = null;
        for (Offer f : offers.values()) {
            if (f.channel.equals(channel) && !f.hidden && !f.accepted && (next == null || f.rank < next.rank)) next = f;
        }
        return next == null ? null : next.id;
    }

    // ---- offers: what the customer did with an offer, the offer texts, the decline action (the app declines with DELETE) ----

    /** "accepted", "declined" or "open": what the customer did with the offer. */
    public synchronized String offerState(String id) {
        Offer f = offers.get(id);
        return f.accepted ? "accepted" : f.hidden ? "declined" : "open";
    }

    /** The offers list's preview limit; the texts of the offer confirm and result screens come from the bundled configuration. */
    static void offersConfiguration(Map<String, Object> configs, Map<String, Object> localizations, boolean hu) {
        configs.put("offers_preview_limit", o("value", "3"));
    }


    // ---- my services: the add-on and tariff operations' result links and the add-on operation and SIM texts ----

    /** The result links lead to the operation's result screen (which runs it); the texts of the add-on confirm and result. */
    static void myServicesConfiguration(Map<String, Object> configs, Map<String, Object> localizations, boolean hu) {
        configs.put("my_services_addon_operation_result_link", o("value", dl("/my/services", "/my/services/addons", "/(id)", "/(allavo)", "/my/services/addon/operation/result")));
        configs.put("my_services_customize_tariff_operation_result_link", o("value", dl("/my/services", "/my/services/customize/tariff", "/(id)", "/(tariffoperation)", "/my/services/customize/tariff/operation/result")));
        String[][] configTexts = {
                {"my_services_addon_operation_confirm_activate_title_support", "Kieg\u00e9sz\u00edt\u0151 aktiv\u00e1l\u00e1sa", "Activate add-on"},
                {"my_services_addon_operation_confirm_activate_text_support", "Aktiv\u00e1lod ezt: (addon)?", "Activate (addon)?"},
                {"my_services_addon_operation_confirm_deactivate_title_support", "Kieg\u00e9sz\u00edt\u0151 lemond\u00e1sa", "Deactivate add-on"},
                {"my_services_addon_operation_confirm_deactivate_text_support", "Lemondod ezt: (addon)?", "Deactivate (addon)?"},
                {"my_services_addon_operation_confirm_deactivate_button_text_support", "Lemond\u00e1s", "Deactivate"},
                {"my_services_devices_sim_enabled", "true", "true"},
        };
        for (String[] t : configTexts) configs.put(t[0], o("value", hu ? t[1] : t[2]));
        String[][] texts = {
                {"my_services_add_on_operation_confirm_buy_button_text", "V\u00e1s\u00e1rl\u00e1s", "Buy"},
                {"my_services_add_on_operation_confirm_cancel_button_text", "M\u00e9gse", "Cancel"},
                {"my_services_add_on_operation_result_activation_title_postfix", " aktiv\u00e1l\u00e1sa", " activation"},
                {"my_services_add_on_operation_result_deactivation_title_postfix", " lemond\u00e1sa", " deactivation"},
                {"my_services_add_on_operation_result_activation_progress_label", "Aktiv\u00e1l\u00e1s folyamatban", "Activating"},
                {"my_services_add_on_operation_result_deactivation_progress_label", "Lemond\u00e1s folyamatban", "Deactivating"},
                {"my_services_add_on_operation_result_activation_success_title", "A kieg\u00e9sz\u00edt\u0151 akt\u00edv", "The add-on is active"},
                {"my_services_add_on_operation_result_activation_success_description", "A kieg\u00e9sz\u00edt\u0151t aktiv\u00e1ltuk.", "We have activated the add-on."},
                {"my_services_add_on_operation_result_deactivation_success_title", "A kieg\u00e9sz\u00edt\u0151t lemondtad", "You deactivated the add-on"},
                {"my_services_add_on_operation_result_deactivation_success_description", "A kieg\u00e9sz\u00edt\u0151t lemondtuk.", "We have deactivated the add-on."},
                {"my_services_add_on_operation_result_success_close_button_text", "Bez\u00e1r\u00e1s", "Close"},
                {"my_services_add_on_operation_result_activation_failure_title", "Az aktiv\u00e1l\u00e1s nem siker\u00fclt", "The activation failed"},
                {"my_services_add_on_operation_result_activation_failure_description", "K\u00e9s\u0151bb pr\u00f3b\u00e1ld \u00fajra.", "Please try again later."},
                {"my_services_add_on_operation_result_deactivation_failure_title", "A lemond\u00e1s nem siker\u00fclt", "The deactivation failed"},
                {"my_services_add_on_operation_result_deactivation_failure_description", "K\u00e9s\u0151bb pr\u00f3b\u00e1ld \u00fajra.", "Please try again later."},
                {"my_services_add_on_operation_result_failure_back_button_text", "Vissza", "Back"},
                {"my_services_devices_sim_header_title", "SIM-k\u00e1rtya", "SIM card"},
                {"my_services_devices_sim_description", "A SIM-k\u00e1rty\u00e1d k\u00f3djai", "The codes of your SIM card"},
        };
        for (String[] t : texts) localizations.put(t[0], hu ? t[1] : t[2]);
    }

    JsonObject offerDeclineAction(Offer f) {
        return o("title", "Decline", "link", dl("/offer", "/" + f.channel, "/" + f.id, "/decline", "/offer/operation/confirm"),
                "rank", 2, "isActive", true, "theme", "secondary", "id", "decline", "isReportable", false);
    }

    /**
     * The loyalty landing: Join opens the loyalty programme's consents (whose "yes" makes the customer a member); a member's
     * Open leads to the programme's game.
     */
    synchronized JsonObject lanvaNo() {
        return o("eligible", true, "action", o("title", calbeViaMember ? "Open" : "Join",
                "link", calbeViaMember ? dl("/good/things", "/good/things/game") : dl("/settings", "/settings/consents", "/calbeVia"),
                "rank", 1, "isActive", true, "theme", "primary", "id", "goodThings"));
    }

    // ---- notifications ----

    JsonObject forcedNotification() {
        return o("id", "N-1", "title", "New terms and conditions", "message", "Our terms change from next month. Please read and accept them.",
                "screenTitle", "Important", "icon", "ic_info", "actions", a(
                        o("id", "accept", "title", "Accept", "theme", "primary", "link", dl("/dashboard")),
                        o("id", "later", "title", "Later", "theme", "link", "doubleActionText", "Remind me later")));
    }

    synchronized JsonObject forcedNotificationLink() {
        return o("link", pendingNotifications.contains("N-1") ? dl("/forced/notification", "/N-1") : null);
    }

    synchronized JsonObject notification(String id) { return "N-1".equals(id) ? forcedNotification() : null; }

    synchronized boolean notificationAction(String id, String actionId) {
        if (!("N-1".equals(id) || "LN-1".equals(id))) return false;
        pendingNotifications.remove(id);
        return true;
    }

    // ---- dashboard ----

    synchronized JsonObject dashboard(String entityId) {
        Sub s = sub(entityId);
        Tariff t = tariffs.get(s.tariffId);
        List<Object> primary = new ArrayList<>();
        int rank = 1;
        if (t.dataGb > 0) primary.add(usageTile(t.id, t.name, s.dataUsedGb, t.dataGb, rank++));
        for (String id : s.addons) {
            Addon ad = addons.get(id);
            primary.add(usageTile(ad.id, ad.name, 0, ad.dataGb, rank++));
        }
        JsonObject secondary;
        if ("PREPAID".equals(s.type)) {
            secondary = o("id", "balance", "sectionId", "primary", "title", "Balance", "rank", 1, "link", dl("/top/up"),
                    "subtitle", s.msisdn, "amountValue", amountText(s.balance), "amountUnit", HUF);
        } else {
            double due = 0;
            for (Bill b : bills.values()) if (b.billingAccountId.equals(s.billingAccountId)) due += b.remaining;
            secondary = o("id", "bill", "sectionId", "primary", "title", "Amount due", "rank", 1, "link", dl("/bill"),
                    "subtitle", billingAccounts.get(s.billingAccountId).name, "amountValue", amountText(due), "amountUnit", HUF,
                    "badge", due > 0 ? 1 : 0);
        }
        List<Object> light = new ArrayList<>();
        if (pendingNotifications.contains("LN-1")) {
            light.add(o("id", "LN-1", "title", "Set up recurring payment", "message", "Never miss a due date again.",
                    "actions", a(o("id", "open", "title", "Set up", "theme", "primary", "link", dl("/settings", "/settings/payment")),
                            o("id", "dismiss", "title", "Not now", "theme", "link"))));
        }
        return o("lastUpdatedTime", dt(LocalDateTime.now()),
                "eligibilityInfo", o("tariffAvailabilityPeriod", "indefinite", "tariffName", t.name, "eligibilityType", "none"),
                "topActions", a(o("id", "PREPAID".equals(s.type) ? "topup" : "pay", "rank", 1, "icon", "ic_action", "type", "link", "badge", topActionBadge(s),
                        "link", "PREPAID".equals(s.type) ? dl("/top/up") : payTopActionLink(s))),
                "sections", a(o("id", "primary", "rank", 0), o("id", "services", "title", "My services", "rank", 1)),
                "tiles", o("simpleTiles", a(o("id", "addons", "sectionId", "services", "title", "Add-ons", "icon", "ic_addon", "rank", 1,
                                "link", dl("/my/services", "/my/services/addons", "/AD-5GB"), "subtitle", s.addons.size() + " active", "theme", "light", "size", "w50h50"),
                        o("id", "plan", "sectionId", "services", "title", "My plan", "icon", "ic_plan", "rank", 2,
                                "link", dl("/my/services", "/my/services/my/plan"), "subtitle", t.name, "theme", "red", "size", "w50h50")),
                        "menuTiles", a(), "imageTiles", a(), "primaryTiles", primary, "secondaryTile", secondary),
                "lightNotifications", light);
    }

    JsonObject usageTile(String id, String name, double used, double total, int rank) {
        return o("id", id, "sectionId", "primary", "title", name, "icon", "ic_data", "rank", rank, "link", dl("/my/services", "/my/services/my/plan"),
                "usageValue", amountText(Math.max(0, total - used)), "usageProportion", (float) (total <= 0 ? 0 : (total - used) / total),
                "usageUnit", "GB", "usageDescription", "of " + amountText(total) + " GB left");
    }

    // ---- configuration ----

    JsonObject menu(String type) {
        switch (type) {
            case "account":
                return withAccountLinks(o("sections", a(o("id", "acc", "title", "Account", "rank", 1)), "items", a(
                        item("bills", "acc", "Bills", dl("/bill"), 1), item("payment", "acc", "Payment settings", dl("/settings", "/settings/payment"), 2),
                        item("personal", "acc", "Personal information", dl("/settings", "/settings/personal/information"), 3),
                        item("accounts", "acc", "Switch account", dl("/customer/accounts") + "?flow=accountSwitch", 4))));
            case "offers":
                return o("sections", a(o("id", "off", "title", "Offers", "rank", 1)), "items", a(
                        item("offersG", "off", "Mobile offers", dl("/offer", "/G"), 1), item("goodThings", "off", "Loyalty programme", dl("/good/things", "/good/things/landing"), 2)));
            case "settings":
                return o("sections", a(o("id", "set", "title", "Settings", "rank", 1)), "items", a(
                        item("language", "set", "Language", dl("/settings", "/settings/language"), 1), item("consents", "set", "Consents", dl("/settings", "/settings/consents", "/general"), 2),
                        item("permissions", "set", "Permissions", dl("/settings", "/settings/permissions/application"), 3), item("logout", "set", "Log out", dl("/logout/confirmation"), 4)));
            default:
                return null;
        }
    }

    // ---- the account menu's links to settings, privacy analytics, the top-up history and the self top-up ----
    /**
     * The account menu's items for the screens that the app's router opens by these links (the targets of
     * the web links that DeepLinkResolver2 resolves, and privacy analytics and the self top-up by their own).
     */
    static JsonObject withAccountLinks(JsonObject menu) {
        JsonArray items = menu.getAsJsonArray("items");
        items.add(item("settings", "acc", "Settings", dl("/settings"), 5));
        items.add(item("privacyAnalytics", "acc", "Privacy analytics", dl("/settings", "/settings/privacy/analytics"), 6));
        items.add(item("topUpHistory", "acc", "Top-up history", dl("/top/up/history"), 7));
        items.add(item("selfTopUp", "acc", "Top up my balance", dl("/top/up") + "?self=true", 8));
        return menu;
    }

    static JsonObject item(String id, String section, String title, String link, int rank) {
        return o("id", id, "sectionId", section, "title", title, "icon", "ic_" + id, "rank", rank, "link", link);
    }

    /** The configuration must be downloaded when the client has none, and should be when it has another version. */
    synchronized JsonObject versionInfo(String clientConfigVersion) {
        boolean none = clientConfigVersion == null || clientConfigVersion.isEmpty();
        return o("appVersionInfo", o("version", updateKind == Backend.UpdateKind.NONE ? null : "99.0.0",
                        "recommendedUpdate", updateKind == Backend.UpdateKind.FLEXIBLE, "forceUpdate", updateKind == Backend.UpdateKind.FORCED,
                        "link", "market://details?id=hu.ixvoza.apps.myvodafone"),
                "configVersionInfo", o("version", String.valueOf(configVersion), "recommendedUpdate", !none && !clientConfigVersion.equals(String.valueOf(configVersion)),
                        "forceUpdate", none));
    }

    /** The texts of the configuration's localizations for a language: what the app's screens show. */
    public synchronized java.util.Set<String> localizedTexts(String language) {
        java.util.Set<String> texts = new java.util.LinkedHashSet<>();
        for (Map.Entry<String, com.google.gson.JsonElement> e : configuration(language).getAsJsonObject("localizations").entrySet()) {
            texts.add(e.getValue().getAsString());
        }
        return texts;
    }

    synchronized JsonObject configuration(String language) {
        boolean hu = language != null && language.toLowerCase().startsWith("hu");
        Map<String, Object> configs = new LinkedHashMap<>();
        String[][] links = {
                // a finished payment returns to the app's payment result screen of the transaction (id, operation)
                {"payment_simple_success_link", dl("/payment", "/(id)", "/(paymentoperation)", "/payment/result")},
                {"payment_simple_failure_link", dl("/payment", "/(paymentoperation)", "/simple/result", "/failure")},
                {"payment_simple_cancel_link", dl("/payment", "/(paymentoperation)", "/simple/result", "/cancel")},
                {"payment_simple_timeout_link", dl("/payment", "/(paymentoperation)", "/simple/result", "/timeout")},
                {"billing_info_tile_link", dl("/bill")}, {"dashboard_account_switch_accounts_link", dl("/customer/accounts") + "?flow=accountSwitch"},
                {"my_services_switch_user_link", dl("/customer/accounts", "/" + selectedAccountId, "/subscriptions")},
                {"my_services_addon_operation_result_link", dl("/my/services", "/my/services/my/plan")},
                {"my_services_customize_tariff_operation_result_link", dl("/my/services", "/my/services/my/plan")},
                {"login_error_show_more_link", dl("/login/error/details")},
                {"login_forgotten_password_link", baseUrl + "public/page/forgotten-password"},
                {"login_forgotten_password_exit_link", dl("/login")},
                {"login_get_help_logging_in_link", baseUrl + "public/page/help"}, {"login_get_help_logging_in_exit_link", dl("/login")},
                {"login_sales_link", baseUrl + "public/page/sales"}, {"terms_and_conditions_link", baseUrl + "public/page/terms"},
                {"settings_consents_general_what_is_good_things_link", dl("/good/things", "/good/things/landing")},
                {"my_services_devices_sim_info_link", baseUrl + "public/page/sim"},
                {"rating_popup_rate_the_app_button_link_android", "market://details?id=hu.ixvoza.apps.myvodafone"},
                {"rating_popup_survey_button_link_android", baseUrl + "public/page/survey"},
                {"topup_free_amount_min", "500"}, {"topup_free_amount_max", "50000"}, {"topup_expiration_days_limit", "30"},
                {"subscriptions_search_length_min", "3"}, {"phone_number_input_fixed", "+36"},
                {"settings_payment_recurring_add_recurring_payment_limit_min.HUF", "1000"},
                {"settings_payment_recurring_add_recurring_payment_limit_max.HUF", "100000"},
                {"settings_payment_recurring_modify_recurring_payment_limit_min.HUF", "1000"},
                {"settings_payment_recurring_modify_recurring_payment_limit_max.HUF", "100000"},
                {"login_new_personal_security_code_psc_length_min", "4"}, {"login_new_personal_security_code_psc_length_max", "6"},
                {"login_new_personal_security_code_psc_max_of_repeated_digits", "2"},
                {"login_new_personal_security_code_psc_max_of_increasing_digits", "3"},
                {"login_new_personal_security_code_psc_max_of_decreasing_digits", "3"},
                {"webviewInnerBackNavigationEnabled", "true"}, {"webviewInnerForwardNavigationEnabled", "true"},
        };
        for (String[] kv : links) configs.put(kv[0], o("value", kv[1]));
        signInStepConfigs(configs);
        cardFormConfigs(configs);
        topUpConfigs(configs); // top-up
        for (String img : new String[]{"billing_error_image", "billing_no_bills_image", "dashboard_error_image", "offers_error_image",
                "settings_payment_error_image", "topup_history_error_image", "topup_history_no_topups_image", "subscriptions_error_image"}) {
            configs.put(img, o("value", baseUrl + "public/images/" + img + ".png"));
        }
        configs.put("forward_credentials_white_list", o("value", "127.0.0.1", "modifiers", a(o("value", "127.0.0.1", "rank", 1), o("value", "localhost", "rank", 2))));
        configs.put("onboarding_permissions_android", o("value", "read_contacts", "modifiers", a(o("value", "read_contacts", "rank", 1), o("value", "notifications", "rank", 2))));
        // The generic texts (sign-in errors, payment results, validations, titles) come from the bundled configuration.
        Map<String, Object> localizations = new LinkedHashMap<>();
        signInStepTexts(localizations, hu);
        for (String[] t : billPaymentTexts()) localizations.put(t[0], hu ? t[1] : t[2]);
        offersConfiguration(configs, localizations, hu);
        dashboardConfiguration(configs, hu);
        myServicesConfiguration(configs, localizations, hu);
        currentSpendConfiguration(configs, localizations, hu); // my services — current spend
        tariffOptionsConfiguration(localizations, hu); // my services — tariff options
        tariffChangeConfiguration(localizations, hu); // my services — tariff change
        Map<String, Object> menus = new LinkedHashMap<>();
        for (String m : new String[]{"account", "offers", "settings"}) menus.put(m, menu(m));
        JsonObject formats = o("yearFormat", "yyyy", "monthShortFormat", "MMM", "monthLongFormat", "MMMM",
                "yearMonthLongFormat", hu ? "yyyy. MMMM" : "MMMM yyyy", "dayOfMonthFormat", "d", "monthIntervalFormat", hu ? "MMM d." : "MMM d",
                "dateFormatMonthShort", hu ? "yyyy. MMM d." : "d MMM yyyy", "dateFormat", hu ? "yyyy.MM.dd." : "dd/MM/yyyy",
                "timeStampFormat", hu ? "yyyy.MM.dd. HH:mm" : "dd/MM/yyyy HH:mm", "nameFormat", hu ? "{lastName} {firstName}" : "{firstName} {lastName}",
                "currencyFormat", o(HUF, o("label", "Ft", "format", "<amount> <label>")), "bankCardNumberFormat", "**** **** **** {lastFourDigits}",
                "msisdnFormat", "+## ## ### ####", "inputMsisdnFormat", "## ### ####", "thousandSeparator", hu ? " " : ",",
                "decimalPoint", hu ? "," : ".", "decimalPlaces", 2, "quantityFormat", "<value> <unit>");
        List<Object> validations = Arrays.asList(
                o("key", "login.username", "validations", a(o("regex", "^.+$", "message", "validation_login_username_empty", "rank", 1))),
                o("key", "login.password", "validations", a(o("regex", "^.+$", "message", "validation_login_password_empty", "rank", 1))),
                o("key", "top_up_free_amount", "validations", a(o("regex", "^[0-9]+$", "message", "validation_top_up_free_amount_amount_min", "rank", 1))),
                o("key", "email", "validations", a(o("regex", "^[^@\\s]+@[^@\\s]+$", "message", "validation_email", "rank", 1))),
                signInStepValidation());
        return withBundled(language, o("version", String.valueOf(configVersion), "configs", configs, "localizations", localizations,
                "localizationExtensions", o("formal", new LinkedHashMap<>(), "informal", new LinkedHashMap<>()),
                "localizationFormats", formats, "maintenances", a(o("notification", o("id", "M-1", "title", hu ? "Karbantart\u00e1s" : "Maintenance",
                        "message", hu ? "Az alkalmaz\u00e1s karbantart\u00e1s miatt nem \u00e9rhet\u0151 el." : "The app is unavailable during maintenance."),
                        "startDate", "2000-01-01T00:00:00", "endDate", "2000-01-01T06:00:00", "rank", 1)),
                "menus", menus, "globalDashboardSections", a(o("id", "primary", "rank", 0)),
                "globalDashboardTiles", o("simpleTiles", a(), "menuTiles", a(), "imageTiles", a()), "validations", validations));
    }

    /**
     * The app's bundled configuration of the language (assets/configuration_{en,hu}.json) under the served one:
     * its configs, texts and validations that the stand-in does not set itself, so each text is written once.
     */
    static JsonObject withBundled(String language, JsonObject served) {
        String file = "assets/configuration_" + (language != null && language.toLowerCase().startsWith("hu") ? "hu" : "en") + ".json";
        java.io.InputStream in = BackendState.class.getClassLoader().getResourceAsStream(file);
        if (in == null) return served;
        JsonObject bundled = com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (String part : new String[]{"configs", "localizations"}) {
            for (Map.Entry<String, JsonElement> e : bundled.getAsJsonObject(part).entrySet()) {
                if (!served.getAsJsonObject(part).has(e.getKey())) served.getAsJsonObject(part).add(e.getKey(), e.getValue());
            }
        }
        Set<String> keys = new LinkedHashSet<>();
        for (JsonElement e : served.getAsJsonArray("validations")) keys.add(e.getAsJsonObject().get("key").getAsString());
        for (JsonElement e : bundled.getAsJsonArray("validations")) {
            if (keys.add(e.getAsJsonObject().get("key").getAsString())) served.getAsJsonArray("validations").add(e);
        }
        return served;
    }

    // ---- settings, cards: a card registration is a charge like any other ----
    /**
     * The registration's verification amount is put to the billing stand-in; only a PAID answer
     * adds the card (so no card is registered unless the test lets the charge through).
     */
    private JsonObject registerCard(Tx tx, JsonObject pm, Double amount) {
        if (amount == null || amount <= 0) return fail(tx, "Invalid amount");
        if (billing.charge(tx.id, tx.type, null, amount, HUF) != Billing.Outcome.PAID) {
            return fail(tx, "The card registration was declined");
        }
        putPaymentMethod(pm != null ? pm : new JsonObject());
        tx.status = "success";
        return o("transactionStatus", "pending", "transactionId", tx.id, "link", baseUrl + "paymentPage/" + tx.id);
    }

    // ---- settings, cards: the add-card form's limits that AddNewCardViewModel reads ----
    static void cardFormConfigs(Map<String, Object> configs) {
        configs.put("add_new_card_card_name_characters_min", o("value", "3"));
        configs.put("add_new_card_card_name_characters_max", o("value", "20"));
        configs.put("add_new_card_max_payment_amount_min.HUF", o("value", "1000"));
        configs.put("add_new_card_max_payment_amount_max.HUF", o("value", "500000"));
        configs.put("settings_payment_card_registration_confirm_default_amount_unit", o("value", "HUF"));
        configs.put("settings_payment_card_registration_confirm_default_amount.HUF", o("value", "100"));
    }

    // my services — tariff options
    // ---- The options of a customized tariff: each is switched on (POST) or off (DELETE) for the subscription;
    // its details offer the action that fits its state, the my-plan tariff lists them as its actions. ----
    static final class TariffOption { String id, name, description, availability; double price; }

    final Map<String, TariffOption> tariffOptions = tariffOptions();
    final Map<String, Set<String>> activeTariffOptions = new LinkedHashMap<>();

    private static Map<String, TariffOption> tariffOptions() {
        Map<String, TariffOption> m = new LinkedHashMap<>();
        String[][] rows = {
                {"TO-ROAM", "EU roaming option", "Your data and minutes in the EU", "30 days", "990"},
                {"TO-SOCIAL", "Social pass", "Unlimited data for chat and social apps", "30 days", "1490"},
        };
        for (String[] r : rows) {
            TariffOption t = new TariffOption(); t.id = r[0]; t.name = r[1]; t.description = r[2]; t.availability = r[3];
            t.price = Double.parseDouble(r[4]); m.put(t.id, t);
        }
        return m;
    }

    private Set<String> activeOptions(Sub s) { return activeTariffOptions.computeIfAbsent(s.id, k -> new LinkedHashSet<>()); }

    public synchronized boolean tariffOptionActive(String subId, String optionId) { return activeOptions(subs.get(subId)).contains(optionId); }

    /**
     * The my-plan tariff's actions: the reorder, leading to the tariff operation confirm, then each option of a
     * mobile subscription, leading to its details.
     */
    synchronized List<Object> tariffActions(Sub s) {
        List<Object> actions = new ArrayList<>();
        actions.add(o("title", "Reorder tariff", "link", dl("/my/services", "/my/services/my/plan", "/" + s.tariffId,
                "/reorder", "/my/services/tariff/operation/confirm"), "rank", 0, "isActive", true, "theme", "secondary", "id", "reorder"));
        if (!"mobile".equals(s.category)) return actions;
        int rank = 1;
        for (TariffOption t : tariffOptions.values()) {
            actions.add(o("title", t.name, "link", dl("/my/services", "/my/services/customize/tariff", "/" + t.id), "rank", rank++,
                    "isActive", true, "theme", "secondary", "id", t.id));
        }
        return actions;
    }

    /** An option's details, whose action switches it on or off; any other id is a tariff's details. */
    synchronized JsonObject tariffOptionDetails(String id, String entityId) {
        TariffOption t = id == null ? null : tariffOptions.get(id);
        if (t == null) return tariffDetails(id);
        boolean active = activeOptions(sub(entityId)).contains(id);
        return o("id", t.id, "name", t.name, "description", t.description,
                "activationAction", o("title", active ? "Deactivate" : "Activate", "link", dl("/my/services", "/my/services/customize/tariff", "/" + t.id,
                        active ? "/deactivate" : "/activate", "/my/services/customize/tariff/operation/confirm")),
                "price", money(t.price), "availabilityPeriod", t.availability);
    }

    /**
     * Switches an option on or off; an option already in that state is refused, and so is one a prepaid
     * balance cannot pay (which it is charged otherwise). Any other id is a tariff's operation.
     */
    synchronized JsonObject tariffOptionOperation(boolean activate, String id, String entityId) {
        TariffOption t = id == null ? null : tariffOptions.get(id);
        if (t == null) return tariffOperation(activate, id, entityId);
        Sub s = sub(entityId);
        Set<String> active = activeOptions(s);
        if (activate == active.contains(id)) return operation(false, activate ? "The option is already active" : "The option is not active", "statusCode", "2");
        if (activate && "PREPAID".equals(s.type)) {
            if (s.balance < t.price) return operation(false, "Your balance is too low", "statusCode", "2");
            s.balance -= t.price;
        }
        if (activate) active.add(id); else active.remove(id);
        return operation(true, null, "statusCode", "1");
    }

    /** The customized tariff's details, confirm and result texts. */
    static void tariffOptionsConfiguration(Map<String, Object> localizations, boolean hu) {
        for (String[] t : tariffOptionTexts()) localizations.put(t[0], hu ? t[1] : t[2]);
    }

    static String[][] tariffOptionTexts() {
        String p = "my_services_customize_tariff_";
        return new String[][]{
                {p + "details_free_label", "Ingyenes", "Free"},
                {p + "details_error_label", "Az opci\u00f3 nem t\u00f6lthet\u0151 be.", "The option could not be loaded."},
                {p + "operation_confirm_activation_title_postfix", " aktiv\u00e1l\u00e1sa", " activation"},
                {p + "operation_confirm_deactivation_title_postfix", " lemond\u00e1sa", " deactivation"},
                {p + "operation_confirm_activation_confirmation_label_prefix", "Aktiv\u00e1lod ezt: ", "Activate "},
                {p + "operation_confirm_activation_confirmation_label_postfix", "?", "?"},
                {p + "operation_confirm_activation_confirmation_label_paid_prefix_postpaid", "Aktiv\u00e1lod ezt: ", "Activate "},
                {p + "operation_confirm_activation_confirmation_label_paid_postfix_postpaid", "? A d\u00edjat a k\u00f6vetkez\u0151 sz\u00e1ml\u00e1d tartalmazza.", "? Its fee will be on your next bill."},
                {p + "operation_confirm_activation_confirmation_label_paid_prefix_prepaid", "Aktiv\u00e1lod ezt: ", "Activate "},
                {p + "operation_confirm_activation_confirmation_label_paid_postfix_prepaid", "? A d\u00edjat az egyenlegedb\u0151l vonjuk le.", "? Its fee is taken from your balance."},
                {p + "operation_confirm_deactivation_confirmation_label_prefix", "Lemondod ezt: ", "Deactivate "},
                {p + "operation_confirm_deactivation_confirmation_label_postfix", "?", "?"},
                {p + "operation_result_activation_title_postfix", " aktiv\u00e1l\u00e1sa", " activation"},
                {p + "operation_result_deactivation_title_postfix", " lemond\u00e1sa", " deactivation"},
                {p + "operation_result_activation_progress_label", "Aktiv\u00e1l\u00e1s folyamatban", "Activating"},
                {p + "operation_result_deactivation_progress_label", "Lemond\u00e1s folyamatban", "Deactivating"},
                {p + "operation_result_activation_success_title", "Az opci\u00f3 akt\u00edv", "The option is active"},
                {p + "operation_result_activation_success_description", "Az opci\u00f3t aktiv\u00e1ltuk.", "We have activated the option."},
                {p + "operation_result_deactivation_success_title", "Az opci\u00f3t lemondtad", "You deactivated the option"},
                {p + "operation_result_deactivation_success_description", "Az opci\u00f3t lemondtuk.", "We have deactivated the option."},
                {p + "operation_result_success_close_button_text", "Bez\u00e1r\u00e1s", "Close"},
                {p + "operation_result_activation_failure_title", "Az aktiv\u00e1l\u00e1s nem siker\u00fclt", "The activation failed"},
                {p + "operation_result_activation_failure_description", "K\u00e9s\u0151bb pr\u00f3b\u00e1ld \u00fajra.", "Please try again later."},
                {p + "operation_result_deactivation_failure_title", "A lemond\u00e1s nem siker\u00fclt", "The deactivation failed"},
                {p + "operation_result_deactivation_failure_description", "K\u00e9s\u0151bb pr\u00f3b\u00e1ld \u00fajra.", "Please try again later."},
                {p + "operation_result_failure_back_button_text", "Vissza", "Back"},
        };
    }

    // my services — tariff change
    // ---- Reordering (or renewing) the tariff orders it again for the subscription: its data allowance is
    // refilled (my plan then shows it full) and its monthly fee charged, from a prepaid balance or on the
    // next bill. A tariff whose allowance is still full is refused, and so is a balance below the fee.
    // My plan's tariff offers the reorder as its first action, leading to the tariff operation confirm. ----
    final Map<String, Integer> tariffReorders = new LinkedHashMap<>();

    /** How many times the subscription's tariff has been reordered. */
    public synchronized int tariffReorders(String subId) { return tariffReorders.getOrDefault(subId, 0); }

    /** The data the subscription has used of its tariff's allowance, in GB. */
    public synchronized double dataUsedGb(String subId) { return subs.get(subId).dataUsedGb; }

    /** Reordering (or renewing) the current tariff. */
    synchronized JsonObject reorderTariff(String entityId) {
        Sub s = sub(entityId);
        Tariff t = tariffs.get(s.tariffId);
        if (s.dataUsedGb <= 0) return operation(false, "The allowance of the tariff is still full", "statusCode", "2");
        if ("PREPAID".equals(s.type)) {
            if (s.balance < t.monthlyFee) return operation(false, "Your balance is too low", "statusCode", "2");
            s.balance -= t.monthlyFee;
        }
        s.dataUsedGb = 0;
        tariffReorders.merge(s.id, 1, Integer::sum);
        return operation(true, null, "statusCode", "1");
    }

    /** The tariff operation (reorder, renew) confirm and result texts. */
    static void tariffChangeConfiguration(Map<String, Object> localizations, boolean hu) {
        for (String[] t : tariffChangeTexts()) localizations.put(t[0], hu ? t[1] : t[2]);
    }

    static String[][] tariffChangeTexts() {
        String p = "my_services_tariff_operation_";
        return new String[][]{
                {"reorder", "D\u00edjcsomag \u00fajrarendel\u00e9se", "Tariff reorder"},
                {"renew", "D\u00edjcsomag meg\u00faj\u00edt\u00e1sa", "Tariff renewal"},
                {p + "confirm_title", "Meger\u0151s\u00edt\u00e9s: %s", "Confirm: %s"},
                {p + "confirm_reorder_description", "\u00dajrarendeled a d\u00edjcsomagodat? A kereted \u00fajra teljes lesz, a havid\u00edjat felsz\u00e1m\u00edtjuk.",
                        "Reorder your tariff? Its allowance is refilled and its monthly fee charged."},
                {p + "button_reorder", "\u00dajrarendel\u00e9s", "Reorder"},
                {p + "button_cancel", "M\u00e9gse", "Cancel"},
                {p + "confirm_renew_description", "Meg\u00faj\u00edtod a d\u00edjcsomagodat?", "Renew your tariff?"},
                {p + "confirm_renew_button_renew", "Meg\u00faj\u00edt\u00e1s", "Renew"},
                {p + "confirm_renew_button_cancel", "M\u00e9gse", "Cancel"},
                {p + "result_reorder_title_prefix", "", ""},
                {p + "result_reorder_title_postfix", " \u00fajrarendel\u00e9se", " reorder"},
                {p + "result_renew_title_prefix", "", ""},
                {p + "result_renew_title_postfix", " meg\u00faj\u00edt\u00e1sa", " renewal"},
                {p + "success", "Sikeres m\u0171velet", "Done"},
                {p + "executed", "A k\u00e9r\u00e9sedet teljes\u00edtett\u00fck.", "We have carried out your request."},
                {p + "back_button_text", "Vissza", "Back"},
                {p + "failed", "A m\u0171velet nem siker\u00fclt", "The operation failed"},
                {p + "try_later", "K\u00e9s\u0151bb pr\u00f3b\u00e1ld \u00fajra.", "Please try again later."},
        };
    }

    JsonObject maintenanceError() {
        return o("code", 503, "message", "Maintenance", "notification", o("id", "M-1", "title", "Maintenance",
                "message", "The service is unavailable during maintenance.", "screenTitle", "Maintenance", "actions", a()));
    }
}
