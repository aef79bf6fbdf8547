package com.tallezo.client;

/**
 * Defines the callback mechanisms provide by requesters.
 * 
 *
 */
public interface RequestHandler {
    /**
     * RequestStack calls this while holding the lock on its own pendingRequests.
     */
    void sendRequest(Request newRequest);
    void handleResponse(KernelEvent evt, Request currentReq);
    void update(KernelEvent evt, Request currentReq);
}
