/*
 * Stand-in for com.adobe.marketing.mobile.InvalidInitException (Adobe Experience Platform Mobile
 * SDK core), which no registry here serves: what registerExtension throws when an extension cannot
 * be registered.
 */
package com.adobe.marketing.mobile;

public class InvalidInitException extends Exception {
}
