/*
 * Holds the values of the signed-in session behind getters and setters, and lets callers follow
 * subscription changes as a stream. The default methods at the end only forward to the plain
 * accessors, so an implementer writes each value once.
 */
package app.session2;

import app.auth.UserSession;
import hu.ixvoza.apps.models.customer.CustomerAccount;
import hu.ixvoza.apps.models.customer.Subscription;
import io.reactivex.rxjava3.core.Observable;

/**
 * The signed-in session: its id, the credentials of the sign-in, the subscriber number, and the
 * customer account and subscription that the user has selected. Every value is null until it is
 * set and again after clear().
 */
public interface SessionState {

    String getSessionId();

    void setSessionId(String sessionId);

    UserSession getCredentials();

    void setCredentials(UserSession credentials);

    String getMsisdn();

    void setMsisdn(String msisdn);

    CustomerAccount getCustomerAccount();

    void setCustomerAccount(CustomerAccount customerAccount);

    /**
     * The current value only; to hear about later changes, subscribe to
     * getSubscriptionObservable().
     */
    Subscription getSubscription();

    /**
     * A non-null subscription is also emitted on getSubscriptionObservable().
     */
    void setSubscription(Subscription subscription);

    /**
     * Emits each subscription that is selected from now on.
     */
    Observable<Subscription> getSubscriptionObservable();

    /**
     * True while the session holds the credentials of a sign-in.
     */
    boolean isReady();

    /**
     * Drops every value of the session.
     */
    void clear();

    // The same values under the other names that callers use.

    default UserSession getToken() {
        return getCredentials();
    }

    default Subscription getSubscription2() {
        return getSubscription();
    }

    default Subscription getCurrentSubscription() {
        return getSubscription();
    }

    default Subscription currentSubscription() {
        return getSubscription();
    }

    /**
     * Goes through setSubscription, so a non-null value is emitted just as a direct set would emit
     * it.
     */
    default void selectSubscription(Subscription subscription) {
        setSubscription(subscription);
    }

    /**
     * Customer accounts have no stream, so changing one this way notifies nobody.
     */
    default void selectCustomerAccount(CustomerAccount customerAccount) {
        setCustomerAccount(customerAccount);
    }
}
