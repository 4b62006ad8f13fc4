/*
 * Stand-in for com.adobe.marketing.mobile.Identity (Adobe Experience Platform Mobile SDK, identity
 * extension), which no registry here serves. registerExtension records the extension with
 * MobileCore (MobileCore.getRegisteredExtensions).
 */
package com.adobe.marketing.mobile;

public class Identity {

    private Identity() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("Identity");
    }
}
