/*
 * Implements many member-less service interfaces with one object, so every binding of those types
 * hands out the same instance.
 */
package core;

/**
 * The one object behind the activity graph's bindings that nothing reads a member of (the
 * DaggerAppComponent provider fields of these types are kept but never asked).
 */
public final class UnboundServices implements dashboard.DashboardMapper, dashboard.DashboardLoader, account.AccountService, services.PaymentService, services.VoucherService, services.TicketService, storage.PreferenceStore, settings.SettingsRepository, legal.LegalStore, feedback.FeedbackStore {
    public static final UnboundServices INSTANCE = new UnboundServices();

    /**
     * The constructor is private, so INSTANCE is the only object of this class.
     */
    private UnboundServices() {
    }
}
