/*
 * Maps start to MobileCore.lifecycleStart with no extra context data, and stop to
 * MobileCore.lifecyclePause.
 */
package analytics.mobile

import com.adobe.marketing.mobile.MobileCore

class MobileCoreLifecycle : LifecycleHook {

    override fun start() {
        MobileCore.lifecycleStart(null)
    }

    override fun stop() {
        MobileCore.lifecyclePause()
    }
}
