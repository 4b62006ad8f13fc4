/*
 * Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler (Firebase Remote
 * Config), which no registry here serves: only its fetch response type, which a task completes
 * with.
 */
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {

    public static class FetchResponse {
    }
}
