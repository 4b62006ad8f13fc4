/*
 * Stand-in for com.adobe.marketing.mobile.UserProfile (Adobe Experience Platform Mobile SDK, userprofile
 * extension), which no registry here serves. registerExtension records the extension with
 * MobileCore (MobileCore.getRegisteredExtensions).
 */
package com.adobe.marketing.mobile;

public class UserProfile {

    private UserProfile() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("UserProfile");
    }
}
