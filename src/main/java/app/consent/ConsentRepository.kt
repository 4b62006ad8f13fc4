/*
 * Loads one consent type's consents through the privacy interactor's API and handlers, and keeps
 * the last list for the consents screen to edit. getConsentType turns a stored type value back
 * into its enum.
 */
package app.consent

import extensions.applySchedulers
import extensions.withAuthErrorHandler
import extensions.withGlobalErrorHandler
import hu.ixvoza.apps.models.privacy.Consent
import hu.ixvoza.apps.models.privacy.ConsentInfo
import hu.ixvoza.apps.models.privacy.ConsentType
import interactor.PrivacyInteractor
import io.reactivex.Single

/**
 * The consents of one type as last loaded (cachedConsents, edited in place by the consents screen
 * and saved from there through settingsRepository); a failed load drops them.
 */
class ConsentRepository(val settingsRepository: PrivacyInteractor) {
    /**
     * Null before the first successful load, after any failed one, and after a response without
     * consents.
     */
    var cachedConsents: MutableList<Consent>? = null

    /** The type whose value is type, or null for an unknown or null type. */
    fun getConsentType(type: String?): ConsentType? = ConsentType.values().firstOrNull { it.value == type }

    /**
     * The cache is written only when the chain still succeeds or fails after both error handlers,
     * and each success replaces it with a fresh mutable copy.
     */
    fun getConsents(type: ConsentType): Single<ConsentInfo> =
        settingsRepository.api.getConsents(type.value).applySchedulers()
            .withAuthErrorHandler(settingsRepository.sessionHandler)
            .withGlobalErrorHandler(settingsRepository.errorHandler)
            .doOnSuccess { cachedConsents = it.consents?.toMutableList() }
            .doOnError { cachedConsents = null }
}
