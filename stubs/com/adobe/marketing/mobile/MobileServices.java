/*
 * Stand-in for com.adobe.marketing.mobile.MobileServices (Adobe Experience Platform Mobile SDK, mobileservices
 * extension), which no registry here serves. registerExtension records the extension with
 * MobileCore (MobileCore.getRegisteredExtensions).
 */
package com.adobe.marketing.mobile;

public class MobileServices {

    private MobileServices() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("MobileServices");
    }
}
