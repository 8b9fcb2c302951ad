package unnamed;

/**
 * Receives the answer of a ServerRequestTask on the main thread: the service's JSON text,
 * "NOINTERNET" without a connection, or "Error" on a failure.
 */
public interface ResponseListener {
    /**
     * requestId is the value given to ServerRequestTask, so one listener can tell its calls apart.
     */
    void onResponse(String response, int requestId);
}
