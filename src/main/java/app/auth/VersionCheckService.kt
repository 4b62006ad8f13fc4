/*
 * Runs the version check as one Single: getVersionInfo, then checkResponse picks a status, then
 * checkAppVersion may save the language. Unreadable root info and missing version flags end as
 * statuses 6 and 5, not as errors. Failures of the API calls or of the configuration mapping still
 * fail the Single.
 */
package app.auth

import app.api.ConfigApi
import app.configuration.ConfigStore
import app.configuration.TextProvider
import com.google.common.io.BaseEncoding
import com.google.gson.Gson
import extensions.applySchedulers
import hu.ixvoza.apps.models.config.ClientInformation
import hu.ixvoza.apps.models.config.RootInfo
import hu.ixvoza.apps.models.config.VersionInfo
import hu.ixvoza.apps.models.config.VersionInfoResponse
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import logging.Logger
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The version check (ConfigApi): asks the server about this app version and the configuration
 * version kept for the language, downloads a newer configuration when the server says so, and
 * turns the answer into a VersionCheckResult. A root-info answer that does not clear this device
 * blocks the app (status 6).
 */
class VersionCheckService(
    @JvmField val configApi: ConfigApi,
    @JvmField val preferences: ConfigStore,
    @JvmField val configProvider: TextProvider,
    @JvmField val gson: Gson,
    @JvmField val appVersion: String,
    @JvmField val clientInformation: ClientInformation
) {
    @JvmField val subscriptions = CompositeDisposable()

    /**
     * Both reasons run the root check. APP_START then reads the app version flags, while
     * SWAP_LANGUAGE only checks the configuration of the language.
     */
    enum class VersionCheckReason { APP_START, SWAP_LANGUAGE }

    /**
     * status: 1 up to date, 2 up to date after a configuration download, 3 mandatory update,
     * 4 optional update, 5 error, 6 blocked by root detection (UpdateStatus in this order);
     * redirectLink: where an update is got.
     */
    class VersionCheckResult(@JvmField val status: Int, @JvmField val redirectLink: String?)

    fun checkAppVersion(
        language: String,
        currentConfigVersion: String?,
        reason: VersionCheckReason,
        isSessionEstablished: Boolean
    ): Single<VersionCheckResult> =
        configApi.getVersionInfo(language, appVersion, CLIENT_OS, currentConfigVersion ?: "", gson.toJson(clientInformation))
            .flatMap { checkResponse(it, reason, language) }
            // The language is kept on the main thread, where the configuration it loads is shown.
            .applySchedulers()
            .doOnSuccess { result ->
                // A new language is kept once the configuration for it is there.
                if (reason == VersionCheckReason.SWAP_LANGUAGE && result.status in listOf(1, 2, 4) ||
                    reason == VersionCheckReason.APP_START && result.status == 2
                ) {
                    preferences.saveLanguage(language)
                }
            }

    private fun checkResponse(response: VersionInfoResponse, reason: VersionCheckReason, language: String): Single<VersionCheckResult> {
        val rootInfo = response.rootInfo
        if (rootInfo != null) {
            // Any failure in decoding, decrypting or parsing is logged and becomes null.
            val info = try {
                decryptRootInfo(rootInfo)
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
            // A null info always blocks, because its toBlock reads as null and null != false. A
            // decoded info passes only when it has this device's uuid and toBlock is exactly
            // false; a matching uuid with toBlock null still gives 6.
            if (info?.uuid != clientInformation.uuid || info?.toBlock != false) {
                return Single.just(VersionCheckResult(6, null))
            }
        }
        // Any reason other than APP_START returns the configuration check's result unchanged.
        if (reason != VersionCheckReason.APP_START) return checkVersionInfo(language, response.configVersionInfo)
        val appVersionInfo = response.appVersionInfo
        if (appVersionInfo == null) {
            reportConfigError("AppVersionInfo is null, so we need to show server error dialog.")
            return Single.just(VersionCheckResult(5, null))
        }
        return when {
            // A forced app update returns at once, so the configuration is neither checked nor
            // downloaded.
            appVersionInfo.forceUpdate == true -> Single.just(VersionCheckResult(3, appVersionInfo.link))
            // Unless the configuration check gives 5, its result is replaced by 4 with the update
            // link, so a 2 from a download is not reported.
            appVersionInfo.recommendedUpdate == true -> checkVersionInfo(language, response.configVersionInfo).map { result ->
                when (result.status) {
                    5 -> result
                    else -> {
                        // checkAppVersion does not save the language on an APP_START that ends in
                        // 4, so it is saved here when the configuration was already current.
                        if (result.status == 1) preferences.saveLanguage(language)
                        VersionCheckResult(4, appVersionInfo.link)
                    }
                }
            }
            // Both flags null is a server error. One flag present but not true, for example
            // forceUpdate false and recommendedUpdate null, falls to the plain configuration
            // check.
            appVersionInfo.forceUpdate == null && appVersionInfo.recommendedUpdate == null -> {
                reportConfigError("AppVersionInfo forceUpdate and recommendedUpdate are null, so we need to show server error dialog.")
                Single.just(VersionCheckResult(5, null))
            }
            else -> checkVersionInfo(language, response.configVersionInfo)
        }
    }

    /**
     * Downloads the configuration when the server has a newer one for the language (forceUpdate:
     * the app cannot go on without it) and saves it (ConfigurationMapper); otherwise up to date.
     */
    fun checkVersionInfo(language: String, configVersionInfo: VersionInfo?): Single<VersionCheckResult> {
        val mandatory = configVersionInfo?.forceUpdate == true
        // A null configVersionInfo, or neither flag being true, means no download and status 1.
        if (!mandatory && configVersionInfo?.recommendedUpdate != true) return Single.just(VersionCheckResult(1, null))
        return configApi.getConfiguration(language, configVersionInfo?.version ?: "")
            .map(ConfigurationMapper(this, language, mandatory))
            .map { it as VersionCheckResult }
    }

    fun reportConfigError(message: String) {
        Logger.e(message)
    }

    /** The root info is base64 of a 16-byte IV followed by the AES/CBC encrypted RootInfo JSON. */
    private fun decryptRootInfo(rootInfo: String): RootInfo? {
        // Fewer than 16 decoded bytes make the IV slice throw, and checkResponse then blocks.
        val bytes = BaseEncoding.base64().decode(rootInfo.trim())
        // The key text's UTF-8 bytes must be 16, 24 or 32 long for AES, or init throws.
        val configured = configProvider.getText(ROOT_KEY)
        val key = if (configured == ROOT_KEY || configured.isEmpty()) "PLACEHOLDER_AES_KEY_32_CHARACTER" else configured
        val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"), IvParameterSpec(bytes.copyOfRange(0, 16)))
        // A wrong key or bad padding makes doFinal throw, and checkResponse catches it.
        return gson.fromJson(String(cipher.doFinal(bytes.copyOfRange(16, bytes.size)), Charsets.UTF_8), RootInfo::class.java)
    }

    companion object {
        const val CLIENT_OS = "android"
        private const val ROOT_KEY = "security_root_jailbreak_key"
    }
}
