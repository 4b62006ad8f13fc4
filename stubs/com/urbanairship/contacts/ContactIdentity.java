/*
 * Stand-in for com.urbanairship.contacts.ContactIdentity (Airship Android SDK), which no registry here
 * serves: the contact that the contact API answered with, whether it is anonymous, and its named user.
 */
package com.urbanairship.contacts;

public final class ContactIdentity {
    private final String contactId;
    private final boolean isAnonymous;
    private final String namedUserId;

    public ContactIdentity(String contactId, boolean isAnonymous, String namedUserId) {
        this.contactId = contactId;
        this.isAnonymous = isAnonymous;
        this.namedUserId = namedUserId;
    }

    public String getContactId() {
        return contactId;
    }

    public boolean isAnonymous() {
        return isAnonymous;
    }

    public String getNamedUserId() {
        return namedUserId;
    }
}
