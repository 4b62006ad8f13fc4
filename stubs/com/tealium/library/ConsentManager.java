/*
 * Stand-in for com.tealium.library.ConsentManager (Tealium Android library, com.tealium:library),
 * which no registry here serves. Keeps the consent status the app sets.
 */
package com.tealium.library;

public class ConsentManager {

    private volatile String userConsentStatus;

    public void setUserConsentStatus(String userConsentStatus) {
        this.userConsentStatus = userConsentStatus;
    }

    /** For tests: the status last set, or null. */
    public String getUserConsentStatus() {
        return userConsentStatus;
    }
}
