/*
 * Stand-in for the push SDK's (com.urbanairship) contact update: the changes one update request
 * sends for a contact. Written from the app's callers, which only hand it on.
 */
package com.urbanairship.contacts;

public final class ContactUpdate {
}
