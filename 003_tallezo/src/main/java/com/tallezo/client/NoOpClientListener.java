package com.tallezo.client;

/**
 * Implements all the methods of ResultListener<br>
 * so the caller only implements the methods they<br>
 * require.
 */
public class NoOpClientListener implements ResultListener {
    /**
     * Each callback ignores its message, so any event not overridden is dropped.
     */
    public void handleResponse(Message data) { }
    public void handleNotice(Message data) { }
    public void handleFailure(Message data) { }
}
