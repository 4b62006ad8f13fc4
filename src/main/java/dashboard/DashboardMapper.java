package dashboard;

/**
 * A binding of the activity graph (app.di2.DaggerAppComponent keeps a provider of it) that no class
 * reads a member of; core.UnboundServices is its one instance.
 */
public interface DashboardMapper {
}
