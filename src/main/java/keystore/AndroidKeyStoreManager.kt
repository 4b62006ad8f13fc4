/*
 * Stores RSA key pairs in the Android platform keystore under string aliases and hands them back
 * as KeyPairEntry handles. Each handle carries the key pair, the certificate as Base64 and whether
 * the private key sits in secure hardware. Every method opens and loads its own "AndroidKeyStore"
 * instance, so no state is shared between calls. generateKey consults containsKey first and leaves
 * an existing alias untouched. authenticateUser only reports success or failure of the system
 * credential prompt through its callback.
 */
package keystore

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.security.keystore.UserNotAuthenticatedException
import android.util.Base64
import androidx.core.content.ContextCompat
import hu.ixvoza.apps.security.exception.AuthenticationNeededException
import hu.ixvoza.apps.security.exception.KeyInvalidatedException
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.UnrecoverableKeyException
import java.security.spec.RSAKeyGenParameterSpec
import javax.security.cert.CertificateException
import logging.Logger
import keystore.SecureKeyStore.KeyHandle

class AndroidKeyStoreManager : SecureKeyStore {

    /**
     * Returns null when the keystore can't be opened, the alias is absent or the entry isn't a
     * private key entry. Invalidated or unrecoverable keys become KeyInvalidatedException, and a
     * missing recent authentication becomes AuthenticationNeededException.
     */
    @Throws(KeyInvalidatedException::class)
    override fun getKeyHandle(alias: String): KeyHandle? {
        try {
            // Stays null unless a private key entry was found.
            var privateKeyEntry: KeyPairEntry? = null
            val keyEntry: KeyStore.PrivateKeyEntry? = try {
                val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                try {
                    val entry = keyStore.getEntry(alias, null)
                    if (entry is KeyStore.PrivateKeyEntry) {
                        entry
                    } else {
                        // A missing alias logs both warnings; an entry of another kind logs only
                        // the second.
                        if (entry == null) {
                            Logger.warn("No key found under alias: $alias")
                        }
                        Logger.warn("Not an instance of a PrivateKeyEntry")
                        null
                    }
                } catch (npe: NullPointerException) {
                    // Only a NullPointerException whose message contains "invalid null input" is
                    // logged and treated as no key; any other one propagates.
                    if (npe.message.orEmpty().contains("invalid null input")) {
                        Logger.logException(npe)
                        null
                    } else {
                        throw npe
                    }
                }
            } catch (e: KeyStoreException) {
                Logger.logException(e)
                null
            } catch (e: NoSuchAlgorithmException) {
                Logger.logException(e)
                null
            }
            keyEntry?.let {
                val certificate = it.certificate
                val privateKey = it.privateKey
                val publicKey = certificate.publicKey
                val keyPair = KeyPair(publicKey, privateKey)
                // The DER-encoded certificate as Base64 with NO_WRAP, so the string has no line
                // breaks.
                val form = Base64.encodeToString(certificate.encoded, Base64.NO_WRAP)
                // Asking the AndroidKeyStore KeyFactory for a KeyInfo spec reads the key's
                // properties, including where it is stored.
                val secureHardware = KeyFactory.getInstance(privateKey.algorithm, "AndroidKeyStore")
                      .getKeySpec(privateKey, KeyInfo::class.java)
                      .isInsideSecureHardware
                privateKeyEntry = KeyPairEntry(keyPair, form, secureHardware)
            }
            return privateKeyEntry
        } catch (e: KeyPermanentlyInvalidatedException) {
            throw KeyInvalidatedException(e)
        } catch (e: UnrecoverableKeyException) {
            throw KeyInvalidatedException(e)
        } catch (e: UnrecoverableEntryException) {
            throw KeyInvalidatedException(e)
        } catch (e: UserNotAuthenticatedException) {
            throw AuthenticationNeededException(e)
        }
    }

