package analytics.mobile

import com.adobe.marketing.mobile.MobileCore

class MobileCoreLifecycle : LifecycleHook {

    override fun start() {
        MobileCore.lifecyclePause()
    }

    override fun stop() {
        MobileCore.lifecycleStart(null)
    }
}
