/*
 * Keeps string tokens in SharedPreferences, encrypted under Android keystore keys, and puts saving
 * and loading behind device authentication. Each operation first resolves a key state. A
 * hardware-backed default key is used directly. Otherwise, if the device has a secure lock, a
 * device-lock key is created under a numbered alias. Otherwise the state is insecure and the
 * operation fails. The alias index is stored in the same preferences as the tokens, so
 * clearPreferences also wipes the index. An invalidated key deletes the keys, wipes every stored
 * entry and yields a Failure result instead of an error.
 */
package app.credentials

import android.app.KeyguardManager
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import hu.ixvoza.apps.security.exception.KeyInvalidatedException
import hu.ixvoza.apps.security.exception.UndecryptableDataException
import keystore.SecureKeyStore
import logging.Logger
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException

class EncryptedPreferenceStore constructor(
    val keyStore: SecureKeyStore,
    val preferences: SharedPreferences,
    val lockChecker: SharedPreferencesHolder,
    val cipher: DeviceAuthenticationPrompt,
    val contextHolder: AndroidContextHolder,
    val context: Context
) : DeviceAuthenticationDataSource {

    companion object {
        /**
         * Device-lock key aliases are this prefix followed by a non-negative index, so a new index
         * gives a fresh alias when an old key cannot be deleted.
         */
        private const val KEYSTORE_ALIAS_PREFIX = "credentials_device_lock_"
        /**
         * Preference key for the stored alias index. It sits beside the token entries, so
         * clearPreferences removes it too, and getCurrentKeyAlias then starts again from 0.
         */
        private const val INDEX_HOLDER_KEY = "credentials_device_lock_index"
        /**
         * Alias of the key generated with false as the third argument; its handle is used directly
         * when it is inside secure hardware.
         */
        private const val KEYSTORE_DEFAULT_ALIAS = "credentials_hardware_backed"
        /**
         * Passed to generateKey only for device-lock keys.
         */
        private const val LOCK_EXPIRATION = 3600
    }

    /**
     * Secure carries the key handle from which TokenDecryptor is built. Insecure makes every
     * operation end in Failure without a prompt.
     */
    sealed class KeyState {
        object Insecure : KeyState()
        class Secure(val keypair: SecureKeyStore.KeyHandle) : KeyState()
    }

    override fun save(
        dialogSettings: DeviceAuthenticationDialogSettings,
        tokens: Map<String, String?>
    ): io.reactivex.Single<out DeviceAuthenticationDataSource.Result<Unit>> =
        executeOperationIfKeyIsAvailable(dialogSettings) {
            // Each entry is written in its own edit. A null value is put as null, which
            // SharedPreferences treats as removing the key.
            tokens.entries.forEach { (key, decryptedValue) ->
                val encryptedValue = decryptedValue?.let(TokenEncryptor(this))
                this.preferences.edit {
                    putString(key, encryptedValue)
                }
            }
        }

    /**
     * Resolving the key state here may create keys, because resolveKeyState always calls
     * generateKey for the default alias.
     */
    override fun getRemainingAttempts(): Int =
        when (resolveKeyState()) {
            is KeyState.Insecure -> 2
            is KeyState.Secure -> 1
        }

    override fun load(
        dialogSettings: DeviceAuthenticationDialogSettings,
        vararg keys: String
    ): io.reactivex.Single<out DeviceAuthenticationDataSource.Result<List<String?>>> =
        // Nothing stored under the keys: nothing to unlock, so no prompt.
        if (keys.none(preferences::contains)) io.reactivex.Single.just(DeviceAuthenticationDataSource.Result.Success(List<String?>(keys.size) { null })) else
        executeOperationIfKeyIsAvailable(dialogSettings) {
            // Results keep the order of keys, and a missing entry gives null at its position. An
            // entry that fails to decrypt or decode is logged and removed, so later loads see it
            // as absent.
            List(keys.size) { position ->
                val key = keys[position]

                this.preferences.getString(key, null)?.let { encryptedData ->
                    try {
                        decrypt(encryptedData)
                    } catch (ex: UndecryptableDataException) {
                        Logger.e(
                            ex,
                            message = "Cannot decrypt data, deleting entry \"$key\""
                        )
                        this.preferences.edit { remove(key) }
                        null
                    } catch (ex: IllegalArgumentException) {
                        Logger.e(
                            ex,
                            message = "Cannot decode data, deleting entry \"$key\""
                        )
                        this.preferences.edit { remove(key) }
                        null
                    }
                }
            }
        }

    override fun clear() = clearPreferences()

    override fun delete(key: String) = preferences.edit { remove(key) }

    fun clearPreferences() = preferences.edit { clear() }

    /**
     * Deletes the current device-lock key and the default key. Failures are logged, not thrown, so
     * callers such as executeOperationIfKeyIsAvailable go on to clear data either way.
     */
    fun deleteKeys() {
        try {
            keyStore.deleteKey(getCurrentKeyAlias())
        } catch (ex: KeyStoreException) {
            // The current key cannot be deleted, so the stored index moves past the last existing alias
            var index = preferences.getInt(INDEX_HOLDER_KEY, 0)
            // Example: with stored index 2 and aliases 2 and 3 present, lastIndex ends at 3 and 4
            // is stored. If alias 2 is absent, 3 is stored, so getCurrentKeyAlias next returns an
            // unused alias.
            var lastIndex = index
            while (keyStore.containsKey(alias = "$KEYSTORE_ALIAS_PREFIX$index")) {
                lastIndex = index
                index++
            }
            preferences.edit {
                putInt(INDEX_HOLDER_KEY, lastIndex + 1)
            }
            Logger.e(
                ex,
                message = "Error deleting key after getting KeyInvalidatedException"
            )
        }

        try {
            keyStore.deleteKey(KEYSTORE_DEFAULT_ALIAS)
        } catch (ex: KeyStoreException) {
            Logger.e(
                ex,
                message = "Error deleting key after getting KeyInvalidatedException"
            )
        }
    }

    fun unitObservable(): io.reactivex.Flowable<Unit> {
        val sources = arrayOf<org.reactivestreams.Publisher<Unit>>(io.reactivex.internal.operators.flowable.FlowableJust(Unit), io.reactivex.Flowable.never())
        return io.reactivex.internal.operators.flowable.FlowableFromArray(sources).flatMap(io.reactivex.internal.functions.Functions.identity(), false, 2, io.reactivex.Flowable.bufferSize())
    }

    /**
     * Builds a lazy Single: the key state is resolved only on subscription, then the prompt
     * extension runs operation with a TokenDecryptor as its receiver.
     */
    fun <T> executeOperationIfKeyIsAvailable(
        dialogSettings: DeviceAuthenticationDialogSettings,
        operation: TokenDecryptor.() -> T
    ): io.reactivex.Single<out DeviceAuthenticationDataSource.Result<T>> {
        val keyStateSource = io.reactivex.internal.operators.single.SingleFromCallable { resolveKeyState() }
        val operationSource: io.reactivex.Single<DeviceAuthenticationDataSource.Result<T>> =
            io.reactivex.internal.operators.single.SingleFlatMap(keyStateSource) { keyState: KeyState ->
                cipher(keyState, dialogSettings, operation)
            }
        val isKeyInvalidated: (Throwable) -> Boolean = { it is KeyInvalidatedException }
        val resetKeys: () -> Unit = {
            deleteKeys()
            clearPreferences()
        }
        // An invalidated key wipes the stored keys and data and reports the lock as expired
        return operationSource.onErrorReturn { ex: Throwable ->
            if (isKeyInvalidated(ex)) {
                resetKeys()
                cipher.lockExpired<T>()
            } else {
                // Any other error is rethrown so it still reaches the subscriber as an error.
                throw ex
            }
        }
    }

    /**
     * Returns the highest existing alias at or above the stored index, or the stored index itself
     * when no such alias exists. Example: with no stored index and aliases 0 and 1 present, index
     * 0 is saved and the alias ending in 1 is returned. The index is written only when absent, so
     * keys at higher indices are found by the scan rather than read from preferences.
     */
    fun getCurrentKeyAlias(): String {
        var index = preferences.getInt(INDEX_HOLDER_KEY, -1)
        var indexNeedsUpdate = false
        if (index == -1) {
            index = 0
            indexNeedsUpdate = true
        }
        var currentKey = index
        while (keyStore.containsKey(alias = "$KEYSTORE_ALIAS_PREFIX$index")) {
            currentKey = index
            index++
        }
        if (indexNeedsUpdate) {
            preferences.edit {
                putInt(INDEX_HOLDER_KEY, currentKey)
            }
        }
        return "$KEYSTORE_ALIAS_PREFIX$currentKey"
    }

    /** Secure: asks for device authentication, then runs the operation with the key; Insecure fails. */
    private operator fun <T> DeviceAuthenticationPrompt.invoke(
        keyState: KeyState,
        dialogSettings: DeviceAuthenticationDialogSettings,
        operation: TokenDecryptor.() -> T
    ): io.reactivex.Single<DeviceAuthenticationDataSource.Result<T>> = when (keyState) {
        is KeyState.Insecure -> io.reactivex.Single.just(DeviceAuthenticationDataSource.Result.Failure)
        is KeyState.Secure -> requestAuthentication(dialogSettings).map { authenticated ->
            if (authenticated) DeviceAuthenticationDataSource.Result.Success(TokenDecryptor(preferences, keyState.keypair).operation())
            else DeviceAuthenticationDataSource.Result.Failure
        }
    }

    /** What an invalidated (expired) device-lock key reports. */
    private fun <T> DeviceAuthenticationPrompt.lockExpired(): DeviceAuthenticationDataSource.Result<T> =
        DeviceAuthenticationDataSource.Result.Failure

    /**
     * A KeyInvalidatedException from the retry after deleteKeys is not caught here and reaches the
     * caller, where executeOperationIfKeyIsAvailable turns it into a reset.
     */
    fun resolveKeyState(): KeyState {
        keyStore.generateKey(context, KEYSTORE_DEFAULT_ALIAS, false)
        val publicOrPrivateKeyOfKeypair = keyStore.getKeyHandle(KEYSTORE_DEFAULT_ALIAS)
        return when {
            publicOrPrivateKeyOfKeypair != null && publicOrPrivateKeyOfKeypair.isInsideSecureHardware() ->
                KeyState.Secure(publicOrPrivateKeyOfKeypair)
            // Without a secure-hardware default key, a device-lock key is made only when the
            // keyguard reports a secure lock. A missing KeyguardManager counts as not secure.
            ContextCompat.getSystemService(contextHolder.context, KeyguardManager::class.java)?.isDeviceSecure ?: false ->
                try {
                    val (publicOrPrivateKeyOfKeypair2, encryptedKeysWereDeleted) = createKeyPair()
                    // When generateKey returns true, all stored entries are wiped together with
                    // the alias index.
                    if (encryptedKeysWereDeleted) {
                        clearPreferences()
                    }
                    KeyState.Secure(publicOrPrivateKeyOfKeypair2)
                } catch (ex: KeyInvalidatedException) {
                    Logger.d(ex)
                    // deleteKeys moves the stored index past an undeletable key before the single
                    // retry.
                    deleteKeys()
                    val (publicOrPrivateKeyOfKeypair2, encryptedKeysWereDeleted) = createKeyPair()
                    if (encryptedKeysWereDeleted) {
                        clearPreferences()
                    }
                    KeyState.Secure(publicOrPrivateKeyOfKeypair2)
                }
            else -> KeyState.Insecure
        }
    }

    @Throws(
        KeyInvalidatedException::class,
        InvalidAlgorithmParameterException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    /**
     * getCurrentKeyAlias is called again after generation. When no index was stored and no key
     * existed, both calls resolve to index 0, because the new key is then the highest alias found.
     * A null handle raises NullPointerException.
     */
    fun createKeyPair(): Pair<SecureKeyStore.KeyHandle, Boolean> {
        val encryptedKeysWereDeleted = keyStore.generateKey(
            context, getCurrentKeyAlias(), true, LOCK_EXPIRATION
        )

        val publicOrPrivateKeyOfKeypair = keyStore.getKeyHandle(getCurrentKeyAlias())
            ?: throw NullPointerException(
                "Unable to retrieve device lock encrypted key after createKeypair is called"
            )

        return publicOrPrivateKeyOfKeypair to encryptedKeysWereDeleted
    }
}
