/*
 * Stand-in for com.adobe.marketing.mobile.Lifecycle (Adobe Experience Platform Mobile SDK, lifecycle
 * extension), which no registry here serves. registerExtension records the extension with
 * MobileCore (MobileCore.getRegisteredExtensions).
 */
package com.adobe.marketing.mobile;

public class Lifecycle {

    private Lifecycle() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("Lifecycle");
    }
}
