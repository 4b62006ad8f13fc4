/*
 * Stores each session value in its own volatile field and pushes selected subscriptions through a
 * PublishSubject. Getters return the field, setters overwrite it, and clear() sets them all to
 * null.
 */
package app.session2;

import app.auth.UserSession;
import hu.ixvoza.apps.models.customer.CustomerAccount;
import hu.ixvoza.apps.models.customer.Subscription;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import session.SessionManager;

/**
 * Keeps the session in memory; one instance is shared by everything that is handed the session.
 */
public class SessionStateImpl implements SessionManager {

    /**
     * Delivers only to current subscribers; a subscriber that joins later gets the next selection,
     * not the current one.
     */
    private final PublishSubject<Subscription> subscriptionSubject = PublishSubject.create();

    /**
     * Volatile makes the latest write of each field seen from any thread, but fields set one after
     * another do not change together as one atomic step.
     */
    private volatile String sessionId;
    private volatile UserSession credentials;
    private volatile String msisdn;
    private volatile CustomerAccount customerAccount;
    private volatile Subscription subscription;

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public UserSession getCredentials() {
        return credentials;
    }

    @Override
    public void setCredentials(UserSession credentials) {
        this.credentials = credentials;
    }

    @Override
    public String getMsisdn() {
        return msisdn;
    }

    @Override
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    @Override
    public CustomerAccount getCustomerAccount() {
        return customerAccount;
    }

    @Override
    public void setCustomerAccount(CustomerAccount customerAccount) {
        this.customerAccount = customerAccount;
    }

    @Override
    public Subscription getSubscription() {
        return subscription;
    }

    @Override
    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
        // RxJava 3 subjects refuse null, so setting null stores it without emitting.
        if (subscription != null) {
            subscriptionSubject.onNext(subscription);
        }
    }

    @Override
    public Observable<Subscription> getSubscriptionObservable() {
        // hide() keeps callers from casting the stream back to the subject and emitting into it.
        return subscriptionSubject.hide();
    }

    @Override
    public boolean isReady() {
        return credentials != null;
    }

    @Override
    public void clear() {
        // Nothing is emitted here, so subscription subscribers are not told that the values were
        // dropped.
        sessionId = null;
        credentials = null;
        msisdn = null;
        customerAccount = null;
        subscription = null;
    }
}
