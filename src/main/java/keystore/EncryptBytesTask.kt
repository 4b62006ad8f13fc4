package keystore

import javax.crypto.Cipher
import crypto.CipherBlocks

class EncryptBytesTask(
    val keyHandle: SecureKeyStore.KeyHandle,
    private val data: ByteArray
) : () -> ByteArray {

    override operator fun invoke(): ByteArray {
        // Only works for handles produced by AndroidKeyStoreManager; any other KeyHandle subclass
        // throws ClassCastException.
        val keyPair = (keyHandle as AndroidKeyStoreManager.KeyPairEntry).keyPair
        val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        rsa.init(Cipher.ENCRYPT_MODE, keyPair.public)
        // 117 bytes is the largest block a 1024-bit RSA key can encrypt with PKCS#1 padding
        return CipherBlocks.processInBlocks(
            data,
            rsa,
            117
        )
    }

}