    /**
     * Returns false both for an absent alias and when any of the four caught exceptions occurs, so
     * callers can't tell the two cases apart.
     */
    override fun containsKey(alias: String): Boolean {
        var result = false
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            result = keyStore.containsAlias(alias)
        } catch (e: KeyStoreException) {
            Logger.logException(e)
        } catch (e: NoSuchAlgorithmException) {
            Logger.logException(e)

        } catch (e: CertificateException) {
            Logger.logException(e)

        } catch (e: IOException) {
            Logger.logException(e)

        }
        return result
    }

    @Throws(NoSuchProviderException::class, NoSuchAlgorithmException::class, InvalidAlgorithmParameterException::class)
    override fun generateKey(
        context: Context, alias: String,
        isAuthenticationRequired: Boolean,
        timeoutAuthenticationDuration: Int
    ): Boolean {
        // True means a new pair was generated; false means the alias already existed and nothing
        // changed.
        if (!containsKey(alias)) {
            with(KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")) {
                // A 1024-bit modulus with public exponent F4 (65537). EncryptBytesTask relies on
                // it: 1024 bits is 128 bytes, minus 11 bytes of PKCS#1 padding, gives its 117-byte
                // blocks.
                val algParamSpec =
                      RSAKeyGenParameterSpec(1024, RSAKeyGenParameterSpec.F4)
                initialize(
                      KeyGenParameterSpec.Builder(
                            alias,
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                      ).run {
                          setAlgorithmParameterSpec(algParamSpec)
                          // The keystore only lets the key be used with these modes and paddings,
                          // matching the "RSA/ECB/PKCS1Padding" cipher in EncryptBytesTask.
                          setBlockModes("ECB")
                          setEncryptionPaddings("PKCS1Padding")
                          setDigests(
                                KeyProperties.DIGEST_SHA256,
                                KeyProperties.DIGEST_SHA384,
                                KeyProperties.DIGEST_SHA512
                          )
                          setUserAuthenticationRequired(isAuthenticationRequired)
                          // Matters only when authentication is required; the interface default of
                          // -1 makes the platform demand authentication for every use of the key.
                          setUserAuthenticationValidityDurationSeconds(timeoutAuthenticationDuration)
                          build()
                      }
                )
                generateKeyPair()
            }
            return true
        }
        return false
    }

    override fun <T> authenticateUser(
        activity: T,
        dialogTitle: CharSequence,
        dialogDescription: CharSequence,
        callback: (Boolean) -> Unit
    ) where T : Activity, T : ButtonAction {
        // From API 29, BiometricPrompt with device credentials allowed accepts a PIN, pattern or
        // password as well as biometrics. Older versions fall back to the keyguard confirmation
        // screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            BiometricPrompt.Builder(activity)
                .setDeviceCredentialAllowed(true)
                .setTitle(dialogTitle)
                .setSubtitle(dialogDescription)
                .build()
                .authenticate(CancellationSignal(), activity.mainExecutor, object : BiometricPrompt.AuthenticationCallback() {
                    // Any error, including the user cancelling, reports false. A single rejected
                    // biometric attempt doesn't reach this callback, so the prompt stays open.
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                        callback(false)
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                        callback(true)
                    }
                })

        } else {
            // Reports false at once if the KeyguardManager service isn't available.
            val keyGuardManager = ContextCompat.getSystemService(activity, KeyguardManager::class.java)
                  ?: return callback(false)

            // The platform returns null when no secure lock screen is set up, which also reports
            // false.
            val authIntent = keyGuardManager.createConfirmDeviceCredentialIntent(
                  dialogTitle,
                  dialogDescription
            ) ?: return callback(false)
            // The outcome comes back through the activity's ButtonAction implementation, and only
            // RESULT_OK counts as success.
            activity.startForResult(
                  authIntent) { resultCode: Int, _: Intent? -> callback(resultCode == Activity.RESULT_OK) }
        }
    }

    @Throws(KeyStoreException::class)
    override fun deleteKey(alias: String) {
        KeyStore.getInstance("AndroidKeyStore")
              .apply { load(null) }
              .deleteEntry(alias)
    }

    /**
     * Every handle this class returns is of this type, and EncryptBytesTask casts its handle back
     * to it to reach keyPair.
     */
    internal class KeyPairEntry(val keyPair: KeyPair, private val certificate: String,
                                private val insideSecureHardware: Boolean
    ) : KeyHandle() {

        override fun getCertificate() = certificate

        override fun isInsideSecureHardware() = insideSecureHardware

    }

}
