/*
 * Value types for one log upload and its outcome, plus the backend's encoder and read timeout;
 * every field is public and final and is set only by its constructor, so each object is fixed once
 * built.
 */
package cct;

import java.net.URL;

import cctmodel.BatchedLogRequest;
import encoders.DataEncoder;

/** The transport backend that uploads batched logs over HTTP. */
public final class CctBackend {
    /** One upload: where to, the body, and the API key (null sends none). */
    public static final class BackendRequest {
        public final URL url;
        public final BatchedLogRequest requestBody;
        public final String apiKey;

        public BackendRequest(URL url, BatchedLogRequest requestBody, String apiKey) {
            this.url = url;
            this.requestBody = requestBody;
            this.apiKey = apiKey;
        }
    }

    /** The outcome: HTTP status, redirect target (or null) and the wait before the next upload. */
    public static final class BackendResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        /**
         * Neither code nor nextRequestMillis is range-checked, so any values pass straight through
         * to readers.
         */
        public BackendResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }

    public final DataEncoder dataEncoder;
    /**
     * Stored as given; the constructor accepts any int, zero and negative included.
     */
    public final int readTimeout;

    public CctBackend(DataEncoder dataEncoder, int readTimeout) {
        this.dataEncoder = dataEncoder;
        this.readTimeout = readTimeout;
    }
}
