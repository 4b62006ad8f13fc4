/*
 * Stand-in for com.adobe.marketing.mobile.LoggingMode (Adobe Experience Platform Mobile SDK core),
 * which no registry here serves; the app only sets ERROR.
 */
package com.adobe.marketing.mobile;

public enum LoggingMode {
    /**
     * Only ERROR exists here; the SDK's enum also has WARNING, DEBUG and VERBOSE.
     */
    ERROR
}
