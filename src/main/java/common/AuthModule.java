package common;

/**
 * A module object of the object graph: billing.ViewModelFactory's module constructor takes it for
 * the authenticator it builds (type 3) and keeps it without reading it.
 */
public final class AuthModule {
}
