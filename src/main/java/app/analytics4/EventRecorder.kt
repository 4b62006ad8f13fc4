/*
 * Declares a broad recording contract that mixes request building (parameters, headers, sending),
 * key-value storage, numeric metrics with units, tab selection, flags and checkpoints. Parameters
 * are nullable except addParam's name and value, sendRequest's method and body, putValue's key,
 * recordEvent's first three arguments and logTransaction's type and amount, so callers must always
 * supply those. The four default methods at the end only forward to markRead, loadKey, clearKey
 * and markSeen. Whatever an implementation does in those four members is therefore also what the
 * activation and deactivation calls record.
 */
package app.analytics4

interface EventRecorder {
    fun addParam(name: String, value: String)
    fun addHeader(name: String?, value: String?)
    fun sendRequest(url: String?, method: String, body: String, contentType: String?)
    fun setFlag(key: String?, flag: Boolean)
    fun putValue(key: String, value: String?, type: String?)
    fun removeKey(key: String?)
    fun loadKey(key: String?)
    fun recordMetric(name: String?, value: Double?, unit: String?)
    fun recordEvent(category: String, action: String, label: String, value: String?, extra: String?)
    fun clearKey(key: String?)
    fun recordAmount(name: String?, amount: Double?, currency: String?)
    fun putPair(key: String?, value: String?)
    fun clearAll()
    fun selectTab(tabId: String?)
    fun deselectTab(tabId: String?)
    fun resetState()
    fun setProperty(name: String?, value: String?)
    fun unsetProperty(name: String?)
    fun toggleFeature(name: String?, enabled: Boolean)
    fun mapValue(key: String?, value: String?)
    fun setCheckpoint(name: String?, reached: Boolean)
    fun logTransaction(id: String?, type: String, amount: String, currency: String?)
    fun dropEntry(key: String?)
    fun recordRate(name: String?, rate: Double?, unit: String?)
    fun markSeen(id: String?)
    fun recordScore(name: String?, score: Double?, unit: String?)
    fun markRead(id: String?)
    fun setEnabledFlag(name: String?, enabled: Boolean)

    // The customized-tariff result events under the names zenrorio.ZenroRioResponseConsumer calls
    // (MyServicesTracker: markRead/loadKey = MideVio Successful/UnsuccessfulActivation,
    // clearKey/markSeen = Successful/UnsuccessfulDeactivation).
    fun trackActivationSuccess(name: String?) = markRead(name)
    fun trackActivationFailure(name: String?) = loadKey(name)
    fun trackDeactivationSuccess(name: String?) = clearKey(name)
    fun trackDeactivationFailure(name: String?) = markSeen(name)
}
