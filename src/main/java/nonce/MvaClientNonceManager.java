/*
 * Creates one random UUID string per instance at construction and returns it from every getter, so
 * callers using different names all get the same value.
 */
package nonce;

import java.util.UUID;

/**
 * Holds the client nonce that the write calls of the API send in the Mva-Client-Nonce header. It
 * is made once, from a random UUID, and kept for this client; every accessor returns the same
 * value (the callers use several names for it).
 */
public class MvaClientNonceManager {

    /**
     * Fixed at construction: a new manager means a new nonce, and calls on one instance never
     * change it.
     */
    private final String nonce = UUID.randomUUID().toString();

    public String getNonce() {
        return nonce;
    }

    public String nonce() {
        return nonce;
    }

    public String get() {
        return nonce;
    }

    public String getClientNonce() {
        return nonce;
    }

    public String retrieveClientNonce() {
        return nonce;
    }

    public String createNonce() {
        return nonce;
    }

    public String invoke() {
        return nonce;
    }
}
