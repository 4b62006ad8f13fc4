package analytics.mobile

import com.adobe.marketing.mobile.MobileCore

class MobileCoreLifecycle : LifecycleHook {

    override fun start() {
        MobileCore.e()
    }

    override fun stop() {
        MobileCore.f(null)
    }
}
