/*
 * Helper for ciphers whose doFinal takes at most one block of input per call.
 */
package crypto

import java.io.ByteArrayOutputStream
import javax.crypto.Cipher

/**
 * Runs an RSA cipher over data longer than one block: the input is cut into pieces of blockSize
 * bytes, each goes through doFinal on its own, and the outputs are joined in order.
 */
object CipherBlocks {

    /**
     * An empty input returns an empty array. blockSize must be positive, because with 0 the offset
     * never moves.
     */
    fun processInBlocks(data: ByteArray, cipher: Cipher, blockSize: Int): ByteArray {
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset < data.size) {
            // Only the last piece can be short: 250 bytes with blockSize 117 gives pieces of 117,
            // 117 and 16.
            val length = minOf(blockSize, data.size - offset)
            out.write(cipher.doFinal(data, offset, length))
            offset += length
        }
        return out.toByteArray()
    }
}
