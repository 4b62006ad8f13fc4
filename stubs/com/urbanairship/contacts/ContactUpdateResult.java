/*
 * Stand-in for the push SDK's (com.urbanairship) result of a successful contact update: the
 * contact's id and the update that was sent. Written from the app's callers.
 */
package com.urbanairship.contacts;

public final class ContactUpdateResult {
    public final String contactId;
    public final ContactUpdate update;

    public ContactUpdateResult(String contactId, ContactUpdate update) {
        this.contactId = contactId;
        this.update = update;
    }
}
