package app.net.exchange;

import java.io.IOException;
import java.net.ProtocolException;

import fa.g0_2;
import fa.i0_2;
import n9.c0_2;
import n9.e0_2;
import n9.v_2;
import s9.h_2;

/**
 * Exchange interface for handling request/response lifecycle.
 */
public interface Exchange {

    /**
     * Represents the carrier for exchange operations.
     */
    interface Carrier {

        /**
         * Cancels work carried by this carrier; Exchange.cancel is declared separately.
         */
        void cancel();

        /**
         * Returns an n9.g0_2, which is not the e0_2 type used for responses in Exchange.
         */
        n9.g0_2 getResponse();

        /**
         * Flushes request bytes written so far.
         */
        void flushRequest();

        /**
         * Reports a failure together with the error code it came with.
         */
        void onFailure(h_2 errorCode, IOException ioException);

    }

    /**
     * Write the request headers.
     *
     * @param request the request
     * @throws IOException if an I/O error occurs
     */
    void writeRequestHeaders(c0_2 request) throws IOException;

    /**
     * Create the request body sink.
     *
     * @param request       the request
     * @param contentLength the content length
     * @return the sink
     * @throws ProtocolException if protocol violation occurs
     */
    g0_2 createRequestBody(c0_2 request, long contentLength) throws ProtocolException;

    /**
     * Finish writing the request.
     */
    void finishRequest();

    /**
     * Read response headers.
     *
     * @return the response builder
     * @throws IOException if an I/O error occurs
     */
    e0_2.a_2 readResponseHeaders(boolean callException) throws IOException;

    /**
     * Open the response body source.
     *
     * @param response the response
     * @return the source
     */
    i0_2 openResponseBody(e0_2 response);

    /**
     * Get the reported content length.
     *
     * @param response the response
     * @return the content length
     */
    long reportedContentLength(e0_2 response);

    /**
     * Cancel the exchange.
     */
    void cancel();

    /**
     * Get the carrier.
     *
     * @return the carrier
     */
    Carrier getConnection();

    /**
     * Marks the connection so it is not used for further exchanges.
     */
    void noNewExchanges();

    /**
     * Get the headers.
     *
     * @return the headers
     */
    v_2 getHeaders();
}
