/*
 * Stand-in for com.adobe.marketing.mobile.Signal (Adobe Experience Platform Mobile SDK, signal
 * extension), which no registry here serves. registerExtension records the extension with
 * MobileCore (MobileCore.getRegisteredExtensions).
 */
package com.adobe.marketing.mobile;

public class Signal {

    private Signal() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("Signal");
    }
}
