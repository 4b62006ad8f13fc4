/*
 * Stand-in for com.adobe.marketing.mobile.Analytics (Adobe Experience Platform Mobile SDK, analytics
 * extension), which no registry here serves. registerExtension records the extension with
 * MobileCore (MobileCore.getRegisteredExtensions).
 */
package com.adobe.marketing.mobile;

public class Analytics {

    private Analytics() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("Analytics");
    }
}
