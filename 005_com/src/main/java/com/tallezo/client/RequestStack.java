package com.tallezo.client;

import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.util.Stack;

/**
 * The RequestStack is used to manage kernel requests for ephemeral content. 
 * In almost all cases, ephemeral content is used in a undo/redo fashion.  Client callers should use a generic request
 * attribute to compare and track processed ephemeral content requests.  After each kernel request is processed, the
 * content for the next request (if any) should then be compared to the current request to ensure it is not redundant or out of date.
 * 
 *
 */
public class RequestStack {
    /**
     * Default timeout in milliseconds, compared against the age of the top request.
     */
    protected static final long TIMEOUT = 2000;
    /**
     * This stack belongs to each instance, so every RequestStack keeps its own pending requests and
     * lock, along with its own timeout and handler.
     */
    protected final Stack<Request> pendingRequests = new Stack<Request>();
    protected long timeout;
    protected RequestHandler requestHandler;

    public RequestStack(RequestHandler handler) {
    	this(TIMEOUT, handler);
    }
    
    public RequestStack(long timeout, RequestHandler handler) {
    	this.timeout = timeout;
    	requestHandler = handler;
    }
    
	/**
	 * Manages requests to the kernel for updating content with upstream changes.
	 * 
	 * This method manages sending and push ephemeral content requests.  This method will ensure that argument requests
     * do not match the current top of the request stack.  If not, the request is pushed onto the stack. In addition, 
     * if no requests are present (possibly because all requests have timed out), then the request is
     * forwarded to the kernel.
	 * 
     * @param request Current request id
     * @param source Source of request
     * @param docView Document for this request 
	 */
	public void add(String request, Object source, WmiMathDocumentView docView) {
        synchronized (pendingRequests) {
            Request newRequest = new Request(request, source, docView);
            
            // make sure the request stack is up to date.  
            clearExpiredRequests();
            
            // make sure we are not redoing a request
            if (!pendingRequests.isEmpty() && newRequest.isMatching(pendingRequests.peek())) {
                // forget duplicate requests
                return;
            }
            
            // if this is a valid request and there was not a previous request, then send
            if (pendingRequests.isEmpty()) {
            	// A request is sent only when nothing is pending. Otherwise it waits on top until
            	// a reply to an older request arrives in remove().
            	requestHandler.sendRequest(newRequest);
            }
            
            // A sent request is also pushed, so it is on top when its own reply arrives.
            pendingRequests.push(newRequest);
        }
	}
	
	/**
	 * Manages responses from the kernel for ephemeral content.
	 * 
	 * Client callers should use a generic request attribute to compare and track processed
     * ephemeral content requests.  After each request is processed, the
     * next request (if any) is then compared to the request to ensure it is not
     * out of date.
     * 
     * @param evt Kernel response for the current request.
     * @param request Original request that generated the kernel response.
	 * 
	 */
	public void remove(KernelEvent evt, Request request) {	        
        synchronized (pendingRequests) {
            // The top is popped for every event type, including type 1, which neither updates nor
            // resends.
            Request currentRequest = pendingRequests.isEmpty() ? null : pendingRequests.pop();
            int type = evt.getType();
            if (type != 1) {
            	// we are processing the top of the stack
            	if (request.equals(currentRequest)) {
	                // this is the most recent token request and can update the editing state
	                requestHandler.update(evt, currentRequest);
	            } else if (currentRequest != null) {
	                // we are processing an old event reply, send up the next request
	                pendingRequests.clear();
	                // Older entries are dropped and only the newest is resent. It is pushed back
	                // so that its own reply later matches.
	                pendingRequests.push(currentRequest);
	                requestHandler.sendRequest(currentRequest);
	            }
            }
        }
	}
	
	/**
	 * Returns if there are pending requests.
	 * 
	 * @return True if there are pending requests, false otherwise.
	 */
	public boolean isEmpty() {
	    synchronized (pendingRequests) {
	        return pendingRequests.isEmpty();
	    }
	}
	
	/**
	 * Clear cached token requests that have timed out. 
	 * 
	 * @return true if any requests where found to have timed out
	 */
	protected boolean clearExpiredRequests() {
        boolean timedOut = false;
		
        synchronized (pendingRequests) {
            if (!pendingRequests.isEmpty()) {            
                Request request = pendingRequests.peek();
                // discard all pending requests once the top one has timed out
                if (System.currentTimeMillis() - request.getTimestamp() > timeout) {
                    // Only the top is checked. It is the newest push, so when it has expired every
                    // entry beneath it is at least as old.
                    pendingRequests.clear();
                    
                    timedOut = true;
                }
            }
        }
        
        return timedOut;
	}
}
